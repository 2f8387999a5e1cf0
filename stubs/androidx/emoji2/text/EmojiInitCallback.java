// Stand-in for androidx.emoji2's EmojiCompat.InitCallback (emoji2 is not among the build's AARs).
package androidx.emoji2.text;

public abstract class EmojiInitCallback {
    public void onInitialized() {
    }

    /**
     * EmojiCompat's real onFailed takes a Throwable; this one takes none.
     */
    public void onFailed() {
    }
}
