/*
 * Polls a condition while draining the Robolectric main looper, and finds a saved video by name
 * prefix in the public Download folder, so tests can wait for a download and then check its bytes.
 */
package video_downloader.video.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main thread's queue while the app's background work (requests, downloads) finishes. */
public final class MainLooper {
    private MainLooper() {
    }

    /** Idles the main thread until done holds (about 5 s at most), then once more. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 100 rounds with a 50 ms sleep each bound the wait near 5 s. On timeout the loop ends
        // quietly and leaves the caller's assertion to fail.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This last idle runs callbacks that were posted just as done became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one video saved under Download/SnapLink/videos whose name starts with prefix, or null. */
    public static File awaitSaved(String prefix) throws InterruptedException {
        await(() -> savedVideo(prefix) != null);
        // The file is looked up again rather than kept from the wait, so a timeout yields null.
        return savedVideo(prefix);
    }

    /** Waits for the one video saved under prefix and asserts that it holds the served bytes. */
    public static void assertSaved(String prefix, byte[] served) throws Exception {
        File saved = awaitSaved(prefix);
        assertNotNull(saved);
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
    }

    private static File savedVideo(String prefix) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/videos");
        File[] files = dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(".mp4"));
        // listFiles returns null for a missing folder, and two or more matches also count as none.
        return files != null && files.length == 1 ? files[0] : null;
    }
}
