/*
 * Drives a hashtag screen with two RecyclerViews, each backed by a HashTagAdapter: one over
 * hashtagList and one over collectionList. A TagView renders chosen hashtags as styled chips.
 * onCreate binds the views, builds the lists and helpers, decides banner visibility, attaches a
 * SheetCallback to the bottom sheet and wires click handlers through ActionClickListener. Through
 * the two callback interfaces, other code reads the selection with getSelectedHashtags, pushes a
 * new selection through updateHashtagLists and asks displayTags to redraw the chips, and all of
 * these use fields set in onCreate.
 */
package video_downloader.video.downloader.hashtagsfinder.activities;

import app.dispatch.AdConfig;
import app.dispatch.AdConfigHolder;
import app.dispatch.BaseActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.HashtagSearch;
import androidx.appcompat.widget.i0_2;
import androidx.appcompat.widget.HashtagCollectionStore;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.NJT;

import app.adapter.HashTagAdapter;

import http.HttpClient;

import callbacks.TagDisplayCallback;
import callbacks.HashtagSelectionCallback;

import listeners.SheetCallback;

import network.NetworkHelper;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.hashtagsfinder.model.HashTagModel;

public class HashTagActivity extends BaseActivity implements HashtagSelectionCallback, TagDisplayCallback {

    public LinearLayout addToLayout;
    public HashTagAdapter collectionAdapter;
    public ArrayList collectionList;
    public HashtagSearch hashtagSearch;
    public ImageView clearButton, sourceImageView, gotoCollectionImage;
    public LinearLayout contentLayout;
    public LinearLayout copyHashtagsLayout;
    public TextView add30Text, clearAllText, emptyText, selectedCountText;
    public EditText inputEditText;
    public CardView generateCard;
    public HashTagAdapter hashtagAdapter;
    public List hashtagList;
    public ProgressBar primaryProgressBar, secondaryProgressBar;
    public BottomSheetBehavior bottomSheetBehavior;
    public TagView tagGroupView;
    public HttpClient clipboardHelper;
    public LinearLayout emptyListLayout;
    public ConstraintLayout bottomSheetLayout;
    public HashtagCollectionStore storageHelper;
    public RecyclerView primaryRecyclerView, secondaryRecyclerView;
    /**
     * Returned as-is by getSelectedHashtags, so callers see and can change this very list. Its
     * size drives the count text and decides whether the tag view or the empty text is shown.
     */
    public ArrayList selectedHashtags;
    public LinearLayout gotoCollectionLayout, slideUpLayout;
    /**
     * Starts at 100, but onCreate replaces it with 10 to the power 10, which is 10,000,000,000 and
     * fits in a long.
     */
    public long maxCount = 100;

