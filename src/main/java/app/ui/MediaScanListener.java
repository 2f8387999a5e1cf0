/*
 * Media scanner client that takes no action on connect and logs each scanned path at debug level
 * once its scan completes.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScanListener() {
    }

    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Log.d("Video path: ", str);
    }
}
