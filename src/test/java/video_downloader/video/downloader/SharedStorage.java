/*
 * Points Robolectric's public-directory lookup at the external storage root and empties
 * FileProvider's static path cache. A provider's paths are then built again against this test's
 * folders.
 */
package video_downloader.video.downloader;

import android.os.Environment;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowEnvironment;

/** Test helper: the shared storage as a device lays it out, for androidx's FileProvider. */
public final class SharedStorage {
    private SharedStorage() {
    }

    /**
     * The public folders (Download, ...) under the storage's root, as on a device (Robolectric gives
     * them another temporary folder), and FileProvider's roots found again: it keeps them in a static
     * map, which here still holds an earlier test's folders.
     */
    public static void asOnADevice() throws Exception {
        // After this, every public folder lives under the storage root, which is where
        // FileProvider's external paths expect it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The field is reached by reflection; emptying the map forces the next lookup to rebuild
        // it.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
