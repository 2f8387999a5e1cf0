// Stand-in for a Glide engine type (DecodeJob.DiskCacheProvider, EngineResource.ResourceListener, EngineJobListener),
// under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.engine;

public interface WorkerHolder {
}
