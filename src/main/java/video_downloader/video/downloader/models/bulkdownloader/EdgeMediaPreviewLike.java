/*
 * Carries only a count, bound by field name and left at 0 when absent.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

@Keep
public class EdgeMediaPreviewLike {
    int count;

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
