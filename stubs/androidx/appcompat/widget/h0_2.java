// Stand-in for Glide's Engine.EngineJobFactory (its package-private executors, listeners and pool), under the
// invented name and field names the first commit's library copy app.shapes.DownloaderDispatcher uses.
package androidx.appcompat.widget;

public class h0_2 {
    public Object aux;
    public Object Ahx;
    public Object ahx;
    public Object YhZ;
    public Object YhXde;
    public Object YJN;
    public Object YJMde;
}
