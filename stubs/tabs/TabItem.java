// Stand-in for SmoothBottomBar's tab item (not on Maven Central), under the name that
// COKH/ValueUpdateListener.kt (its bottom-bar kind) gives it: the animated value that listener sets.
package tabs;

public class TabItem {
    public int animatedValue;
}
