/*
 * Declares the binding base for the contact-us layout: six public final view references set once
 * by the constructor, plus static inflate and bind overloads. All of these overloads funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_contactus. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The class declares no bound variables.
 */
package com.zaltatro.efile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.efile.R;

public abstract class ActivityContactusBinding extends ViewDataBinding {
    @NonNull
    public final EditText contactusContent;
    @NonNull
    public final EditText contactusEmail;
    @NonNull
    public final Button contactusOk;
    @NonNull
    public final TextView contactusTipsContent;
    @NonNull
    public final TextView contactusTipsEmail;
    @NonNull
    public final TextView contactusTipsResult;

    /**
     * The parameter order is the order in which a subclass must pass the views; swapping the two
     * EditText arguments would compile but wire the wrong views.
     */
    protected ActivityContactusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText contactusContent, EditText contactusEmail, Button contactusOk,
        TextView contactusTipsContent, TextView contactusTipsEmail,
        TextView contactusTipsResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactusContent = contactusContent;
        this.contactusEmail = contactusEmail;
        this.contactusOk = contactusOk;
        this.contactusTipsContent = contactusTipsContent;
        this.contactusTipsEmail = contactusTipsEmail;
        this.contactusTipsResult = contactusTipsResult;
    }

    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this ends up in the component overload below, which inflates with
        // a null parent and attachToRoot false, so the caller must attach the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityContactusBinding>inflateInternal(inflater, R.layout.activity_contactus, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityContactusBinding>inflateInternal(inflater, R.layout.activity_contactus, null, false, component);
    }

    public static ActivityContactusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactusBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the ViewDataBinding returned by the base bind for this layout id to this class.
        return (ActivityContactusBinding)bind(component, view, R.layout.activity_contactus);
    }
}
