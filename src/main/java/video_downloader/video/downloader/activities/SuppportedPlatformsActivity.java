/*
 * Reads the site list from a raw JSON resource with Gson at creation and keeps it in websites,
 * which both the list adapter and getSupportedListText use. The two buttons share
 * SupportedPlatformsClickListener, told apart by 0 and 1.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;

import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.RecDisplayAllWebsitesModel;

/**
 * The supported platforms, opened from the settings: the sites of res/raw/supported_websites.json in
 * MultiTypeAdapter's website list (a marker on those not working now), the "All Supported List"
 * dialog (SupportedPlatformsClickListener 0) and back (1).
 */
public class SuppportedPlatformsActivity extends BaseActivity {
    public ArrayList<RecDisplayAllWebsitesModel> websites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supported_platforms);
        // The TypeToken keeps the element type, so each entry becomes a RecDisplayAllWebsitesModel
        // instead of a map.
        websites = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.supported_websites)),
                new TypeToken<ArrayList<RecDisplayAllWebsitesModel>>() {
                }.getType());
        RecyclerView list = findViewById(R.id.rec_websites);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MultiTypeAdapter(this, this, websites));
        findViewById(R.id.btn_all_supported).setOnClickListener(new SupportedPlatformsClickListener(this, 0));
        findViewById(R.id.img_back).setOnClickListener(new SupportedPlatformsClickListener(this, 1));
    }

    /** The names of the sites shown, one a line. */
    public String getSupportedListText() {
        StringBuilder text = new StringBuilder();
        for (RecDisplayAllWebsitesModel website : websites) {
            // The status is compared as the text "true", so any other value leaves the site out of
            // the text.
            if (website.getWebsitesshowtatue().equals("true")) {
                // A newline goes before every name but the first, so the shown sites A and B give
                // "A\nB" with no trailing break.
                text.append(text.length() == 0 ? "" : "\n").append(website.getWebsitename());
            }
        }
        // With no site shown, the text is empty.
        return text.toString();
    }
}
