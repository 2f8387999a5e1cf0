package video_downloader.video.downloader.activities;

import android.os.Bundle;

import app.binding.MainActivityBinding;
import app.dispatch.BaseActivity;

/** The main screen: the app's pages in a pager under a bottom navigation bar. */
public class MainActivity extends BaseActivity {
    public MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    /**
     * A link shared into the app (ACTION_SEND with text, app.dispatch.TaskRunnable 22): the pager
     * turns to the download page (page 0), whose routing takes the link (TaskRunnable 26).
     */
    public static void onIntentReceived(MainActivity activity, android.content.Intent intent) {
        String link = intent.getStringExtra(android.content.Intent.EXTRA_TEXT);
        if (!android.content.Intent.ACTION_SEND.equals(intent.getAction()) || link == null
                || activity.binding.viewPager.getAdapter() == null) {
            return;
        }
        activity.binding.viewPager.setCurrentItem(0, false);
        // The pager's FragmentStateAdapter tags each page's fragment "f" + its item id.
        androidx.fragment.app.Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("f" + activity.binding.viewPager.getAdapter().getItemId(0));
        if (page != null) {
            new app.dispatch.TaskRunnable(26, page, link.trim()).run();
        }
    }

    /** The consent stand-in never fails; a real consent error is only logged, and the app goes on. */
    public static void handleConsentInfoUpdateFailure(com.google.android.ump.FormError formError) {
        android.util.Log.w("MainActivity", "Consent information update failed: " + formError);
    }

    public static void handleConsentFormLoadFailure(com.google.android.ump.FormError formError) {
        android.util.Log.w("MainActivity", "Consent form load failed: " + formError);
    }
}
