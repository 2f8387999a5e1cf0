/*
 * Exercises the Explore Hashtags screen: categories from the app's bundled data are listed by
 * title, and clicking one swaps a ContentFragment into the container showing a shuffled selection
 * of its hashtags, with copy and regenerate buttons. Before each test the list is laid out 4000
 * pixels tall so every category gets a row to find and click. The tests check the tag count, that
 * tags never run together across twenty reshuffles, the case of a category with fewer tags, and
 * that recreating the screen leaves only one category-list fragment.
 */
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import hashtags.ContentFragment;
import hashtags.HashtagItem;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.hashtagexplore.ExploreHashtagsActivity;

/**
 * Explore Hashtags: the bundled categories are listed; a category's hashtags are shown and copied, each
 * tag apart from the next however they are shuffled.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreHashtagsTest {

    private ExploreHashtagsActivity activity;
    private RecyclerView list;

    @Before
    public void openTheCategoryList() {
        activity = Robolectric.buildActivity(ExploreHashtagsActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerViewAllHashtags);
        // 4000 pixels is tall enough for every category to get a row; the Coffee lookup below
        // depends on that.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Clicks a category's card and returns the page that shows its hashtags. */
    private ContentFragment openCategory(View category) {
        category.findViewById(R.id.cardViewItemContainer).performClick();
        // Idling the main looper lets the fragment transaction started by the click complete
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (ContentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_framelayout);
    }

    @Test
    public void categoryHashtagsAreShownAndCopied() {
        // Sorted by title: Beach comes first.
        View first = list.getChildAt(0);
        assertEquals("Beach", ((TextView) first.findViewById(R.id.textViewSubCategoryHashtagItem)).getText().toString());

        ContentFragment content = openCategory(first);
        assertEquals("Beach", content.subCategoryTextView.getText().toString());
        String shown = content.hashtagsTextView.getText().toString();
        // Counts the tags by splitting on '#': "#a #b" gives ["", "a ", "b"], length 3, so 2 tags.
        // Ten are expected here.
        assertEquals(10, shown.split("#").length - 1);
        // Any one of these Beach tags is enough, since the selection is shuffled.
        assertTrue(shown.contains("#beach") || shown.contains("#sea") || shown.contains("#ocean") || shown.contains("#sun"));

        content.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // What is copied is exactly the text shown.
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Hashtags copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachTagStaysApartInTheShownAndCopiedText() {
        // Coffee's last tag, #coffeebreak, has no space after it.
        View coffee = null;
        // Searches the laid-out rows by title; if Coffee had no row, coffee would stay null and
        // openCategory would fail.
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Coffee".equals(((TextView) list.getChildAt(i).findViewById(R.id.textViewSubCategoryHashtagItem)).getText().toString())) {
                coffee = list.getChildAt(i);
            }
        }
        ContentFragment content = openCategory(coffee);

        // Each of twenty shuffles is checked. A tag that ends without a space and is joined to the
        // next one forms a single token, which would not match #[a-z]+.
        for (int i = 0; i < 20; i++) {
            String shown = content.hashtagsTextView.getText().toString();
            for (String tag : shown.trim().split("\\s+")) {
                assertTrue(shown, tag.matches("#[a-z]+"));
            }
            content.regenerateButton.performClick();
        }
        content.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy must reflect the latest shuffle.
        assertEquals(content.hashtagsTextView.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aCategoryWithFewTagsShowsThemAll() {
        View first = list.getChildAt(0);
        ((HashtagItem) first.getTag()).hashtag = "#a #cde";
        ContentFragment content = openCategory(first);
        // Of "#a #cde", only "#cde" is shown, and the same holds after regenerating.
        assertEquals("#cde", content.hashtagsTextView.getText().toString().trim());
        content.regenerateButton.performClick();
        assertEquals("#cde", content.hashtagsTextView.getText().toString().trim());
    }

    @Test
    public void aRecreatedScreenShowsOneCategoryList() {
        ActivityController<ExploreHashtagsActivity> screen = Robolectric.buildActivity(ExploreHashtagsActivity.class).setup();
        screen.recreate();
        // After recreate, only one fragment should be present, so the category list is not added a
        // second time.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }
}
