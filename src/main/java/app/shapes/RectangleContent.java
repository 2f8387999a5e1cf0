/*
 * Describes an animated shape that is either a rectangle with position, size and corner radius or
 * a generic shape content. Which one is fixed by the constructor used, and both toContent and
 * toString switch on that choice. toContent builds the matching renderable content from this model
 * and the given layer.
 */
package app.shapes;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class RectangleContent implements ContentModel {
    // 0 builds a rectangle shape; any other value the generic shape content.
    public final int mode;
    public final boolean reversed;
    public final AnimatableValue position;
    public final AnimatableFloatValue cornerRadius;
    public final String name;
    /**
     * Holds a point value in mode 0 and a size value in mode 1; toString casts it for mode 0 only.
     */
    public final Object size;

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "RectangleShape{position=" + this.position + ", size=" + ((AnimatableValue) this.size) + '}';
            default:
                return super.toString();
        }
    }

    @Override
    public final app.content.Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer baseLayer) {
        switch (this.mode) {
            case 0:
                // Passes this model itself, so the content reads the position, size and radius
                // fields directly.
                return new app.content.RectangleShapeContent(drawable, baseLayer, this);
            default:
                return new app.content.ShapeContent(drawable, baseLayer, this);
        }
    }

    /**
     * Takes corner radius before position, unlike the other constructor; swapping the arguments
     * still compiles because both are float values.
     */
    public RectangleContent(String name, AnimatableFloatValue cornerRadiusValue, AnimatableFloatValue positionValue, app.animatable.AnimatableSizeValue sizeValue, boolean reversed) {
        this.mode = 1;
        this.name = name;
        this.cornerRadius = cornerRadiusValue;
        this.position = positionValue;
        this.size = sizeValue;
        this.reversed = reversed;
    }

    /**
     * Takes position before size and corner radius, and sets mode 0, the rectangle branch.
     */
    public RectangleContent(String name, AnimatableValue positionValue, AnimatablePointValue sizeValue, AnimatableFloatValue cornerRadiusValue, boolean reversed) {
        this.mode = 0;
        this.name = name;
        this.position = positionValue;
        this.size = sizeValue;
        this.cornerRadius = cornerRadiusValue;
        this.reversed = reversed;
    }
}
