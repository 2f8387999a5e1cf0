package video_downloader.video.downloader.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import hashtags.ContentFragment;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.hashtagexplore.ExploreHashtagsActivity;

/** Explore Hashtags: the bundled categories are listed; a category's hashtags are shown and copied. */
@RunWith(RobolectricTestRunner.class)
public class ExploreHashtagsTest {

    @Test
    public void categoryHashtagsAreShownAndCopied() {
        ExploreHashtagsActivity activity = Robolectric.buildActivity(ExploreHashtagsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewAllHashtags);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // Sorted by title: Beach comes first.
        View first = list.getChildAt(0);
        assertEquals("Beach", ((TextView) first.findViewById(R.id.textViewSubCategoryHashtagItem)).getText().toString());

        first.findViewById(R.id.cardViewItemContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContentFragment content = (ContentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_framelayout);
        assertEquals("Beach", content.subCategoryTextView.getText().toString());
        String shown = content.hashtagsTextView.getText().toString();
        assertEquals(10, shown.split("#").length - 1);
        assertTrue(shown.contains("#beach") || shown.contains("#sea") || shown.contains("#ocean") || shown.contains("#sun"));

        content.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Hashtags copied", ShadowToast.getTextOfLatestToast());
    }
}
