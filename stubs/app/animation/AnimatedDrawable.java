// Stand-in for Lottie's LottieDrawable, under the name the first commit's Lottie copies (app.shapes) give it.
package app.animation;

public class AnimatedDrawable {
}
