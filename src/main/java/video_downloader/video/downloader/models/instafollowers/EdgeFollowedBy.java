/*
 * One page as Gson fills it: edges is null, not empty, when its key is missing, and page_info uses
 * the bulkdownloader PageInfo type.
 */
package video_downloader.video.downloader.models.instafollowers;

import androidx.annotation.Keep;

import java.util.List;

import video_downloader.video.downloader.models.bulkdownloader.PageInfo;

/** One page of followers (or followed accounts): its edges and where it ends. */
@Keep
public class EdgeFollowedBy {
    List<Edge> edges;
    PageInfo page_info;

    public List<Edge> getEdges() {
        return this.edges;
    }

    public PageInfo getPage_info() {
        return this.page_info;
    }
}
