/*
 * RxJava consumer that forwards each emitted value, with the stored sink, to a static result
 * handler. Action 0 goes to DownloadMainFragment and every other action to InstaFbStatusFragment.
 */
package app.download.web;

import io.reactivex.functions.Consumer;
import results.ResultSink;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

public final class ResultAcceptor implements Consumer {

    public final ResultSink sink;
    public final int action;

    public ResultAcceptor(androidx.lifecycle.PageResultSink sink, int action) {
        this.action = action;
        this.sink = sink;
    }

    @Override
    public final void accept(Object value) {
        switch (action) {
            case 0 -> DownloadMainFragment.onResultReceived(sink, value);
            default -> InstaFbStatusFragment.onStatusResultReceived(sink, value);
        }
    }
}
