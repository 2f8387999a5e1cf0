// Stand-in for a Lottie animatable size value, under the name the Lottie copy
// app.shapes.RectangleContent gives it.
package app.animatable;

public class AnimatableSizeValue {
}
