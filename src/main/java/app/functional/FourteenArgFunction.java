/*
 * Empty interface with no methods or fields to implement.
 */
package app.functional;

public interface FourteenArgFunction {
}
