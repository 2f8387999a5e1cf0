/*
 * Lists saved hashtag collections. It reads them as a JSONArray from HashtagCollectionStore, hands
 * that array to a CollectionAdapter on a vertical RecyclerView, and shows an empty-state layout
 * when nothing is saved. After the interstitial request and back-button wiring, it ends by
 * deciding whether the banner container is shown.
 */
package video_downloader.video.downloader.hashtagsfinder.activities;

import network.NetworkHelper;

import app.dispatch.AdConfig;
import app.dispatch.AdConfigHolder;
import app.dispatch.BaseActivity;
import dispatch.ClickListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.HashtagCollectionStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import kotlinx.coroutines.NJT;

import app.adapter.CollectionAdapter;

import org.json.JSONArray;

import video_downloader.video.downloader.R;

public class HashtagCollectionsActivity extends BaseActivity {

    public CollectionAdapter collectionAdapter;
    public LinearLayout emptyListLayout;
    public HashtagCollectionStore storageHelper;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hashtag_collections);
        AdConfig adConfig = AdConfigHolder.config;
        int flag = i0_2.aux;
        getSharedPreferences("isaver_max_pref", 0).edit();
        AdManager.showInterstitial(this);
        recyclerView = findViewById(R.id.recyler_view);
        storageHelper = new HashtagCollectionStore(this);
        emptyListLayout = findViewById(R.id.empty_list);
        // Read once in onCreate; this activity has no other read of the store.
        JSONArray array = storageHelper.savedCollections();
        // With zero saved collections the empty layout replaces the list, but the adapter is still
        // attached below over the same empty array.
        if (array.length() == 0) {
            emptyListLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        findViewById(R.id.backBtn).setOnClickListener(new ClickListener(this, 3));
        collectionAdapter = new CollectionAdapter(this, array);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(collectionAdapter);
        // The banner is shown only when online, allowed and the user is not pro
        if (new NetworkHelper(this).isOnline()) {
            if (NJT.COX(this)) {
                AdConfig adConfig1 = AdConfigHolder.config;
                int flag1 = i0_2.aux;
                SharedPreferences sharedPreferences = getSharedPreferences("isaver_max_pref", 0);
                sharedPreferences.edit();
                // is_pro defaults to false when absent, which leads to showing the banner. 8 is
                // View.GONE and 0 is View.VISIBLE.
                if (Boolean.valueOf(sharedPreferences.getBoolean("is_pro", false)).booleanValue()) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.Banner_ads_container);
                    frameLayout.setVisibility(8);
                    // Each online branch returns, so statements added after this if block would
                    // run only when offline. New setup belongs before the banner check.
                    return;
                }
                FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.Banner_ads_container);
                frameLayout2.setVisibility(0);
                AdManager.showBanner(this);
                return;
            }
            FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.Banner_ads_container);
            frameLayout3.setVisibility(8);
            return;
        }
        FrameLayout frameLayout4 = (FrameLayout) findViewById(R.id.Banner_ads_container);
        frameLayout4.setVisibility(8);
    }
}
