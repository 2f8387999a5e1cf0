/*
 * Marker interface extending Serializable, implemented by the rating text classes here; it
 * declares no methods.
 */
package app.rating;

import java.io.Serializable;

public interface RatingTextSource extends Serializable {
}
