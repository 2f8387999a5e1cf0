/*
 * Passes the app-data HTTP response to the splash screen. A successful response's body is read in
 * full as a string and given to SplashActivity.handleAppDataResponse, and malformed JSON there is
 * only printed. Request failures are printed and nothing else happens, so in that case the splash
 * screen gets no call.
 */
package video_downloader.video.downloader.activities;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import app.dispatch.BaseActivity;
import callbacks.ResponseListener;

public final class AppDataCallback implements okhttp3.Callback, ResponseListener {
    /**
     * At runtime this must be a SplashActivity, because the success path casts it and would throw
     * ClassCastException for any other BaseActivity.
     */
    public final BaseActivity activity;

    @Override
    public final void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        // Only successful responses with a body reach the splash handler.
        // Others are closed and dropped silently.
        if (!response.isSuccessful()) {
            response.close();
            return;
        }
        okhttp3.ResponseBody body = response.body();
        if (body != null) {
            // string() reads the whole body into memory and closes it, so this path needs no
            // separate close.
            String bodyString = body.string();
            try {
                SplashActivity.handleAppDataResponse((SplashActivity) this.activity, bodyString);
                return;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    @Override
    public final void onFailure(okhttp3.Call call, IOException e) {
        e.printStackTrace();
    }

    public AppDataCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
