/*
 * Matches EdgeMediaCollections field for field: a count, untyped edges and page_info, bound by
 * field name, with annotated getters restating the keys.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class EdgeSavedMedia implements Serializable {
    int count;
    /**
     * List of Object, so each edge arrives as a generic Gson value such as a map, and reading a
     * node from it needs a cast.
     */
    List<Object> edges;
    PageInfo page_info;

    @SerializedName("count")
    public int getCount() {
        return this.count;
    }

    @SerializedName("edges")
    public List<Object> getEdges() {
        return this.edges;
    }

    @SerializedName("page_info")
    public PageInfo getPage_info() {
        return this.page_info;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEdges(List<Object> edges) {
        this.edges = edges;
    }

    public void setPage_info(PageInfo pageInfo) {
        this.page_info = pageInfo;
    }
}
