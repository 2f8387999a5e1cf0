// Stand-in for Lottie's BaseLayer, under the name the first commit's Lottie copies (app.shapes) give it.
package app.layers;

public class BaseLayer {
}
