/*
 * A package-private empty class that declares no fields, constructors or methods.
 */
package math;

class MathBase {
}
