/*
 * Handles the admin-panel JSON reply. For kind 0 it caches the whole reply in the isaver_max_pref
 * preferences, reads it back into AppSettings with Gson, and rebuilds ToastHelper.enabledSources
 * from the social media entries whose status is 1. Any exception along the way, or a network
 * error, falls back to SplashActivity.getExistingAdminPanelData. Every other kind only prints the
 * reply or the error.
 */
package video_downloader.video.downloader.activities;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONObject;

import utils.ToastHelper;
import video_downloader.video.downloader.models.adminpanel.AppSettings;
import video_downloader.video.downloader.models.adminpanel.SocialMedia;

public final class AdminPanelResponseHandler implements com.androidnetworking.interfaces.JSONObjectRequestListener {
    /**
     * Selects the behaviour in both callbacks: 0 is the caching path, and any other value only
     * logs.
     */
    public final int kind;
    public final Context context;

    @Override
    public final void onResponse(JSONObject response) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                try {
                    System.out.println("Apidata datais  " + response.toString());
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // A reply with no status key makes getBoolean throw, which lands in the catch
                    // and loads the saved data instead. A false status does nothing, so the
                    // earlier cache and list stay in place.
                    if (jsonObject.getBoolean("status")) {
                        SharedPreferences preferences = context.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                        String data = response.toString();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("adminpanelapidata", data);
                        editor.apply();
                        SharedPreferences savedPreferences = context.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                        AppSettings appSettings = null;
                        try {
                            // Reading back right after apply works because apply updates the
                            // in-memory preferences at once and writes to disk later.
                            appSettings = new Gson()
                                    .fromJson(savedPreferences.getString("adminpanelapidata", "oopsDintWork"),
                                    AppSettings.class);
                        } catch (Exception e) {
                            // a parse failure leaves appSettings null; the outer catch handles it
                        }
                        // A null list of social medias leaves enabledSources untouched, so sources
                        // from an earlier load stay enabled.
                        if (appSettings.getSocialMedias() != null) {
                            if (ToastHelper.enabledSources != null) {
                                ToastHelper.enabledSources.clear();
                            } else {
                                ToastHelper.enabledSources = new ArrayList<String>();
                            }
                            // Sources are lowercased, so an entry with source Facebook and status
                            // 1 is stored as facebook. Entries with any other status are skipped.
                            for (SocialMedia s : appSettings.getSocialMedias()) {
                                if (s.getStatus() == 1)
                                    ToastHelper.enabledSources.add(s.getSource().toLowerCase());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("Apidata error " + e.getMessage());
                    SplashActivity.getExistingAdminPanelData(context);
                }
                return;
            }
            default:
                try {
                    System.out.println("Apidata datais 44 " + response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintStream out = System.out;
                    kotlinx.coroutines.ErrorPrinter.printWithMessage(e, new StringBuilder("Apidata error 44 "), out);
                }
                return;
        }
    }

    @Override
    public final void onError(ANError anError) {
        switch (this.kind) {
            case 0:
                anError.printStackTrace();
                System.out.println("Apidata error " + anError.getMessage());
                // Mirrors the failure path of onResponse, so a failed request and a bad reply both
                // end in the same saved-data load.
                SplashActivity.getExistingAdminPanelData(context);
                return;
            default:
                anError.printStackTrace();
                System.out.println("Apidata error 444" + anError.getMessage());
        }
    }

    public AdminPanelResponseHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }
}
