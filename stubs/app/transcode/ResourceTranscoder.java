// Stand-in for Glide's ResourceTranscoder (transcode), under the name and method name the library copy app.shapes.DownloaderDispatcher uses.
package app.transcode;

import app.engine.SubscriptionOwner;
import app.load.Options;

public interface ResourceTranscoder {
    SubscriptionOwner wrapDrawable(SubscriptionOwner resource, Options options);
}
