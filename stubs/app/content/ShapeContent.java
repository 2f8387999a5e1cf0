// Stand-in for Lottie's ShapeContent, under the name the Lottie copy
// app.shapes.RectangleContent gives it.
package app.content;

public class ShapeContent implements Content {
    public ShapeContent(app.animation.AnimatedDrawable animatedDrawable, app.layers.BaseLayer baseLayer, app.shapes.RectangleContent model) {
    }
}
