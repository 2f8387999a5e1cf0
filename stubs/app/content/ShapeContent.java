// Stand-in for Lottie's ShapeContent, under the name the Lottie copy
// app.shapes.RectangleContent gives it.
package app.content;

public class ShapeContent implements Content {
    public ShapeContent(com.airbnb.lottie.LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer baseLayer, app.shapes.RectangleContent model) {
    }
}
