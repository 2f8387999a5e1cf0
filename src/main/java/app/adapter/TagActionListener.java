/*
 * Handles taps on a collection row for one stored string, and the action code picks what happens.
 * Codes 0 and 1 copy the string through the adapter's clipboardHelper, and any other code deletes
 * it. Deleting rewrites the saved array in shared preferences, then reloads the adapter's list
 * from collectionStore.savedCollections() and redraws it.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.HashtagCollectionStore;

import org.json.JSONArray;
import org.json.JSONException;

public final class TagActionListener implements View.OnClickListener {
    public final String value;
    public final CollectionAdapter adapter;
    public final int action;

    public TagActionListener(
            final CollectionAdapter adapter,
            final String value,
            final int action
    ) {
        this.action = action;
        this.adapter = adapter;
        this.value = value;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            default:
                // Remove the entry from the saved collection and refresh the list
                HashtagCollectionStore collectionStore = adapter.collectionStore;
                final JSONArray collection = collectionStore.savedCollections();
                // Both sides are trimmed before comparing, and the break means only the first
                // matching entry is removed, so duplicates stay.
                int i = 0;
                while (i < collection.length()) {
                    try {
                        if (collection.getString(i).trim().equals(value.trim())) {
                            collection.remove(i);
                            break;
                        } else {
                            i++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                final String tagCollection = collection.toString();
                Context mcontext = collectionStore.context;
                // The key "hashTagCollection" is written here.
                final SharedPreferences.Editor editor = mcontext.getSharedPreferences(mcontext.getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putString("hashTagCollection", tagCollection);
                editor.apply();
                // The list is reloaded from the store rather than reusing the edited array, and
                // then the whole list is redrawn.
                adapter.collections = adapter.collectionStore.savedCollections();
                adapter.notifyDataSetChanged();
                break;
            case 1:
                adapter.clipboardHelper.copyText(value);
                break;
            case 0:
                adapter.clipboardHelper.copyText(value);
                break;
        }
    }
}
