/*
 * Downloads a URL asynchronously with a shared OkHttp client and saves it under the public
 * Downloads folder, in images or videos depending on the extension. The body streams into a .part
 * file, which is renamed to the final name only after the copy ends. Errors in the response
 * handler go to the same onFailure, which only logs them. The other methods are thin wrappers:
 * several names forward to download or checkNotNull, and sendFeedback opens a share chooser.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's download helper: saves a link's bytes as Download/SnapLink/images/NAME.EXT for
 * pictures and Download/SnapLink/videos/NAME.EXT for everything else, the folders the gallery
 * lists. It also carries the null checks that the rating dialogs, comparators and other classes
 * call on it.
 */
public final class FileDownloader {
    private static final String TAG = "FileDownloader";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private FileDownloader() {
    }

    public static void download(Context context, String url, String name, String ext) {
        // Only .jpg, .png and .jpeg count as pictures, compared exactly, so ".JPG" or ".mp4" go to
        // videos.
        String folder = ext.equals(".jpg") || ext.equals(".png") || ext.equals(".jpeg") ? "images" : "videos";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/" + folder);
        File file = new File(dir, name + ext);
        // enqueue returns at once, and both callbacks run later on an OkHttp worker thread.
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the response on every path, an error status included.
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    // The folders are only made after a successful status, so a failed request
                    // creates nothing on disk.
                    dir.mkdirs();
                    // Bytes go to NAME.EXT.part first, so a partly written file does not carry the
                    // final name.
                    File part = new File(dir, name + ext + ".part");
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        // Copies in 8 KB chunks until read returns -1 at the end of the body.
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // The rename runs after both streams have closed, so the final file holds the
                    // whole body.
                    part.renameTo(file);
                } catch (IOException e) {
                    // Calls this callback's own onFailure, so an error status or a write error is
                    // logged just like a network failure.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "download failed: " + url, e);
            }
        });
    }

    public static void startDownload(Context context, String url, String name, String ext) {
        download(context, url, name, ext);
    }

    public static void downloadFile(Context context, String url, String name, String ext) {
        download(context, url, name, ext);
    }

    public static Context wrap(Context context) {
        return context;
    }

    public static void sendFeedback(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // A null chooser title leaves the title to the system.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException with no message; the two-argument form adds name + " must
        // not be null".
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        // This and the checks below all forward to checkNotNull(value, name), so each one throws
        // with the same message format.
        checkNotNull(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNull(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireNonNull(Object value, String name) {
        checkNotNull(value, name);
    }
}
