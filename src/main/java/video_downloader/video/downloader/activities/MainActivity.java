/*
 * Hosts the app's main pager and ties together ads, billing, shared links and the promotion
 * dialogs. onCreate builds the pages and starts the banner, the interstitial and the billing
 * connection, then posts any shared link to the download page. Toolbar buttons go through
 * openScreen, which keeps the intent in pendingIntent until the interstitial ends and passIntent
 * starts it. The promotion rows come from the app-data preferences the splash writes. The static
 * handlers serve numbered listener classes that are given this activity, and appContext is kept
 * statically so handlePurchases can write the pro flag without an instance.
 */
package video_downloader.video.downloader.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.AdManager;
import app.async.GridFragment;
import app.binding.MainActivityBinding;
import app.dispatch.BaseActivity;
import app.dialogs.ExitDialog;
import app.dialogs.PromoClickListener;
import app.dispatch.ActionDialog;
import app.dispatch.TaskRunnable;
import app.extrafeatures.ExtraFeaturesFragment;
import billing.BillingConnection;
import billing.BillingConnectionImpl;
import billing.BillingResult;
import billing.ProductDetails;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.NJT;
import rate.RateHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;
import video_downloader.video.downloader.moreapps.activity.NativeBannerAppsActivity;

/** The main screen: the app's pages in a pager under a bottom navigation bar. */
public class MainActivity extends BaseActivity {
    public MainActivityBinding binding;
    /** The screen to open once the interstitial shown before it is dismissed (AdCallbackHandler 0). */
    public Intent pendingIntent;
    /** Play Billing: at each start the subscriptions on sale load and the owned ones are checked (BillingAndWebListener 0). */
    public BillingConnection billingClient;
    /** The subscriptions on sale, as loadAllSubscribePackage found them; the Premium screen lists them. */
    public static final List<ProductDetails> subscribePackages = new ArrayList<>();
    private static Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // FragmentStateAdapter asks createFragment for a page only when the pager needs it, so the
        // pages are built lazily.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The pages in the order of the bottom bar's items.
                switch (position) {
                    case 1:
                        return new GridFragment();
                    case 2:
                        return new ExtraFeaturesFragment();
                    case 3:
                        return new InstaFbStatusFragment();
                    // Position 0 and any position past the three listed get the download page.
                    default:
                        return new DownloadMainFragment();
                }
            }

            @Override
            public int getItemCount() {
                // The page count follows the bar's menu size, so a bar item added without a case
                // here would open another download page.
                return binding.bottomNavBar.getMenu().size();
            }
        });
        // The banner is shown and the interstitial is loaded early, so that openScreen can find
        // AdManager.interstitialAd ready.
        AdManager.showBanner(this);
        AdManager.loadInterstitial(this);
        binding.moreIcon.setOnClickListener(v -> openScreen(new Intent(this, NativeBannerAppsActivity.class)));
        binding.subscriptionFab.setOnClickListener(v -> openScreen(new Intent(this, SubscriptionActivity.class)));
        binding.settingsIcon.setOnClickListener(v -> openScreen(new Intent(this, SettingActivity.class)));
        // Stored before billing starts, because handlePurchases reads it when the owned
        // subscriptions are checked.
        appContext = getApplicationContext();
        // This connection takes no purchase listener. Buying happens on the Premium screen, which
        // builds its own connection with a listener.
        billingClient = new BillingConnectionImpl(null);
        ((BillingConnectionImpl) billingClient).startConnection(new BillingAndWebListener(this, 0));
        binding.bottomNavBar.setOnNavigationItemSelectedListener(item -> {
            // The tapped item is found by identity in the menu, and its index is the page
            // position: item 2 turns the pager to ExtraFeaturesFragment.
            for (int i = 0; i < binding.bottomNavBar.getMenu().size(); i++) {
                if (binding.bottomNavBar.getMenu().getItem(i) == item) {
                    binding.viewPager.setCurrentItem(i);
                }
            }
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
        // A link shared into the app reaches the download page once the pager has laid out and made it.
        binding.viewPager.post(new TaskRunnable(22, this, getIntent()));
        RateHelper.showRatingDialogIfDue(this);
        // Both the apps button and the one-time dialog depend on the flag that the splash copies
        // from the app data.
        if (getSharedPreferences("isaver_max_pref", MODE_PRIVATE).getBoolean("dialog_app_promotion_enabled", false)) {
            ImageView appsButton = findViewById(R.id.btn_ad_show);
            appsButton.setImageResource(R.drawable.ic_promo_apps);
            appsButton.setVisibility(View.VISIBLE);
            appsButton.setOnClickListener(v -> showAppsAlert());
            // dialog_app_token becomes 1 only once an app is opened from the promo dialog, so
            // until then the dialog shows on every creation of this screen.
            if (getSharedPreferences("app_promo_preferences", MODE_PRIVATE).getInt("dialog_app_token", 0) != 1) {
                showPromoDialog();
            }
        }
    }

    /** Leaving the app shows the thank-you screen when the app data sets show_thankyou. */
    @Override
    public void finish() {
        // The thank-you screen is started just before this activity closes, so it appears as the
        // app is left.
        if (getSharedPreferences("isaver_max_pref", MODE_PRIVATE).getBoolean("show_thankyou", false)) {
            startActivity(new Intent(this, ThankYouActivity.class));
        }
        super.finish();
    }

    /** Once: the apps in an ActionDialog, until one is opened from it (PromoClickListener 1 stores dialog_app_token). */
    private void showPromoDialog() {
        ActionDialog dialog = new ActionDialog(this);
        dialog.setTitle(R.string.promo_dialog_title);
        // The same row builder serves both dialogs, and it picks each row's click handling from
        // the dialog's type.
        dialog.setView(promoApps(dialog));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.promo_close), new DialogOptionClickListener(this, 4));
        dialog.show();
    }

    /** The toolbar's apps button, at any time: the same apps in an alert (AlertButtonClickListener, then PromoClickListener 0). */
    private void showAppsAlert() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).setTitle(R.string.promo_dialog_title).create();
        // An AlertDialog built without buttons, so Close is a plain Button appended under the app
        // rows.
        LinearLayout list = promoApps(dialog);
        Button close = new Button(this);
        close.setText(R.string.promo_close);
        close.setOnClickListener(new AlertButtonClickListener(this, dialog, 1));
        list.addView(close);
        dialog.setView(list);
        dialog.show();
    }

    /** A row for each app that the app data names (app1_ to app5_): its icon, title, description and Install. */
    private LinearLayout promoApps(Dialog dialog) {
        SharedPreferences prefs = getSharedPreferences("isaver_max_pref", MODE_PRIVATE);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Slots 1 to 5 are fixed. A slot with neither title nor package is skipped, so app data
        // naming no apps gives an empty list.
        for (int i = 1; i <= 5; i++) {
            String title = prefs.getString("app" + i + "_title", null);
            String packageName = prefs.getString("app" + i + "_package", null);
            if (title == null && packageName == null) {
                continue;
            }
            // Inflated with the list as parent but not attached, so the row keeps its layout
            // params; addView attaches it below.
            View row = getLayoutInflater().inflate(R.layout.dialog_promo, list, false);
            ((TextView) row.findViewById(R.id.promo_title)).setText(title);
            ((TextView) row.findViewById(R.id.promo_description)).setText(prefs.getString("app" + i + "_description", null));
            NJT.glide(this).load(prefs.getString("app" + i + "_icon", null)).into((ImageView) row.findViewById(R.id.promo_icon));
            // For the package com.example.app the link ends in details?id=com.example.app.
            String url = packageName == null ? "" : "https://play.google.com/store/apps/details?id=" + packageName;
            View install = row.findViewById(R.id.promo_install);
            // The tag carries the link to onAlertConfirmClick, which reads it back from the
            // clicked view.
            install.setTag(url);
            // The promo dialog hands the link straight to PromoClickListener. The alert's Install
            // goes through AlertButtonClickListener 0, which finds the link in the tag.
            install.setOnClickListener(dialog instanceof ActionDialog ? new PromoClickListener((ActionDialog) dialog, this, url)
                    : new AlertButtonClickListener(this, (android.app.AlertDialog) dialog, 0));
            list.addView(row);
        }
        return list;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Posted so the link is handled after onNewIntent returns. Unlike onCreate, this uses the
        // new intent rather than getIntent().
        new Handler().post(new TaskRunnable(22, this, intent));
    }

    /** Opens a screen, after the interstitial when one is ready (AdCallbackHandler 0 then calls passIntent). */
    private void openScreen(Intent intent) {
        // Each call replaces it, so only the latest requested screen is started.
        pendingIntent = intent;
        // interstitialAd is null when no ad is loaded, and then the screen opens at once.
        if (AdManager.interstitialAd != null) {
            AdManager.showInterstitialWithCallback(this, new AdCallbackHandler(this, 0));
        } else {
            passIntent();
        }
    }

    /** Back on the main screen asks first (app.dialogs.ExitDialog; no native ad is loaded for it here). */
    @Override
    public void onBackPressed() {
        new ExitDialog(this, null).show();
    }

    public void passIntent() {
        // Cleared after starting, so a repeated call starts nothing a second time.
        if (pendingIntent != null) {
            startActivity(pendingIntent);
            pendingIntent = null;
        }
    }

    /**
     * A link shared into the app (ACTION_SEND with text, app.dispatch.TaskRunnable 22): the pager
     * turns to the download page (page 0), whose link dialog asks whether to download it.
     */
    public static void onIntentReceived(MainActivity activity, Intent intent) {
        String link = intent.getStringExtra(Intent.EXTRA_TEXT);
        // Any other action, or a send with no text, leaves the pager where it is.
        if (!Intent.ACTION_SEND.equals(intent.getAction()) || link == null) {
            return;
        }
        // false turns the pager without the scroll animation.
        activity.binding.viewPager.setCurrentItem(0, false);
        // The pager's FragmentStateAdapter tags each page's fragment "f" + its item id.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + 0L);
        // The page may not have been made yet, and then the link is dropped.
        if (page != null) {
            // The trimmed link is passed both inside the holder and as the value.
            Ref.ObjectRef<String> linkRef = new Ref.ObjectRef<>();
            linkRef.element = link.trim();
            ((DownloadMainFragment) page).showLinkDialog(linkRef, linkRef.element);
        }
    }

    public void loadAllSubscribePackage() {
        // The product ids come from a resource array. The shared list is emptied and refilled on
        // each answer, so repeated starts never leave duplicates.
        List<String> productIds = Arrays.asList(getResources().getStringArray(R.array.subscription_product_ids));
        ((BillingConnectionImpl) billingClient).queryProductDetails(productIds, (result, products) -> {
            subscribePackages.clear();
            subscribePackages.addAll(products);
        });
    }

    /** The pro flag follows the owned subscriptions: on while one is owned (no ads), off when none is. */
    public static void handlePurchases(BillingResult result, List purchases) {
        // 0 is the OK code, and any other answer leaves the stored flag as it was.
        if (result.responseCode == 0) {
            // Mode 0 is MODE_PRIVATE. An empty purchase list turns is_pro off, and one or more
            // purchases turn it on.
            appContext.getSharedPreferences("isaver_max_pref", 0).edit().putBoolean("is_pro", !purchases.isEmpty()).apply();
        }
    }

    /** Consent is never required here; a consent error is only logged, and the app goes on. */
    public static void handleConsentInfoUpdateFailure(FormError formError) {
        Log.w("MainActivity", "Consent information update failed: " + formError);
    }

    public static void handleConsentFormLoadFailure(FormError formError) {
        Log.w("MainActivity", "Consent form load failed: " + formError);
    }

    /** The apps alert's own buttons (AlertButtonClickListener): Install opens the app's page (its tag), Close closes. */
    public static void onAlertConfirmClick(MainActivity activity, android.app.AlertDialog dialog, View view) {
        // The view's tag is the Play link that promoApps set on the Install button.
        new PromoClickListener(dialog, (String) view.getTag(), activity).onClick(view);
    }

    public static void onAlertCancelClick(MainActivity activity, android.app.AlertDialog dialog, View view) {
        // cancel rather than dismiss, so the dialog's cancel listener runs as well.
        dialog.cancel();
    }

    /** The main screen's dialog buttons (DialogOptionClickListener, the promo dialog's Close): each closes its dialog. */
    public static void onDialogPositiveClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogNegativeClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogNeutralClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogConfirmClick(MainActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogCancelClick(MainActivity activity, DialogInterface dialog, int which) {
        // Like onAlertCancelClick, this uses cancel so a cancel listener also runs, where the
        // other handlers only dismiss.
        dialog.cancel();
    }
}
