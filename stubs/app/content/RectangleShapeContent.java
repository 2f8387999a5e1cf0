// Stand-in for Lottie's RectangleContent (the drawing content of a rectangle shape), under the name the
// Lottie copy app.shapes.RectangleContent gives it.
package app.content;

public class RectangleShapeContent implements Content {
    public RectangleShapeContent(com.airbnb.lottie.LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer baseLayer, app.shapes.RectangleContent model) {
    }
}
