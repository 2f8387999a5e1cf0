/*
 * Lets the hashtag lists read the current selection and push a changed selection back to the
 * screen.
 */
package callbacks;

import java.util.ArrayList;

/**
 * The hashtag screen as its lists' callback: the hashtags selected so far, and the selection
 * changed, so both lists show it.
 */
public interface HashtagSelectionCallback {
    ArrayList getSelectedHashtags();

    void updateHashtagLists(ArrayList selected);
}
