// Stand-in for Lottie's Content (com.airbnb.lottie.animation.content.Content), under the name the first
// commit's Lottie copies (app.shapes) give it.
package app.content;

public interface Content {
}
