/*
 * Single-field wrapper filled from the edge_owner_to_timeline_media key; it stays null when the
 * answer lacks that key, so check it before paging.
 */
package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

/** The user of a profile answer (DataInfoInsta): the page of its posts. Field names are the keys. */
@Keep
public class UserInfoInstaProfile {
    EdgeOwnerToTimelineMedia edge_owner_to_timeline_media;

    public EdgeOwnerToTimelineMedia getEdge_owner_to_timeline_media() {
        return this.edge_owner_to_timeline_media;
    }
}
