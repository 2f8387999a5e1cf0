/*
 * Shows a screen that lists other apps read from the Firebase Realtime Database node "Apps", with
 * an optional banner ad above it. onCreate first decides whether the banner container is shown,
 * then resolves the default Firebase Storage instance, wires the back button, and sets up a
 * vertical RecyclerView. The recycler stays hidden behind a visible shimmer placeholder while a
 * DownloaderDispatcher value listener is attached to "Apps". Nothing in this class fills appList
 * or reveals the recycler. Pressing back opens MainActivity and closes this screen.
 */
package video_downloader.video.downloader.moreapps.activity;

import network.NetworkHelper;

import app.dispatch.AdConfig;
import app.dispatch.BaseActivity;
import app.dispatch.AdConfigHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import app.shapes.DownloaderDispatcher;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.internal.Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import kotlinx.coroutines.NJT;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.ClickDispatcher;
import video_downloader.video.downloader.activities.MainActivity;

public class NativeBannerAppsActivity extends BaseActivity {

    public ImageView backButton;
    public ArrayList appList;
    public RecyclerView appRecyclerView;
    public LinearLayout shimmerLayout;
    /**
     * Passed as the SharedPreferences mode, where 0 is Context.MODE_PRIVATE.
     */
    public static final int defaultValue = 0;

    /**
     * Does not call super; it starts MainActivity explicitly and then finishes, so this screen
     * leaves the task instead of popping to whatever launched it.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(NativeBannerAppsActivity.this, MainActivity.class));
        finish();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, or those lookups would return null.
        setContentView(R.layout.activity_more_apps);

        // The banner container is shown only when both checks pass and the user is not pro
        if (new NetworkHelper(this).isConnected()){
            if (NJT.COX(this)){
                AdConfig adConfig = AdConfigHolder.config;
                int widgetState = i0_2.aux;

                // The preference file "isaver_max_pref" is read only for the "is_pro" flag.
                SharedPreferences sharedPreferences = getSharedPreferences("isaver_max_pref", defaultValue);
                sharedPreferences.edit();
                // The default of false means a missing key counts as not pro, so the banner is
                // shown.
                boolean isProEnabled = sharedPreferences.getBoolean("is_pro",false);
                // For example, connected plus a passing NJT.COX check plus no stored flag gives a
                // VISIBLE container and a showBanner call. Any other combination hides the
                // container with GONE.
                if (!isProEnabled){
                    FrameLayout frameLayout = findViewById(R.id.Banner_ads_container);
                    frameLayout.setVisibility(View.VISIBLE);
                    AdManager.showBanner(NativeBannerAppsActivity.this);
                }else{
                    FrameLayout frameLayout = findViewById(R.id.Banner_ads_container);
                    frameLayout.setVisibility(View.GONE);
                }

            }else{
                FrameLayout frameLayout = findViewById(R.id.Banner_ads_container);
                frameLayout.setVisibility(View.GONE);
            }
        }else{
            FrameLayout frameLayout = findViewById(R.id.Banner_ads_container);
            frameLayout.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.btnBack);
        appRecyclerView = findViewById(R.id.app_recyler_view);
        // Starts empty on every create.
        appList = new ArrayList<>();

        // Resolve the storage instance for the default app's bucket
        FirebaseApp.YJMde(null);

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.");
        Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.");
        firebaseApp.checkNotDeleted();
        FirebaseOptions options = firebaseApp.options;
        String bucket = options.storageBucket;
        final FirebaseStorage storage;
        if (bucket == null) {
            storage = FirebaseStorage.getInstanceImpl(firebaseApp, null);
        } else {
            try {
                firebaseApp.checkNotDeleted();
                storage = FirebaseStorage.getInstanceImpl(firebaseApp, Util.normalize("gs://" + options.storageBucket));
            } catch (UnsupportedEncodingException e) {
                Log.e("FirebaseStorage", "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        storage.getApp();


        shimmerLayout = findViewById(R.id.shimmer_layout);
        // The shimmer is the visible placeholder while the recycler below is set to GONE.
        shimmerLayout.setVisibility(View.VISIBLE);

        // Click handling is delegated to ClickDispatcher with this activity and the value 12.
        backButton.setOnClickListener(new ClickDispatcher(this,12));


        LinearLayoutManager layoutManager = new LinearLayoutManager(NativeBannerAppsActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appRecyclerView.setLayoutManager(layoutManager);
        appRecyclerView.setVisibility(View.GONE);

        FirebaseDatabase data = FirebaseDatabase.getInstance();
        // Locking on the database instance makes the lazy repo creation happen once even if
        // several callers reach it together. The DatabaseReference below needs a non-null repo.
        synchronized (data) {
            if (data.repo == null) {
                data.config.getClass();
                data.repo = RepoManager.createRepo(data.repoInfo, data.config);
            }
        }
        // Rejects characters that are invalid in a database path by throwing before the Path is
        // built.
        Validation.validatePathString("Apps");
        Path path = new Path("Apps");
        DatabaseReference db = new DatabaseReference(data.repo, path);

        // Value listeners fire once with the current "Apps" snapshot and again on every later
        // change.
        db.addValueEventListener(new DownloaderDispatcher(this,26));



    }

}
