// Stand-in for Lottie's Content (com.airbnb.lottie.animation.content.Content), under the name the
// Lottie copies (app.shapes) give it.
package app.content;

public interface Content {
}
