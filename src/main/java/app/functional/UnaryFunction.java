package app.functional;

/**
 * One-argument callback; argument and result are untyped, so callers must cast.
 */
public interface UnaryFunction {
    Object invoke(Object value);
}
