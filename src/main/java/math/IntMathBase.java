/*
 * Returns the smaller of two ints, or a when they are equal.
 */
package math;

class IntMathBase extends MathBase {
    public static int min(int a, int b) {
        return a > b ? b : a;
    }
}
