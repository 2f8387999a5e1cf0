// Stand-in for Glide's EngineJobListener (package-private in Glide), as the library copy
// app.shapes.DownloaderDispatcher passes it to an EngineJob.
package app.engine;

public interface EngineJobListener {
}
