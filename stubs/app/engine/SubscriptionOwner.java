// Stand-in for Glide's Resource, under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.engine;

public interface SubscriptionOwner {
}
