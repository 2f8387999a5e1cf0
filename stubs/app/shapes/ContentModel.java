// Stand-in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel), under the name the
// Lottie copies (app.shapes.RectangleContent, TrimPathContent) give it.
package app.shapes;

public interface ContentModel {
    app.content.Content createContent(app.animation.AnimatedDrawable animatedDrawable, app.animation.Composition composition, app.layers.BaseLayer baseLayer);
}
