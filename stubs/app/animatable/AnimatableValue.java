// Stand-in for Lottie's AnimatableValue, under the name the Lottie copies (app.shapes) give it.
package app.animatable;

public interface AnimatableValue {
}
