// Stand-in for Lottie's LottieComposition, under the name the Lottie copies (app.shapes) give it.
package app.animation;

public class Composition {
}
