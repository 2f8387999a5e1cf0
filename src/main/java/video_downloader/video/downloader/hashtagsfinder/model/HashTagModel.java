/*
 * Immutable value pairing one hashtag's text with its post count; both are fixed in the
 * constructor and read back unchanged through the two getters.
 */
package video_downloader.video.downloader.hashtagsfinder.model;

/** A hashtag found by the search, with the number of posts that carry it. */
public class HashTagModel {
    private final String name;
    /**
     * An int, so a count above 2,147,483,647 cannot be held.
     */
    private final int postCount;

    public HashTagModel(String name, int postCount) {
        this.name = name;
        this.postCount = postCount;
    }

    public String getName() {
        return name;
    }

    public int getPostCount() {
        return postCount;
    }
}
