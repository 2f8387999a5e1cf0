/*
 * Runs the launch sequence. A first-launch dialog holds back continueLaunch, which checks for a
 * connection, starts the loader, fetches the app data over OkHttp, runs library setup on an IO
 * thread and asks Play for an update. The work finishes in helper classes that are given this
 * activity: AppDataCallback gets the app data, SplashInitRunnable the setup steps,
 * SplashUpdateListener the update info and SplashRedirectTask the exit. proceedWithoutUpdate moves
 * on after three seconds when the update path does not go ahead.
 */
package video_downloader.video.downloader.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.androidnetworking.AndroidNetworking;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.gson.Gson;
import com.yausername.youtubedl_android.YoutubeDL;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.dispatch.BaseActivity;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlinx.coroutines.NJT;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.ValueModel;
import video_downloader.video.downloader.models.adminpanel.AppSettings;
import video_downloader.video.downloader.models.adminpanel.SocialMedia;

/**
 * The launcher: a loader animation while the libraries, the admin-panel settings, the app data
 * and the update check are set up, then MainActivity (or ActivityRedirect).
 */
public class SplashActivity extends BaseActivity {
    public static int state;
    public ImageView highlightedImage;
    public final ArrayList<ImageView> loaderImages = new ArrayList<>();
    public int loaderIndex;
    public AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The three loader images are added before the rotator is posted, so it finds all of them.
        loaderImages.add(findViewById(R.id.loader_one));
        loaderImages.add(findViewById(R.id.loader_two));
        loaderImages.add(findViewById(R.id.loader_three));
        // Posted, so the rotator first runs after onCreate returns.
        new Handler().post(new SplashImageRotator(this, 1));
        // first_launch defaults to true, so a fresh install always sees the dialog. continueLaunch
        // then waits for Accept (SplashDialogClickListener 1) or Decline (0).
        if (getSharedPreferences("isaver_max_pref", MODE_PRIVATE).getBoolean("first_launch", true)) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_first_launch);
            // Not cancelable, so back or a tap outside cannot skip the choice.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.btn_accept).setOnClickListener(new SplashDialogClickListener(this, dialog, 1));
            dialog.findViewById(R.id.btn_decline).setOnClickListener(new SplashDialogClickListener(this, dialog, 0));
            dialog.show();
        } else {
            continueLaunch();
        }
    }

    public void continueLaunch() {
        // Offline, the rest of the launch is skipped; NoInternetActivity starts this screen again
        // once the device is online.
        if (!NJT.isOnline(this)) {
            startActivity(new Intent(this, NoInternetActivity.class));
            finish();
            return;
        }
        new SplashImageRotator(this, 0).run();
        // enqueue runs the call on OkHttp's own threads, and AppDataCallback gets the answer
        // there.
        new OkHttpClient().newCall(new Request.Builder().url(getString(R.string.app_data_url)).build())
                .enqueue(new AppDataCallback(this));
        // The setup action runs on an IO thread so the main thread keeps the loader moving.
        Completable.fromAction(new SplashInitRunnable(this, 0)).subscribeOn(Schedulers.io()).subscribe();
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new SplashUpdateListener(this, 1))
                .addOnFailureListener(e -> proceedWithoutUpdate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager exists only after continueLaunch, so a resume before that, such as while the
        // first-launch dialog is up, asks nothing.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new SplashUpdateListener(this, 0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1009 answered with anything but RESULT_OK, a cancel included, moves on without
        // the update.
        if (requestCode == 1009 && resultCode != RESULT_OK) {
            proceedWithoutUpdate();
        }
    }

    public void getAppDataFromAdminPanel() {
        AndroidNetworking.get(getString(R.string.admin_panel_url)).build()
                .getAsJSONObject(new AdminPanelResponseHandler(this, 0));
    }

    /** Checks for a newer yt-dlp once the libraries are set up. */
    public void afterLibrariesInit() {
        // The update check runs on an IO thread and reports on the main thread: SplashInitRunnable
        // 1 on success, 0 on failure.
        Observable.fromCallable(() -> YoutubeDL.getInstance().updateYoutubeDL(this, YoutubeDL.UpdateChannel._STABLE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashInitRunnable(this, 1), new SplashInitRunnable(this, 0));
    }

    public void proceedWithoutUpdate() {
        // Each call queues its own redirect 3000 ms later, so two calls queue two redirects.
        new Handler().postDelayed(new SplashRedirectTask(this, 1), 3000);
    }

    /** Applies the admin-panel settings kept from an earlier launch. */
    public static void getExistingAdminPanelData(Context context) {
        String data = context.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE).getString("adminpanelapidata", "");
        // Nothing was kept, so the enabled sources stay as they were.
        if (data.isEmpty()) {
            return;
        }
        AppSettings appSettings = new Gson().fromJson(data, AppSettings.class);
        // With no social list the sources are left untouched. Otherwise they are rebuilt from the
        // sources with status 1, lower-cased, so "Facebook" is stored as "facebook".
        if (appSettings.getSocialMedias() != null) {
            ToastHelper.enabledSources.clear();
            for (SocialMedia s : appSettings.getSocialMedias()) {
                if (s.getStatus() == 1)
                    ToastHelper.enabledSources.add(s.getSource().toLowerCase());
            }
        }
    }

    /** Keeps the app data that other screens read from the preferences. */
    public static void handleAppDataResponse(SplashActivity activity, String body) {
        // The body is parsed with Gson into ValueModel, and each value is then copied under its
        // own preference key.
        ValueModel value = new Gson().fromJson(body, ValueModel.class);
        SharedPreferences.Editor editor = activity.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE).edit();
        editor.putBoolean("redirect_enabled", value.redirect_enabled);
        editor.putString("redirect_url", value.redirect_url);
        editor.putString("dev_id", value.dev_id);
        editor.putBoolean("hashtag_generator", value.hashtag_generator);
        editor.putBoolean("IsAuthor", value.show_author);
        editor.putString("privacy_policy_url", value.privacy_policy_url);
        editor.putString("contact_link", value.contact_link);
        editor.putBoolean("show_thankyou", value.show_thankyou);
        editor.putBoolean("dialog_app_promotion_enabled", value.dialog_app_promotion_enabled);
        // app1_banner ... app5_title, the apps of the promo dialog.
        for (Field field : ValueModel.class.getFields()) {
            if (field.getName().matches("app\\d_.*")) {
                try {
                    editor.putString(field.getName(), (String) field.get(value));
                } catch (IllegalAccessException e) {
                    // The exception is rethrown unchecked, so a field that cannot be read stops
                    // the save instead of being skipped.
                    throw new IllegalStateException(e);
                }
            }
        }
        editor.apply();
        // The ad settings go to their own file, app_ads_pref, and not to isaver_max_pref.
        SharedPreferences.Editor ads = activity.getSharedPreferences("app_ads_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("native_main", value.native_main);
        // Data without interstitial_token (read as 0) leaves AdManager's own default of every 5th call.
        if (value.interstitial_token > 0) {
            ads.putInt("interstitial_token", value.interstitial_token);
        } else {
            ads.remove("interstitial_token");
        }
        ads.apply();
    }
}
