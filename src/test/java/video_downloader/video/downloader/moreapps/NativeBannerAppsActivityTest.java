/*
 * Checks that the more-apps screen reads the "Apps" object from a JSON file named by a system
 * property and lists each entry. The test writes the file, points the property at it, starts the
 * activity and drains the main looper. It then checks that the loading placeholder is hidden, the
 * list is shown, and both entries come out in a fixed order.
 */
package video_downloader.video.downloader.moreapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video_downloader.video.downloader.moreapps.activity.NativeBannerAppsActivity;
import video_downloader.video.downloader.moreapps.model.AppNativeBannerModel;

/** More apps: the "Apps" list is read from the database (a JSON document here) and shown. */
@RunWith(RobolectricTestRunner.class)
public class NativeBannerAppsActivityTest {
    @Test
    public void showsTheAppsFromTheDatabase() throws Exception {
        File database = File.createTempFile("firebase-database", ".json");
        database.deleteOnExit();
        // The entries are written with app2 before app1, so the First-then-Second order asserted
        // below is not the order in the file.
        Files.write(database.toPath(), ("{\"Apps\":{"
                + "\"app2\":{\"appName\":\"Second\",\"appLink\":\"https://example.com/2\",\"appDesc\":\"two\"},"
                + "\"app1\":{\"appName\":\"First\",\"appLink\":\"https://example.com/1\",\"appDesc\":\"one\"}}}")
                .getBytes(StandardCharsets.UTF_8));
        // The property is set before the activity is built so that the read the screen starts
        // during setup sees this file.
        System.setProperty("firebase.database.json", database.getPath());

        NativeBannerAppsActivity activity = Robolectric.buildActivity(NativeBannerAppsActivity.class).setup().get();
        // Idling the main looper runs the work posted back to it, so the list is filled before the
        // checks run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.appRecyclerView.getVisibility());
        assertEquals(2, activity.appRecyclerView.getAdapter().getItemCount());
        assertEquals("First", ((AppNativeBannerModel) activity.appList.get(0)).getAppName());
        assertEquals("Second", ((AppNativeBannerModel) activity.appList.get(1)).getAppName());
    }
}
