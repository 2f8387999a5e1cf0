package video_downloader.video.downloader.models.bulkdownloader;

import androidx.annotation.Keep;

import java.io.Serializable;

/** The user of a GraphQL answer (Graphql.user); nothing reads its keys. */
@Keep
public class UserInfoInsta implements Serializable {
}
