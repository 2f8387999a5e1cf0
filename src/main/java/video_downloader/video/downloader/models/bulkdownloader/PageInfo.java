/*
 * When its keys are missing, both fields fall back to false and null, so such a page reads as the
 * last one.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

/** Where a page of edges ends: whether another follows and the cursor that asks for it. */
@Keep
public class PageInfo {
    boolean has_next_page;
    String end_cursor;

    public boolean getHas_next_page() {
        return this.has_next_page;
    }

    public String getEnd_cursor() {
        return this.end_cursor;
    }
}
