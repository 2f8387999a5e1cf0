package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

import http.HttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video_downloader.video.downloader.hashtagsfinder.model.HashTagModel;

/**
 * The app's hashtag search (under a library package name): asks Instagram's tag search for each
 * keyword and collects the hashtags found with their post counts. ahx fetches, YhZ is the main
 * thread's handler that the results are announced on.
 */
public final class NJJhy_2 {
    public final HttpClient ahx;
    public final Handler YhZ;

    public NJJhy_2(Context context) {
        this.ahx = new HttpClient(context);
        this.YhZ = new Handler(Looper.getMainLooper());
    }

    /**
     * On a background thread, as app.typeface.tasks.TaskRunnable kind 7 does: each keyword loses
     * every '#' and space, its results are appended to results, onUpdate is posted after each
     * keyword and 2000 ms pass before the next; onDone is posted at the end.
     */
    public void search(List<String> keywords, List results, Runnable onUpdate, Runnable onDone) {
        new Thread(() -> {
            for (String hashTag : keywords) {
                hashTag = hashTag.replaceAll("#", "");
                hashTag = hashTag.replaceAll(" ", "");
                String searchUrl = "https://i.instagram.com/api/v1/tags/search?q=" + hashTag;
                Log.i("HashTag", searchUrl);
                try {
                    JSONArray found = new JSONObject(ahx.get(searchUrl).asString()).getJSONArray("results");
                    for (int index = 0; index < found.length(); index++) {
                        JSONObject item = found.getJSONObject(index);
                        results.add(new HashTagModel(item.getString("name"), item.getInt("media_count")));
                    }
                    YhZ.post(onUpdate);
                    Thread.sleep(2000);
                } catch (InterruptedException | JSONException e) {
                    e.printStackTrace();
                }
            }
            YhZ.post(onDone);
        }).start();
    }
}
