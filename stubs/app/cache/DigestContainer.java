// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (private in Glide), under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.cache;

import java.security.MessageDigest;

public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
