/*
 * Builds the saved-collections list by hand from a JSON array stored in shared preferences, then
 * checks that a row shows its text, copies it to the clipboard, and on delete is removed from both
 * the adapter and the stored array. HashtagCollectionStore reads the stored collections and hands
 * them to CollectionAdapter.
 */
package video_downloader.video.downloader.extra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter.CollectionAdapter;

import video_downloader.video.downloader.R;

/** Saved hashtag collections: a row shows a saved text, its copy icon copies it, its delete icon removes it. */
@RunWith(RobolectricTestRunner.class)
public class HashtagCollectionTest {

    @Test
    public void savedCollectionIsShownCopiedAndDeleted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Collections are stored as a JSON array string under hashTagCollection, in the
        // preferences file named after the package.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit()
                .putString("hashTagCollection", new JSONArray().put("#travel #beach").put("#food #coffee").toString())
                .commit();

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The store is created after the commit, so it reads both collections.
        CollectionAdapter adapter = new CollectionAdapter(activity, new androidx.appcompat.widget.HashtagCollectionStore(activity).savedCollections());
        list.setAdapter(adapter);
        // Setting the list as the content view attaches it to the window before it is laid out.
        activity.setContentView(list);
        // Measuring and laying out the list makes it create its rows, so getChildAt(0) returns the
        // first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0);
        assertEquals("#travel #beach", ((TextView) first.findViewById(R.id.caption)).getText().toString());

        first.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#travel #beach", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        first.findViewById(R.id.delete).performClick();
        // After deleting the first collection, only the second remains.
        assertEquals(1, adapter.getItemCount());
        // The stored preference is rewritten too, so the deletion persists as a one-item JSON
        // array.
        assertEquals("[\"#food #coffee\"]", activity.getSharedPreferences(activity.getPackageName(), 0).getString("hashTagCollection", null));
    }
}
