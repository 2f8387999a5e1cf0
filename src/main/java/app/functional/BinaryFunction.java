package app.functional;

/**
 * Two-argument callback; arguments and result are untyped Object values.
 */
public interface BinaryFunction {
    Object invoke(Object value1, Object value2);
}
