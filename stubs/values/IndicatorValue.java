// Stand-in for a page-indicator library's animation value, under the name that
// COKH/ValueUpdateListener.kt (kind 1) gives it: the three values that listener sets.
package values;

public class IndicatorValue {
    public int first;
    public int second;
    public int third;
}
