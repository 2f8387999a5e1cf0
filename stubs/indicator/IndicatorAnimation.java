// Stand-in for a page-indicator library's value animation, under the name that
// COKH/ValueUpdateListener.kt (kind 1, a copy of that library's animator listener) gives it: its value and listener.
package indicator;

import common.ValueListener;
import values.IndicatorValue;

public class IndicatorAnimation {
    public IndicatorValue value;
    public ValueListener listener;
}
