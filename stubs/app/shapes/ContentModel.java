// Stand-in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel), under the name the
// Lottie copies (app.shapes.RectangleContent, TrimPathContent) give it.
package app.shapes;

public interface ContentModel {
    app.content.Content toContent(com.airbnb.lottie.LottieDrawable drawable, com.airbnb.lottie.LottieComposition composition, com.airbnb.lottie.model.layer.BaseLayer baseLayer);
}
