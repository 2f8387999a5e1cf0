// Stand-in for androidx.emoji2's EmojiCompat.InitCallback (emoji2 is not among the build's AARs), under the name
// and with the two method names (Ahx = onInitialized, aux = onFailed) that the first commit's library copy
// app.tasks.DispatchRunnable (kind 6, EmojiCompat's ListenerDispatcher) calls.
package androidx.emoji2.text;

public abstract class CoYr4_2 {
    public void Ahx() {
    }

    public void aux() {
    }
}
