/*
 * Three nested levels mirror the JSON: data holds user, and user holds one EdgeFollowedBy for each
 * direction, either of which is null when its key is absent.
 */
package video_downloader.video.downloader.models.instafollowers;

import androidx.annotation.Keep;

/** Gson model of Instagram's answer to a followers or following page: data.user.edge_followed_by / edge_follow. */
@Keep
public class InstagramFollowersModel {
    /**
     * Null if the answer has no data key, so check each level on the way down to the edges.
     */
    Data data;

    public Data getData() {
        return this.data;
    }

    /** The answer's "data". */
    @Keep
    public static class Data {
        User user;

        public User getUser() {
            return this.user;
        }
    }

    /** The account whose followers (edge_followed_by) or followed accounts (edge_follow) came. */
    @Keep
    public static class User {
        /**
         * Both directions share the EdgeFollowedBy type, so a followers page and a following page
         * are read the same way once the right getter is picked.
         */
        EdgeFollowedBy edge_followed_by;
        EdgeFollowedBy edge_follow;

        public EdgeFollowedBy getEdge_followed_by() {
            return this.edge_followed_by;
        }

        public EdgeFollowedBy getEdge_follow() {
            return this.edge_follow;
        }
    }
}
