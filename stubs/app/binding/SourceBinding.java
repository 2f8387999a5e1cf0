// Stand-in for a library's source-to-target binding that the library copy
// app.shapes.DownloaderDispatcher (mode 19) builds. No member of it is used.
package app.binding;

public final class SourceBinding {
    public final Object source;
    public final Object target;

    public SourceBinding(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
