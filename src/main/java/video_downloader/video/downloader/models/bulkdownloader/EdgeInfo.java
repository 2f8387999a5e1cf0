/*
 * Wraps a single NodeInfo under the key node, one element of the edge lists.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

@Keep
public class EdgeInfo {
    NodeInfo node;

    public NodeInfo getNode() {
        return this.node;
    }

    public void setNode(NodeInfo nodeInfo) {
        this.node = nodeInfo;
    }
}
