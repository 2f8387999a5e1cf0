/*
 * Answers the connectivity check from ConnectivityManager and, as a static helper, turns the
 * bundled hashtag XML into HashtagItem objects. The parser keeps the most recent text and hands it
 * to the current item at each closing child tag, then adds the item when its own tag closes.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import hashtags.HashtagItem;

/** Tells whether the device has a network connection. */
public final class NetworkHelper {
    private final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The same check as isConnected (the hashtag screens call it so). */
    public boolean isOnline() {
        return isConnected();
    }

    /**
     * Reads the bundled hashtag list: each {@code <item>} holds {@code <category>},
     * {@code <subCategory>}, {@code <hashtag>} (the tags, "#a #b ...") and {@code <thumbnail>}.
     */
    public static ArrayList<HashtagItem> parseHashtags(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayList<HashtagItem> items = new ArrayList<>();
        HashtagItem item = null;
        String text = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            // getName is null for text events, so the event type is tested first.
            if (event == XmlPullParser.START_TAG && name.equals("item")) {
                item = new HashtagItem();
            } else if (event == XmlPullParser.TEXT) {
                text = parser.getText().trim();
            } else if (event == XmlPullParser.END_TAG && item != null) {
                // Closing tags outside an item are ignored, because item stays null until an item
                // starts. For <item><category>Travel</category></item>, category is set at
                // </category> and the item is added at </item>.
                switch (name) {
                    case "category":
                        item.category = text;
                        break;
                    case "subCategory":
                        item.subCategory = text;
                        break;
                    case "hashtag":
                        item.hashtag = text;
                        break;
                    case "thumbnail":
                        // A thumbnail that is not a whole number makes parseInt throw
                        // NumberFormatException, which leaves this method.
                        item.thumbnail = Integer.parseInt(text);
                        break;
                    case "item":
                        items.add(item);
                        item = null;
                        break;
                    default:
                        break;
                }
            }
        }
        return items;
    }
}
