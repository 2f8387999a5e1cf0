/*
 * Holds a count, a list of EdgeInfo wrappers and a PageInfo, read by Gson through field names that
 * equal the keys, so renaming a field breaks its key.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class EdgeFelixVideoTimeline implements Serializable {
    /**
     * Stays 0 when the key is absent, while edges and page_info stay null.
     */
    int count;
    List<EdgeInfo> edges;
    PageInfo page_info;

    @SerializedName("count")
    public int getCount() {
        return this.count;
    }

    @SerializedName("edges")
    public List<EdgeInfo> getEdges() {
        return this.edges;
    }

    @SerializedName("page_info")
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
