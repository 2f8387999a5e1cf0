// Stand-in for a page-indicator library's value listener, under the name that
// COKH/ValueUpdateListener.kt (kind 1) gives it.
package common;

import values.IndicatorValue;

public interface ValueListener {
    void onValueUpdated(IndicatorValue value);
}
