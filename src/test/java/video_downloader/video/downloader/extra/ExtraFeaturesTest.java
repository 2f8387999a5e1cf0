/*
 * Checks the extra-features fragment inside a plain FragmentActivity: a card click starts the
 * expected screen, and the hashtag generator card is shown or hidden by a boolean in shared
 * preferences that is read when the fragment is created. open attaches the fragment synchronously
 * so its binding is ready to use.
 */
package video_downloader.video.downloader.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.extrafeatures.ExtraFeaturesFragment;

import video_downloader.video.downloader.hashtagexplore.ExploreHashtagsActivity;
import video_downloader.video.downloader.hashtagsfinder.activities.HashTagActivity;

/** The extra-features tab: its cards open their screens; the hashtag generator shows only when the setting allows it. */
@RunWith(RobolectricTestRunner.class)
public class ExtraFeaturesTest {

    private ExtraFeaturesFragment open(FragmentActivity activity) {
        ExtraFeaturesFragment fragment = new ExtraFeaturesFragment();
        // commitNow creates the fragment's view before returning, so the binding can be used right
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void cardsOpenTheirScreens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExtraFeaturesFragment fragment = open(activity);
        // Without the preference, the generator card is hidden.
        assertEquals(View.GONE, fragment.binding.hashtagGenCard.getVisibility());

        fragment.binding.exploreCard.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExploreHashtagsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void hashtagGeneratorCardShowsWhenAllowed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Written with commit (not apply) before the fragment is added, so the value is stored by
        // the time the fragment reads it.
        activity.getSharedPreferences("isaver_max_pref", 0).edit().putBoolean("hashtag_generator", true).commit();
        ExtraFeaturesFragment fragment = open(activity);
        assertEquals(View.VISIBLE, fragment.binding.hashtagGenCard.getVisibility());

        fragment.binding.hashtagGenCard.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Once shown, the card opens HashTagActivity.
        assertEquals(HashTagActivity.class.getName(), started.getComponent().getClassName());
    }
}
