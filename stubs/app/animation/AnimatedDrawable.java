// Stand-in for Lottie's LottieDrawable, under the name the Lottie copies (app.shapes) give it.
package app.animation;

public class AnimatedDrawable {
}
