package utils;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The app's static helpers: toasts, the sources that the admin panel enables and the user agent
 * that the downloads send.
 */
public final class ToastHelper {
    public static ArrayList<String> enabledSources = new ArrayList<>();
    public static String userAgent;

    private ToastHelper() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static String createUserAgent() {
        return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL
                + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";
    }

    public static String getUserAgent() {
        return userAgent;
    }
}
