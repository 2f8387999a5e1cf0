// Stand-in for Glide's Resource, under the name the first commit's library copy app.shapes.DownloaderDispatcher gives it.
package app.engine;

public interface SubscriptionOwner {
}
