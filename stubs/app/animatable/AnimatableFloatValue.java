// Stand-in for Lottie's AnimatableFloatValue, under the name the first commit's Lottie copies (app.shapes) give it.
package app.animatable;

public class AnimatableFloatValue implements AnimatableValue {
}
