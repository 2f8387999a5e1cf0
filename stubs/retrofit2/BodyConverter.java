// Stand-in for Retrofit's Converter (convert), without its checked IOException.
package retrofit2;

public interface BodyConverter {
    Object convert(Object value);
}
