/*
 * Shows one category's hashtags and lets the user reshuffle, copy or share a random pick of them.
 * On view creation it loads or hides the banner ad, splits the HASHTAGSTOSHOW argument into tag
 * pieces, drops the short ones and shuffles the rest. It writes a selection into the shared static
 * HashtagItem.generatedHashtags and the text view. The ContentClickListener buttons and the
 * regenerate listener then read or rewrite that static and hashtagsToShow.
 */
package hashtags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import text.StringBuilders;
import network.NetworkHelper;
import ads.AdPolicy;

import video_downloader.video.downloader.R;

public class ContentFragment extends Fragment {

    public TextView hashtagsTextView;
    public TextView subCategoryTextView;
    public ImageButton homeButton;
    public ImageButton regenerateButton;
    public ImageButton copyButton;
    public ImageButton shareButton;
    public Animation bubbleAnimation;
    public String hashtagsToShow;
    public String contentCategory;
    public Bundle arguments;
    public AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_content, container, false);

        hashtagsTextView = view.findViewById(R.id.textViewContentHashtags);
        subCategoryTextView = view.findViewById(R.id.textViewSubCategoryHashtagContent);
        homeButton = view.findViewById(R.id.buttonHomeContent);
        copyButton = view.findViewById(R.id.buttonCopyContent);
        shareButton = view.findViewById(R.id.buttonShareContent);

        regenerateButton = view.findViewById(R.id.buttonRegenerateContent);

        adView = view.findViewById(R.id.admobBannerContent);

        // The banner is requested only when the device is online and AdPolicy allows it; otherwise
        // the view is hidden so it takes no space.
        if (new NetworkHelper(requireActivity()).isConnected()) {

            if (AdPolicy.isAllowed(requireActivity())) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adView.setVisibility(View.GONE);
            }
        } else {
            adView.setVisibility(View.GONE);
        }

        // Cleared before a new selection is built, because the ten-tag loop prepends onto whatever
        // generatedHashtags already holds.
        HashtagItem.generatedHashtags="";

        bubbleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bubble_animation);

        arguments = getArguments();
        // The arguments must carry HASHTAGSTOSHOW, because the value is trimmed below with no null
        // check.
        hashtagsToShow = arguments.getString("HASHTAGSTOSHOW");
        contentCategory = arguments.getString("CONTENT_CATEGORY");
        int thumbnail = arguments.getInt("THUMBNAIL_CONTENT");

        homeButton.setOnClickListener(new ContentClickListener(this, 0));
        copyButton.setOnClickListener(new ContentClickListener(this, 1));

        HashtagItem.generatedHashtags="";

        hashtagsToShow = hashtagsToShow.trim();

        // Splitting on '#' turns "#cat #dog" into "", "cat " and "dog"; each piece keeps the space
        // that followed it.
        ArrayList<String> hashArray = new ArrayList<>(Arrays.asList(hashtagsToShow.split("#")));

        // Drops pieces shorter than three characters, including the empty one before the first
        // '#'; "ab" is dropped but "ab " stays. Stepping i back after remove rechecks the element
        // that shifted into slot i.
        for (int i = 0; i < hashArray.size(); i++) {
            if (hashArray.get(i).length() < 3) {
                hashArray.remove(i);
                i--;
            }
        }
        Collections.shuffle(hashArray);

        // With more than ten pieces, ten are taken and each is prepended, so the text reads in
        // reverse draw order; fewer than three are all taken that way. Each piece is trimmed and
        // followed by one space, so the input's last tag, which no space follows, stays apart
        // from the next.
        if (hashArray.size() > 10 || hashArray.size() < 3) {
            for (int i = 0; i < Math.min(10, hashArray.size()); i++) {
                // Each new tag goes in front of the text built so far, so pieces a, b and c give
                // "#c #b #a ".
                HashtagItem.generatedHashtags=  ("#" + hashArray.get(i).trim() + " ") + HashtagItem.generatedHashtags;
        }
        } else {

            // convert arraylist to string
            HashtagItem.generatedHashtags = StringBuilders.concat(new StringBuilder("#").append(hashArray.get(0)).append(" #")
                    .append(hashArray.get(1)).append(" #"), hashArray.get(2), " ");
        }

        // Shows the first pick, while hashtagsToShow keeps the full trimmed argument until
        // regenerate overwrites it.
        hashtagsTextView.setText(HashtagItem.generatedHashtags);

        // Regenerate reshuffles the same filtered list, so pieces dropped earlier never come back.
        // The result goes into both generatedHashtags and hashtagsToShow, which the two copy actions read.
        regenerateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                regenerateButton.startAnimation(bubbleAnimation);

                HashtagItem.generatedHashtags="";

                Collections.shuffle(hashArray);

                // With three to ten pieces, only the first three shuffled pieces are used. Unlike
                // the ten-tag branch, they are not trimmed and no space follows the last one.
                if (hashArray.size() > 10 || hashArray.size() < 3) {
                    for (int i = 0; i < Math.min(10, hashArray.size()); i++) {
                        HashtagItem.generatedHashtags=  ("#" + hashArray.get(i).trim() + " ") + HashtagItem.generatedHashtags;
                    }
                } else {

                    // convert arraylist to string
                    String temp1 = "#" + hashArray.get(0);
                    String temp2 = " #" + hashArray.get(1);
                    String temp3 = " #" + hashArray.get(2);

                    // For pieces "a ", "b " and "c", this gives "#a  #b  #c", keeping each piece's
                    // own spacing.
                    temp1=temp1.concat(temp2).concat(temp3);

                    HashtagItem.generatedHashtags=temp1;
                }

                hashtagsToShow = HashtagItem.generatedHashtags;

                hashtagsTextView.setText(hashtagsToShow);

            }
        });

        // Replaces the action-1 listener set above, so a copy tap shows an interstitial and copies
        // generatedHashtags.
        copyButton.setOnClickListener(new ContentClickListener(this, 2));

        // Any action other than 0, 1 or 2 makes ContentClickListener share.
        shareButton.setOnClickListener(new ContentClickListener(this, 3));

        subCategoryTextView.setText(contentCategory);

        return view;
    }

}
