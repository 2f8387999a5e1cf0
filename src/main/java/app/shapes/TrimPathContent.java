/*
 * An immutable description of a path trim, made of animated start, end and offset values, a type
 * code and a flag for multiple trims. The renderable content created from it reads these fields
 * from the model.
 */
package app.shapes;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import app.content.TrimContent;

/**
 * The trim model is immutable. toContent uses only the layer and this model, and ignores the
 * drawable and composition.
 */
public final class TrimPathContent implements ContentModel {

    public final AnimatableFloatValue offset;

    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final boolean multipleTrims;
    /**
     * Stored exactly as passed; the constructor does not validate its range.
     */
    public final int type;

    @Override
    public final app.content.Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer baseLayer) {
        return new TrimContent(baseLayer, this);
    }

    @Override
    public final String toString() {
        // Leaves out the type and the multiple-trims flag, so two trims differing only in those
        // print the same.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }

    /**
     * The name argument is accepted but not stored; no field keeps it.
     */
    public TrimPathContent(String name, int type, AnimatableFloatValue startValue, AnimatableFloatValue endValue, AnimatableFloatValue offsetValue, boolean multipleTrims) {
        this.type = type;
        this.start = startValue;
        this.end = endValue;
        this.offset = offsetValue;
        this.multipleTrims = multipleTrims;
    }
}
