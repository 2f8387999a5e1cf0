package okhttp3;

import output.FontFetchResult;

/**
 * Subclasses supply coM8_2, a long from aux, and output to a FontFetchResult.
 */
public abstract class COMJgt7_2 {

    public abstract coM8_2 Ahx();

    public abstract void ahx(final FontFetchResult bufferedSink);

    public abstract long aux();
}
