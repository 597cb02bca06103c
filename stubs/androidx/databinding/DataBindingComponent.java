// Replacement of the androidx data-binding runtime (androidx.databinding:databinding-runtime), written from
// its callers in this app: the generated bindings only pass this type around and cast to it.
package androidx.databinding;

public interface DataBindingComponent {
}
