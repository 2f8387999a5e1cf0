// Stand-in for Glide's Options, under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.load;

public final class Options {
}
