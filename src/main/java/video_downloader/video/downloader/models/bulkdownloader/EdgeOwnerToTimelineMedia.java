/*
 * Same count, edges and page_info shape as EdgeFelixVideoTimeline, with typed EdgeInfo edges, but
 * without getter annotations or Serializable; Gson still binds it, since it matches on field
 * names.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EdgeOwnerToTimelineMedia {
    int count;
    List<EdgeInfo> edges;
    PageInfo page_info;

    public int getCount() {
        return this.count;
    }

    public List<EdgeInfo> getEdges() {
        return this.edges;
    }

    public PageInfo getPage_info() {
        return this.page_info;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEdges(List<EdgeInfo> edges) {
        this.edges = edges;
    }

    public void setPage_info(PageInfo pageInfo) {
        this.page_info = pageInfo;
    }
}
