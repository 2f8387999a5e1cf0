/*
 * One-method callback that receives the selected hashtags as a raw, untyped ArrayList.
 */
package callbacks;

import java.util.ArrayList;

/** The hashtag screen as the tag view's callback: shows the selected hashtags as tags. */
public interface TagDisplayCallback {
    void displayTags(ArrayList selected);
}
