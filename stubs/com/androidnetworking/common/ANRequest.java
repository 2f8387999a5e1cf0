// Stand-in for fast-android-networking's ANRequest (the library is not served): one request, run
// with OkHttp, whose result reaches the listener on the main thread; also the delivered flag, the three error
// listeners and finish() that the copy of its error delivery (app.typeface.tasks.TaskRunnable, kind 5) reads.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import listener.ErrorListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;
    public boolean delivered;
    public ErrorListener requestListener;
    public ErrorListener responseListener;
    public ErrorListener errorListener;

    ANRequest(Request request) {
        this.request = request;
    }

    public void finish() {
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // A non-2xx status reaches onError as an ANError wrapping this
                        // IOException, so the code and body appear only in its message; the
                        // library's ANError carries them as its error code and error body instead.
                        throw new IOException("HTTP " + response.code() + ": " + body);
                    }
                    JSONObject json = new JSONObject(body);
                    main.post(() -> listener.onResponse(json));
                } catch (IOException | JSONException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        });
    }

    public static class GetRequestBuilder {
        private final Request.Builder builder;

        public GetRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.build());
        }
    }

    public static class PostRequestBuilder {
        private final Request.Builder builder;
        /**
         * This form body always stays empty, since the builder here has no body-parameter methods;
         * the library's builder adds form fields to the POST.
         */
        private final okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();

        public PostRequestBuilder(String url) {
            builder = new Request.Builder().url(url);
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            builder.addHeader(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(builder.post(body.build()).build());
        }
    }
}
