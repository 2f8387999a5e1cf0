// Stand-in for a library's message source type (origin not identified) that the first commit's library copy
// app.shapes.DownloaderDispatcher (mode 19) binds to a target. No member of it is used.
package app.source;

public final class MessageSource {
}
