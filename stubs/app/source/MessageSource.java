// Stand-in for a library's message source type that the library copy
// app.shapes.DownloaderDispatcher (mode 19) binds to a target. No member of it is used.
package app.source;

public final class MessageSource {
}
