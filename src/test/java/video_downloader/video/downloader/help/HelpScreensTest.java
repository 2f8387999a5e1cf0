/*
 * Opens each help screen the way a user does: it clicks the screen's row in SettingActivity,
 * checks the started intent's target and then builds that activity from the intent. The how-to
 * screen is searched for its step text. The platforms screen's list is measured and laid out by
 * hand so its rows get bound, then the screen's dialog and the hiding of a site are checked. Both
 * screens must finish on their back button.
 */
package video_downloader.video.downloader.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.HowToUseActivity;
import video_downloader.video.downloader.activities.SettingActivity;
import video_downloader.video.downloader.activities.SuppportedPlatformsActivity;
import video_downloader.video.downloader.activities.WebsiteViewHolder;
import video_downloader.video.downloader.models.RecDisplayAllWebsitesModel;

/** How to use and the supported platforms: opened from the settings, they show their content, and their buttons work. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    /**
     * Fails at once if the row starts any other screen than the expected class, so a wrong
     * settings link shows here rather than as a missing view later.
     */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(row).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void howToUseShowsTheStepsAndGoesBack() {
        HowToUseActivity screen = open(R.id.row_how_to_use, HowToUseActivity.class);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any text containing the phrase,
        // ignoring case, and exactly one view must hold it.
        screen.findViewById(android.R.id.content).findViewsWithText(found, "Tap Download", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void supportedPlatformsListsTheSitesAndTheirDialog() {
        SuppportedPlatformsActivity screen = open(R.id.row_supported_platforms, SuppportedPlatformsActivity.class);
        RecyclerView list = screen.findViewById(R.id.rec_websites);
        // A fixed 480 by 4000 size leaves room for all nine rows, so positions 0 through 8 have
        // bound holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Nine sites: Instagram first, YouTube at position 8.
        assertEquals(9, list.getAdapter().getItemCount());
        WebsiteViewHolder instagram = (WebsiteViewHolder) list.findViewHolderForAdapterPosition(0);
        WebsiteViewHolder youtube = (WebsiteViewHolder) list.findViewHolderForAdapterPosition(8);
        assertEquals("Instagram", instagram.titleView.getText().toString());
        // The marker shows on a site that does not work now.
        assertEquals(View.INVISIBLE, instagram.statusView.getVisibility());
        assertEquals("YouTube", youtube.titleView.getText().toString());
        assertEquals(View.VISIBLE, youtube.statusView.getVisibility());

        // The all-supported button shows a dialog whose message is the screen's own list text,
        // starting with the first three sites; its negative button closes it.
        screen.findViewById(R.id.btn_all_supported).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals(screen.getSupportedListText(), message);
        assertTrue(message.startsWith("Instagram\nFacebook\nTikTok"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // A site that is not shown leaves no row, not even the one that showed Instagram.
        screen.websites.set(0, new Gson().fromJson("{\"websitesshowtatue\":\"false\"}", RecDisplayAllWebsitesModel.class));
        // After a model is replaced the adapter must be told and the list measured and laid out
        // again, or row 0 keeps its old binding.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // A model whose websitesshowtatue field is the string false hides the whole row as GONE,
        // even in a holder that showed a site before.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.getVisibility());

        // The back arrow finishes the screen.
        screen.findViewById(R.id.img_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
