// Stand-in for Lottie's TrimPathContent (the drawing content of a trim path), under the name the
// Lottie copy app.shapes.TrimPathContent gives it.
package app.content;

public class TrimContent implements Content {
    public TrimContent(com.airbnb.lottie.model.layer.BaseLayer baseLayer, app.shapes.TrimPathContent model) {
    }
}
