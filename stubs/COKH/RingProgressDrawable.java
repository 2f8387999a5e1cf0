// Stand-in for swiperefreshlayout's CircularProgressDrawable, under the name that the first commit's
// COKH/ValueUpdateListener.kt (kind 0, a copy of the drawable's animator listener) gives it: the private colour and
// progress updates that listener calls, and invalidateSelf.
package COKH;

public class RingProgressDrawable {
    public static void updateColor(float interpolatedTime, Ring ring) {
    }

    public void applyProgress(float interpolatedTime, Ring ring, boolean lastFrame) {
    }

    public void invalidateSelf() {
    }
}
