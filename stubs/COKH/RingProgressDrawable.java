// Stand-in for swiperefreshlayout's CircularProgressDrawable: the colour and progress updates (package-private in the served library) and invalidateSelf that COKH/ValueUpdateListener calls.
package COKH;

public class RingProgressDrawable {
    public static void updateColor(float interpolatedTime, Ring ring) {
    }

    public void applyProgress(float interpolatedTime, Ring ring, boolean lastFrame) {
    }

    /**
     * Empty here; a Drawable's invalidateSelf requests a redraw.
     */
    public void invalidateSelf() {
    }
}
