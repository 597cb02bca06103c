/*
 * Offers a public min that hands the call to IntMathBase's min.
 */
package math;

public final class IntMath extends IntMathBase {
    public static int min(int a, int b) {
        return IntMathBase.min(a, b);
    }
}
