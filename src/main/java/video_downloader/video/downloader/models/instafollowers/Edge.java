/*
 * Wraps the node key of one followers-page entry; null when the entry has none.
 */
package video_downloader.video.downloader.models.instafollowers;

import androidx.annotation.Keep;

/** One entry of a followers page. */
@Keep
public class Edge {
    Node node;

    public Node getNode() {
        return this.node;
    }
}
