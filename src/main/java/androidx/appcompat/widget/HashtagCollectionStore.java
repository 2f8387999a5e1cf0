/*
 * Reads the saved hashtag collections from the package-named preferences and parses them into a
 * JSON array.
 */
package androidx.appcompat.widget;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's store of saved hashtag collections (under a library package name): a JSON array of
 * texts under "hashTagCollection" in the preferences named after the package.
 */
public final class HashtagCollectionStore {
    public final Context context;

    public HashtagCollectionStore(Context context) {
        this.context = context;
    }

    /** The saved collections; none saved (or unreadable) gives an empty array. */
    public JSONArray savedCollections() {
        // Uses private mode 0. A missing key falls back to "[]", which parses to an empty array.
        // Text that fails to parse is caught below and also yields an empty array.
        String saved = context.getSharedPreferences(context.getPackageName(), 0).getString("hashTagCollection", "[]");
        try {
            return new JSONArray(saved);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
