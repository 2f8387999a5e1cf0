/*
 * Dispatches every button of the hashtag screen through one switch on the action number fixed at
 * construction. All state lives on the activity: the selected list, the found list, their adapter,
 * the input field and the bottom sheet, which the cases read and change in place. Both cases that
 * change the selection end with updateHashtagLists and displayTags, so the list and the sheet show
 * the same selection.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

import app.adapter.HashTagAdapter;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.hashtagsfinder.activities.HashTagActivity;
import video_downloader.video.downloader.hashtagsfinder.activities.HashtagCollectionsActivity;
import video_downloader.video.downloader.hashtagsfinder.model.HashTagModel;

/**
 * The hashtag screen's buttons: 0 clear the selection, 1 and 2 open the saved collections, 3 back,
 * 4 copy the selection, 5 save it as a collection, 6 search the typed keywords, 7 clear the input,
 * 8 open or close the sheet of selected hashtags, 9 select up to 30 of the hashtags found.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HashTagActivity activity;
    public final int action;

    public ActionClickListener(HashTagActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        HashTagActivity a = activity;
        switch (action) {
            case 0:
                // The list is cleared in place, so every holder of this list sees it empty.
                a.selectedHashtags.clear();
                a.updateHashtagLists(a.selectedHashtags);
                a.displayTags(a.selectedHashtags);
                break;
            case 1:
            case 2:
                a.startActivity(new Intent(a, HashtagCollectionsActivity.class));
                break;
            case 3:
                a.onBackPressed();
                break;
            case 4:
                if (!a.selectedHashtags.isEmpty()) {
                    a.clipboardHelper.copyText(selectionText());
                    Toast.makeText(a, R.string.hashtags_copied, Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if (!a.selectedHashtags.isEmpty()) {
                    // The selection is appended as one string entry, so a collection is stored as
                    // its "#a #b" text. The whole array is then written back under
                    // hashTagCollection in the preferences file named after the package, and apply
                    // saves it in the background.
                    JSONArray collections = a.storageHelper.savedCollections();
                    collections.put(selectionText());
                    a.getSharedPreferences(a.getPackageName(), 0).edit()
                            .putString("hashTagCollection", collections.toString()).apply();
                    Toast.makeText(a, R.string.hashtag_saved, Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                String keywords = a.inputEditText.getText().toString().trim();
                // Input that is blank or only whitespace stops here with a hint, because trim
                // leaves it empty.
                if (keywords.isEmpty()) {
                    Toast.makeText(a, R.string.hashtag_input_hint, Toast.LENGTH_SHORT).show();
                    break;
                }
                // The old results are cleared and the adapter is told before searching, so stale
                // tags vanish while the progress bar shows.
                a.hashtagList.clear();
                a.hashtagAdapter.notifyDataSetChanged();
                a.primaryProgressBar.setVisibility(View.VISIBLE);
                a.emptyListLayout.setVisibility(View.GONE);
                // Splits on runs of whitespace and commas, so "cat, dog  sun" gives [cat, dog,
                // sun].
                List<String> words = new ArrayList<>(Arrays.asList(keywords.split("[\\s,]+")));
                // The first callback only refreshes the list. The second hides the progress bar
                // and shows the empty layout when hashtagList is still empty.
                a.hashtagSearch.search(words, a.hashtagList,
                        () -> a.hashtagAdapter.notifyDataSetChanged(),
                        () -> {
                            a.primaryProgressBar.setVisibility(View.GONE);
                            a.emptyListLayout.setVisibility(a.hashtagList.isEmpty() ? View.VISIBLE : View.GONE);
                        });
                break;
            case 7:
                a.inputEditText.setText("");
                break;
            case 8:
                // A sheet that is not visible is shown and expanded. A visible sheet toggles
                // between expanded and collapsed, and any other state, such as dragging, is
                // expanded.
                if (a.bottomSheetLayout.getVisibility() != View.VISIBLE) {
                    a.bottomSheetLayout.setVisibility(View.VISIBLE);
                    a.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (a.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    a.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    a.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case 9:
                for (Object tag : a.hashtagList) {
                    // The cap is checked before each add, so this loop adds nothing past 30. With
                    // 25 selected and 10 new tags found, only the first 5 are added.
                    if (a.selectedHashtags.size() >= 30) {
                        break;
                    }
                    if (!HashTagAdapter.containsTag(a.selectedHashtags, (HashTagModel) tag)) {
                        a.selectedHashtags.add(tag);
                    }
                }
                a.updateHashtagLists(a.selectedHashtags);
                a.displayTags(a.selectedHashtags);
                break;
            default:
                break;
        }
    }

    /** The selected hashtags as one text: "#a #b #c". */
    private String selectionText() {
        StringBuilder text = new StringBuilder();
        for (Object tag : activity.selectedHashtags) {
            // A space goes only between tags, so the text has no leading or trailing space.
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append('#').append(((HashTagModel) tag).getName());
        }
        return text.toString();
    }
}
