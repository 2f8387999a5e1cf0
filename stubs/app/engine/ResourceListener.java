// Stand-in for Glide's EngineResource.ResourceListener (package-private in Glide), as the library copy
// app.shapes.DownloaderDispatcher passes it to an EngineJob.
package app.engine;

public interface ResourceListener {
}
