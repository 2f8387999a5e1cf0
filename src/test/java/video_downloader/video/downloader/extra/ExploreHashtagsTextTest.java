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

import hashtags.ContentFragment;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.hashtagexplore.ExploreHashtagsActivity;

/** Explore Hashtags: a category's tags stay apart in the text shown and copied, however they are shuffled. */
@RunWith(RobolectricTestRunner.class)
public class ExploreHashtagsTextTest {

    @Test
    public void eachTagStaysApartInTheShownAndCopiedText() {
        ExploreHashtagsActivity activity = Robolectric.buildActivity(ExploreHashtagsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerViewAllHashtags);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Coffee's last tag, #coffeebreak, has no space after it.
        View coffee = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Coffee".equals(((TextView) list.getChildAt(i).findViewById(R.id.textViewSubCategoryHashtagItem)).getText().toString())) {
                coffee = list.getChildAt(i);
            }
        }
        coffee.findViewById(R.id.cardViewItemContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContentFragment content = (ContentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_framelayout);

        for (int i = 0; i < 20; i++) {
            String shown = content.hashtagsTextView.getText().toString();
            for (String tag : shown.trim().split("\\s+")) {
                assertTrue(shown, tag.matches("#[a-z]+"));
            }
            content.regenerateButton.performClick();
        }
        content.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.hashtagsTextView.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
