/*
 * Gathers static helpers used across the app: toasts moved onto the main thread, a snackbar, a
 * share intent, a random index, user agent strings, and parsing of links and script results.
 * enabledSources and userAgent are shared mutable fields that other code fills. getUserAgent
 * returns whatever was last assigned, or null before that. Every toast variant forwards to
 * showToast.
 */
package utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The app's static helpers: toasts, the sources that the admin panel enables and the user agent
 * that the downloads send.
 */
public final class ToastHelper {
    /**
     * Starts empty; this class only creates the list and never fills it.
     */
    public static ArrayList<String> enabledSources = new ArrayList<>();
    public static String userAgent;
    /** The user agents that a script's web view (webservices.WebViewScriptRunner) picks from. */
    public static String[] userAgents = {
            "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 12; Pixel 6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Linux; Android 13; SM-S908B) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1"};

    private ToastHelper() {
    }

    /** Shows from any thread: a call off the main thread (a page's script bridge) is shown on the main looper. */
    public static void showToast(Context context, String message) {
        // Off the main thread the call reposts itself to the main looper and returns. The repost
        // then passes this check and shows the toast.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, message));
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** A failure told in a toast. */
    public static void showErrorToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** A warning told in a toast (e.g. no app to share a saved status with). */
    public static void showWarning(Context context, String message) {
        showToast(context, message);
    }

    /** A message shown at the bottom of the given view's screen (a Snackbar). */
    public static void showMessage(android.view.View view, String message) {
        // Snackbar.make walks up from view to find a parent to show in, and stays on screen for
        // LENGTH_LONG.
        com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    /** Settings, share app: offers the app's store page to other apps through the share chooser. */
    public static void runSettingsAction(android.app.Activity activity) {
        // The store link is built from the running package name, so it follows the installed app's
        // id.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, activity.getString(video_downloader.video.downloader.R.string.share_app_message,
                activity.getString(video_downloader.video.downloader.R.string.app_name), link));
        activity.startActivity(android.content.Intent.createChooser(intent, null));
    }

    /** A random index below bound. */
    public static int pickIndex(int bound) {
        // bound must be positive, since nextInt throws IllegalArgumentException for zero or less;
        // each call makes a new Random.
        return new java.util.Random().nextInt(bound);
    }

    public static String createUserAgent() {
        // Built from this device's Android release and model, e.g. release 13 on model X gives
        // "Linux; Android 13; X".
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";
    }

    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * Links gathered from a page, each once, in the order they were first found (a page lists the
     * same media several times); null stays null.
     */
    public static ArrayList<String> prepareLinks(ArrayList<String> links) {
        // LinkedHashSet drops repeats and keeps first-seen order, e.g. [a, b, a, c] gives [a, b,
        // c] in a new list.
        return links == null ? null : new ArrayList<>(new java.util.LinkedHashSet<>(links));
    }

    /** The part of a saved video's name taken from its link: the file name in the link's path. */
    public static String videoNamePart(String link) {
        return namePart(link);
    }

    /** The part of a saved picture's name taken from its link: the file name in the link's path. */
    public static String imageNamePart(String link) {
        return namePart(link);
    }

    // The last segment of the link's path without its extension, e.g. "123_n" for
    // "https://cdn.example/v/123_n.jpg?x=1"; "" when the path has none.
    private static String namePart(String link) {
        // getLastPathSegment ignores the query, so a link ending in clip.mp4?x=1 gives clip.mp4.
        String path = android.net.Uri.parse(link).getLastPathSegment();
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // dot > 0 keeps a name whose only dot is its first character whole, e.g. ".hidden", while
        // "a.b.mp4" gives "a.b".
        return dot > 0 ? path.substring(0, dot) : path;
    }

    /**
     * A WebView script result as the WebView hands it, a JSON value (a string quoted, with JSON
     * escapes), read as the plain text; JSON's null is null.
     */
    public static String scriptResult(String value) {
        try {
            // nextValue reads one JSON value. A quoted string loses its quotes and has escapes
            // such as \n turned into characters, and a number or an object comes back as its
            // toString text.
            Object read = new org.json.JSONTokener(value).nextValue();
            return read == org.json.JSONObject.NULL ? null : read.toString();
        } catch (org.json.JSONException e) {
            // Text that does not parse as JSON is returned unchanged.
            return value;
        }
    }

    /** Every web link (http or https) in text, in the order they appear. */
    public static ArrayList<String> extractUrls(String text) {
        ArrayList<String> urls = new ArrayList<>();
        // A link ends at whitespace, a quote or an angle bracket, so trailing punctuation such as
        // a period or ")" stays part of it; a null text throws.
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("https?://[^\\s\"'<>]+").matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }
}
