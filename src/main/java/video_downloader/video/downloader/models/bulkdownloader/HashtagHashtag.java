package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

/** The hashtag of a search result (HashtagElement.hashtag); nothing reads its keys. */
@Keep
public class HashtagHashtag {
}
