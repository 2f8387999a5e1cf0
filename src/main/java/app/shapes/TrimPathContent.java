package app.shapes;

import app.animation.AnimatedDrawable;
import app.content.TrimContent;

/**
 * The trim model is immutable. createContent uses only the layer and this model, and ignores the
 * drawable and composition.
 */
public final class TrimPathContent implements ContentModel {

    public final app.animatable.AnimatableFloatValue offset;

    public final app.animatable.AnimatableFloatValue start;
    public final app.animatable.AnimatableFloatValue end;
    public final boolean multipleTrims;
    public final int type;

    @Override
    public final app.content.Content createContent(AnimatedDrawable animatedDrawable, app.animation.Composition composition, app.layers.BaseLayer baseLayer) {
        return new TrimContent(baseLayer, this);
    }

    @Override
    public final String toString() {
        // The type and multipleTrims values are left out of this text.
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }

    /**
     * The name argument is not stored.
     */
    public TrimPathContent(String name, int type, app.animatable.AnimatableFloatValue startValue, app.animatable.AnimatableFloatValue endValue, app.animatable.AnimatableFloatValue offsetValue, boolean multipleTrims) {
        this.type = type;
        this.start = startValue;
        this.end = endValue;
        this.offset = offsetValue;
        this.multipleTrims = multipleTrims;
    }
}
