// Stand-in for Lottie's AnimatableValue, under the name the first commit's Lottie copies (app.shapes) give it.
package app.animatable;

public interface AnimatableValue {
}
