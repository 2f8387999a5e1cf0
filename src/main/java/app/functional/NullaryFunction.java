/*
 * Single-method interface for a call that takes no arguments and returns an Object.
 */
package app.functional;

public interface NullaryFunction {
    Object invoke();
}
