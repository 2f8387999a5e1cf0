// Stand-in for Lottie's LottieComposition, under the name the first commit's Lottie copies (app.shapes) give it.
package app.animation;

public class Composition {
}
