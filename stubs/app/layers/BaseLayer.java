// Stand-in for Lottie's BaseLayer, under the name the Lottie copies (app.shapes) give it.
package app.layers;

public class BaseLayer {
}
