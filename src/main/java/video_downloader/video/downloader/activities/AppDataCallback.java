package video_downloader.video.downloader.activities;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import app.dispatch.BaseActivity;
import callbacks.ResponseListener;

/**
 * activity must be a SplashActivity, since the body handler casts it without a check.
 */
public final class AppDataCallback implements okhttp3.COR_2, ResponseListener {
    public final BaseActivity activity;

    @Override // okhttp3.COR_2
    public final void YhZ(okhttp3.internal.connection.coJ_2 call, okhttp3.comP_2 response) {
        // Only responses where coJ() is true and a body is present reach the splash handler.
        // Others are dropped silently.
        if (!response.coJ()) {
            return;
        }
        okhttp3.COmz body = response.nJR;
        if (body != null) {
            String bodyString = body.CoYr4();
            try {
                SplashActivity.handleAppDataResponse((SplashActivity) this.activity, bodyString);
                return;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    @Override // okhttp3.COR_2
    public final void YJMde(okhttp3.internal.connection.coJ_2 call, IOException iOException) {
        // Network failures are only printed. Nothing notifies the activity.
        iOException.printStackTrace();
    }

    public AppDataCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