    /**
     * Turns each HashTagModel into a Tag whose label adds a space and '#' in front and a space
     * after, so the name travel becomes " #travel ". Each tag gets fixed colours and a text size
     * of 13, and the tags are then swapped into tagGroupView. Any element that is not a
     * HashTagModel throws ClassCastException.
     */
    public final void displayTags(ArrayList list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HashTagModel hashTagModel = (HashTagModel) it.next();
            Log.i("HashTag", "name " + hashTagModel.getName() + " count : " + hashTagModel.getPostCount());
            String name = hashTagModel.getName();
            StringBuilder sb = new StringBuilder(" #");
            sb.append(name);
            sb.append(" ");
            Tag tagItem = new Tag(sb.toString());
            tagItem.layoutColor = getColor(R.color.tagView);
            tagItem.tagTextColor = Color.parseColor("#000000");
            tagItem.layoutColorPress = Color.parseColor("#40247f");
            tagItem.tagTextSize = 13.0f;
            arrayList.add(tagItem);
        }
        // Replace the tags shown in the tag view and redraw it
        TagView tagView = this.tagGroupView;
        // Clearing first makes the view show exactly the new list. Without it, repeated calls
        // would pile up chips.
        tagView.removeAll();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Tag tagItem2 = (Tag) it2.next();
            tagView.addTag(tagItem2);
        }
        // Visibility follows selectedHashtags, not the list passed in: with nothing selected, the
        // chips are hidden and the empty text is shown even if list had items.
        if (this.selectedHashtags.size() == 0) {
            this.tagGroupView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        this.tagGroupView.setVisibility(View.VISIBLE);
        this.emptyText.setVisibility(View.GONE);
    }

    @Override
    public final ArrayList getSelectedHashtags() {
        return selectedHashtags;
    }

    /**
     * Copies arrayList into a fresh list, casting each element to HashTagModel, and gives that
     * single copy to both adapters as selectedTags before each redraws. Both lists therefore mark
     * the same hashtags, and later changes to arrayList reach the adapters only through another
     * call.
     */
    public final void updateHashtagLists(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((HashTagModel) it.next()));
        }
        HashTagAdapter hashTagAdapter = hashtagAdapter;
        hashTagAdapter.selectedTags = arrayList2;
        hashTagAdapter.notifyDataSetChanged();
        HashTagAdapter hashTagAdapter2 = collectionAdapter;
        hashTagAdapter2.selectedTags = arrayList2;
        hashTagAdapter2.notifyDataSetChanged();
        // The count comes from selectedHashtags rather than arrayList, so with three hashtags
        // selected the text reads 3, whatever was passed in.
        selectedCountText.setText("" + selectedHashtags.size());
        if (this.selectedHashtags.size() == 0) {
            this.tagGroupView.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        this.tagGroupView.setVisibility(View.VISIBLE);
        this.emptyText.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_hash_tag);
        AdConfig adConfig = AdConfigHolder.config;
        int flag = i0_2.aux;
        getSharedPreferences("isaver_max_pref", 0).edit();
        AdManager.showInterstitial(this);
        primaryRecyclerView = findViewById(R.id.recyler_view);
        secondaryRecyclerView = findViewById(R.id.recyler_view1);
        slideUpLayout = findViewById(R.id.slide_up);
        sourceImageView = findViewById(R.id.fl_src);
        inputEditText = findViewById(R.id.input);
        generateCard = findViewById(R.id.generate_hashtag);
        clearButton = findViewById(R.id.clear);
        selectedCountText = findViewById(R.id.sCount);
        emptyListLayout = findViewById(R.id.empty_list);
        contentLayout = findViewById(R.id.content);
        add30Text = findViewById(R.id.add30);
        clearAllText = findViewById(R.id.clearall);
        primaryProgressBar = findViewById(R.id.progress1);
        secondaryProgressBar = findViewById(R.id.progress2);
        tagGroupView = findViewById(R.id.tag_group);
        addToLayout = findViewById(R.id.addto);
        copyHashtagsLayout = findViewById(R.id.copyH);
        emptyText = findViewById(R.id.em_text);
        gotoCollectionLayout = findViewById(R.id.gotocollection);
        gotoCollectionImage = findViewById(R.id.gotocollection1);
        findViewById(R.id.backBtn).setOnClickListener(new listeners.ActionClickListener(this, 3));
        // The double 1.0E10 converts exactly to the long 10000000000, overwriting the field's
        // initial 100.
        maxCount = (long) Math.pow(10.0d, 10.0d);
        bottomSheetLayout = findViewById(R.id.slup);
        // BottomSheetBehavior.from throws IllegalArgumentException unless slup is a
        // CoordinatorLayout child whose layout params carry a BottomSheetBehavior. The sheet is
        // then kept GONE until something makes it visible.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetLayout.setVisibility(View.GONE);
        // The three lists must exist before the adapters below are built over them, and before any
        // click handler can reach them.
        hashtagList = new ArrayList<>();
        selectedHashtags = new ArrayList<>();
        collectionList = new ArrayList<>();
        hashtagSearch = new HashtagSearch(this);
        clipboardHelper = new HttpClient(this);
        // Both adapters are the same class; they differ only in the backing list and the trailing
        // 0 or 1.
        hashtagAdapter = new HashTagAdapter(this, hashtagList, 0);
        collectionAdapter = new HashTagAdapter(this, collectionList, 1);
        storageHelper = new HashtagCollectionStore(this);
        // The banner is shown only when online, allowed and the user is not pro
        if (new NetworkHelper(this).isOnline()) {
            if (NJT.COX(this)) {
                AdConfig adConfig1 = AdConfigHolder.config;
                int flag1 = i0_2.aux;
                SharedPreferences sharedPreferences = getSharedPreferences("isaver_max_pref", 0);
                sharedPreferences.edit();
                // is_pro defaults to false, so a missing preference shows the banner. 8 is
                // View.GONE and 0 is View.VISIBLE.
                if (Boolean.valueOf(sharedPreferences.getBoolean("is_pro", false)).booleanValue()) {
                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.Banner_ads_container);
                    frameLayout.setVisibility(8);
                } else {
                    FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.Banner_ads_container);
                    frameLayout2.setVisibility(0);
                    AdManager.showBanner(this);
                }
            } else {
                FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.Banner_ads_container);
                frameLayout3.setVisibility(8);
            }
        } else {
            FrameLayout frameLayout4 = (FrameLayout) findViewById(R.id.Banner_ads_container);
            frameLayout4.setVisibility(8);
        }
        SheetCallback bottomSheetCallback = new SheetCallback(this);
        // setBottomSheetCallback logs the library's warning, then clears every callback, including
        // ones the library set, so SheetCallback ends up the only callback.
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        // Together with the back button above, the ActionClickListener instances use every integer
        // from 0 to 9 exactly once.
        copyHashtagsLayout.setOnClickListener(new listeners.ActionClickListener(this, 4));
        addToLayout.setOnClickListener(new listeners.ActionClickListener(this, 5));
        generateCard.setOnClickListener(new listeners.ActionClickListener(this, 6));
        clearButton.setOnClickListener(new listeners.ActionClickListener(this, 7));
        // A LinearLayoutManager lays rows out vertically; a RecyclerView without a layout manager
        // displays nothing.
        primaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        primaryRecyclerView.setAdapter(hashtagAdapter);
        secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        secondaryRecyclerView.setAdapter(collectionAdapter);
        slideUpLayout.setOnClickListener(new listeners.ActionClickListener(this, 8));
        add30Text.setOnClickListener(new listeners.ActionClickListener(this, 9));
        clearAllText.setOnClickListener(new listeners.ActionClickListener(this, 0));
        gotoCollectionLayout.setOnClickListener(new listeners.ActionClickListener(this, 1));
        gotoCollectionImage.setOnClickListener(new listeners.ActionClickListener(this, 2));
    }
}
