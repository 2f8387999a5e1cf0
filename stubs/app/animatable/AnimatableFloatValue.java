// Stand-in for Lottie's AnimatableFloatValue, under the name the Lottie copies (app.shapes) give it.
package app.animatable;

public class AnimatableFloatValue implements AnimatableValue {
}
