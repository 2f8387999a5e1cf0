// Stand-in for Lottie's AnimatablePointValue (a rectangle's size), under the name the Lottie
// copy app.shapes.RectangleContent gives it.
package app.util;

public class SizeValue {
}
