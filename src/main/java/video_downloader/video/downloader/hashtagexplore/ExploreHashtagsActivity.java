/*
 * Hosts the hashtag-browsing screen. It sets up the layout and action bar, publishes the
 * application context through a static field, and on a first launch puts an AllHashtagsFragment
 * into the container frame layout.
 */
package video_downloader.video.downloader.hashtagexplore;

import app.dispatch.BaseActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import util.FileDownloader;

import hashtags.AllHashtagsFragment;

import video_downloader.video.downloader.R;

public class ExploreHashtagsActivity extends BaseActivity {

    /**
     * Null until the first instance of this activity runs onCreate. After that it holds the
     * application context, not the activity itself.
     */
    public static Context appContext;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(FileDownloader.wrap(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hashtags_explore);
        appContext = getApplicationContext();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Explore Hashtags");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A recreated screen gets its fragments back from the fragment manager.
        if (bundle == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.container_framelayout, new AllHashtagsFragment(), null);
            transaction.commit();
        }
    }
}
