/*
 * One class serves many unrelated callback and factory roles: the int mode chosen at construction
 * picks the behaviour, and the single target object is cast to whatever type that behaviour needs.
 * Methods that switch on mode fall to a default branch for unlisted modes; most other methods cast
 * target directly, so calling one on an instance built for a different role fails with a
 * ClassCastException. URL callbacks load pages into one of three download screens' web views, JSON
 * and track results become label lists passed to an extractor listener, and the remaining methods
 * act as an image-loading stream encoder, transcoder or pool factory, a database listener, or a
 * forwarder for ad-activity lifecycle calls.
 */
package app.shapes;

import adstyles.NativeAdStyles;
import app.binding.SourceBinding;
import app.bypass.UrlCallback;
import app.cache.DigestContainer;
import app.cache.DigestPool;
import app.callbacks.LoadCallback;
import app.engine.DecodeJob;
import app.engine.EngineJob;
import app.engine.EngineJobListener;
import app.engine.ResourceListener;
import app.errors.ErrorCallback;
import app.factory.DecodeJobFactory;
import app.messages.MessageTarget;
import app.order.NaturalOrderLabel;
import app.source.MessageSource;
import app.ui.StatusAdapter;
import app.web.ExtractorRequest;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.EngineJobFactory;
import androidx.core.util.Pools;

import com.androidnetworking.error.ANError;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.pool.FactoryPools;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.Route;
import okhttp3.internal.concurrent.TaskRunner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video_downloader.video.downloader.moreapps.activity.NativeBannerAppsActivity;
import video_downloader.video.downloader.moreapps.model.AppNativeBannerModel;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;

public final class DownloaderDispatcher implements UrlCallback, FactoryPools.Factory, Encoder, ResourceTranscoder, com.bumptech.glide.manager.ManagerTreeNode, AudienceNetworkActivityApi, ErrorCallback, retrofit2.BodyConverter, ValueEventListener, LoadCallback {
    /**
     * Fixed at construction; its expected type depends on mode and on the method called, and no
     * method checks it before casting.
     */
    public final Object target;
    // Selects which behaviour this instance provides; target is interpreted accordingly.
    public int mode;

    /**
     * Keeps the Gson as target under mode 1; no shown switch has a case 1, so onFailure, onSuccess
     * and create take their default branches for this instance.
     */
    public DownloaderDispatcher(Gson gson) {
        this.mode = 1;
        this.target = gson;
    }

    /**
     * Works without an instance. For "data:image/png;base64,XYZ" the prefix check passes, the
     * header before the first comma ends with ";base64", and only the text after that comma is
     * handed to the base64 decoder, which can itself reject malformed input with
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ',', so this finds the first comma, which separates the
        // header from the payload.
        int commaIndex = dataUrl.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the header is checked; a data URL without the ";base64" marker, such as plain
        // percent-encoded data, is rejected below.
        if (dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT));
        }
        throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    @Override
    public final void onFailure() {
        // Mode 27 or 28 picks its screen; every other mode, including ones never built for a web
        // view, is cast to the third screen, and each branch loads a fixed fallback page.
        switch (this.mode) {
            case 27:
                ((FacebookDownloadCloudBypassWebview_method_1) this.target).binding.webView.loadUrl("https://savefrom.net/");
                return;
            case 28:
                ((TikTokDownloadCloudBypassWebview_method_2) this.target).binding.webView.loadUrl("http://downloader.example/");
                return;
            default:
                ((TikTokDownloadCloudBypassWebview_method_3) this.target).binding.webView.loadUrl("https://musicaldown.com/");
                return;
        }
    }

    /**
     * Each JSON key becomes a label with "p" appended, and its value is the url. A key "720"
     * gives the label "720p". Any JSON error sends onFailure, not a partial list.
     */
    @Override
    public final void dispatchJsonList(String json) {
        ArrayList labels = new ArrayList();
        try {
            // Text that is not a JSON object throws here, which takes the failure path below with
            // no entries reported.
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                NaturalOrderLabel naturalOrderLabel = new NaturalOrderLabel();
                naturalOrderLabel.label = next + "p";
                // A missing value throws JSONException, so one bad key fails the whole object.
                naturalOrderLabel.url = object.getString(next);
                labels.add(naturalOrderLabel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            labels = null;
        }
        // Cast happens only after parsing, so a parse error still reaches the extractor listener.
        Object obj = this.target;
        if (labels == null) {
            ((ExtractorRequest) obj).listener.onFailure();
            return;
        }
        // Two or more entries go through LabelSorter.sortNatural with the flag true. One entry, or an empty object
        // giving an empty list, goes through unchanged with false rather than as a failure.
        if (labels.size() > 1) {
            ((ExtractorRequest) obj).listener.onResult(com.bumptech.glide.LabelSorter.sortNatural(labels), true);
        } else {
            ((ExtractorRequest) obj).listener.onResult(labels, false);
        }
    }

    /**
     * Locks this instance, so concurrent removals through this method are serialised; the target
     * must be a Set, as built by the int constructor with 22.
     */
    public final synchronized void removeRoute(Route route) {
        ((Set) this.target).remove(route);
    }

    /**
     * The shimmer is hidden and the list shown before the emptiness check. An empty snapshot
     * therefore shows the list without setting an adapter.
     */
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        NativeBannerAppsActivity nativeBannerAppsActivity = (NativeBannerAppsActivity) this.target;
        nativeBannerAppsActivity.shimmerLayout.setVisibility(View.GONE);
        nativeBannerAppsActivity.appRecyclerView.setVisibility(View.VISIBLE);
        if (dataSnapshot.exists()) {
            Iterator it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                // Each child is mapped to the model class and appended; the activity's list is not
                // cleared first, so a second delivery adds to the entries already there.
                nativeBannerAppsActivity.appList.add(((DataSnapshot) it.next()).getValue(AppNativeBannerModel.class));
            }
            // A fresh adapter over the same list is set on every non-empty delivery.
            nativeBannerAppsActivity.appRecyclerView.setAdapter(new StatusAdapter(nativeBannerAppsActivity.appList));
        }
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        // Copies the stream into the file through a buffer borrowed from the ArrayPool held in
        // target; the input stream itself is left open.
        InputStream inputStream = (InputStream) data;
        ArrayPool arrayPool = (ArrayPool) this.target;
        // Requests at least 64 KiB; the pool may hand back a larger array, which read fills up to
        // its own length.
        byte[] byteArray = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read returns -1 only at end of stream; shorter reads write just the bytes
                // received.
                int read = inputStream.read(byteArray);
                if (read == -1) {
                    break;
                }
                outputStream.write(byteArray, 0, read);
            }
            // Closing inside the try means a failure while flushing on close still counts as a
            // failed encode.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // The failure is logged only when DEBUG is enabled for the tag. Otherwise false is
            // returned silently.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            // The buffer goes back to the pool on every path, success or exception, so the pool
            // does not lose arrays.
            arrayPool.put(byteArray);
        }
        return success;
    }

    /**
     * Mode 3 builds a DecodeJob and mode 4 an EngineJob from the holder's fields.
     * Every other mode, including 10, yields a new SHA-256 container on each call.
     */
    @Override
    public final Object create() {
        switch (this.mode) {
            case 3:
                DecodeJobFactory decodeJobFactory = (DecodeJobFactory) this.target;
                // Target must be the DecodeJob factory holder; its disk-cache provider and pool
                // are passed straight through.
                return new DecodeJob(decodeJobFactory.diskCacheProvider, decodeJobFactory.pool);
            case 4:
                EngineJobFactory factoryHolder = (EngineJobFactory) this.target;
                // Each executor, listener and pool field is cast to its expected type, so a holder
                // with a mismatched field fails here.
                return new EngineJob((GlideExecutor) factoryHolder.diskCacheExecutor, (GlideExecutor) factoryHolder.sourceExecutor, (GlideExecutor) factoryHolder.sourceUnlimitedExecutor, (GlideExecutor) factoryHolder.animationExecutor, (EngineJobListener) factoryHolder.engineJobListener, (ResourceListener) factoryHolder.resourceListener, (Pools.Pool) factoryHolder.pool);
            default:
                try {
                    return new DigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // SHA-256 is a required JCA algorithm, so this wraps a checked exception that
                    // standard runtimes do not raise.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        // A null input yields null; otherwise the bitmap resource is wrapped lazily as a drawable
        // using the Resources from the mode 12 constructor.
        return resource == null ? null : LazyBitmapDrawableResource.obtain(resources, resource);
    }

    /**
     * Each entry must carry "src", "label" and "lang"; a missing key throws and fails the whole
     * array. A track labelled "English" with lang "en" becomes "English,EN", and a later track
     * whose combined label matches it in any letter case is dropped.
     */
    public final void parseSubtitleTracks(String json) {
        Object obj = this.target;
        if (json != null) {
            try {
                JSONArray tracks = new JSONArray(json);
                ArrayList labels = new ArrayList();
                for (int i = 0; i < tracks.length(); i++) {
                    String src = tracks.getJSONObject(i).getString("src");
                    String label = tracks.getJSONObject(i).getString("label");
                    String lang = tracks.getJSONObject(i).getString("lang");
                    if (lang != null && !lang.isEmpty()) {
                        // Uppercasing uses the default locale, so the combined label can vary with
                        // device language.
                        lang = lang.toUpperCase();
                    }
                    String trackLabel = label + "," + lang;
                    // Skip tracks whose label and language are already listed.
                    boolean duplicate = false;
                    Iterator it = labels.iterator();
                    while (it.hasNext()) {
                        if (((NaturalOrderLabel) it.next()).label.equalsIgnoreCase(trackLabel)) {
                            duplicate = true;
                            break;
                        }
                    }
                    if (!duplicate && src != null && trackLabel != null) {
                        NaturalOrderLabel naturalOrderLabel = new NaturalOrderLabel();
                        naturalOrderLabel.url = src;
                        naturalOrderLabel.label = trackLabel;
                        labels.add(naturalOrderLabel);
                    }
                }
                // An empty array, or one where every entry was dropped, reports failure rather
                // than an empty result.
                if (labels.size() != 0) {
                    ((MessageTarget) obj).listener.onResult(com.bumptech.glide.LabelSorter.sortNatural(labels), true);
                } else {
                    ((MessageTarget) obj).listener.onFailure();
                }
            } catch (JSONException e) {
                ((MessageTarget) obj).listener.onFailure();
            }
        } else {
            ((MessageTarget) obj).listener.onFailure();
        }
    }

    /**
     * A non-null list is always sorted and flagged true, even when empty or holding one entry,
     * unlike dispatchJsonList.
     */
    public final void dispatchTracks(ArrayList arrayList) {
        Object obj = this.target;
        if (arrayList == null) {
            ((ExtractorRequest) obj).listener.onFailure();
            return;
        }
        ((ExtractorRequest) obj).listener.onResult(com.bumptech.glide.LabelSorter.sortNatural(arrayList), true);
    }

    @Override
    public final Object convert(Object obj) {
        ResponseBody body = (ResponseBody) obj;
        // Delegates to the converter held in target; a null result becomes an empty Optional
        // instead of null.
        return Optional.ofNullable(((retrofit2.BodyConverter) this.target).convert(body));
    }

    @Override
    public final void onSuccess(String url) {
        // Uses the same mode selection as onFailure, but loads the URL it is given.
        switch (this.mode) {
            case 27:
                ((FacebookDownloadCloudBypassWebview_method_1) this.target).binding.webView.loadUrl(url);
                return;
            case 28:
                ((TikTokDownloadCloudBypassWebview_method_2) this.target).binding.webView.loadUrl(url);
                return;
            default:
                ((TikTokDownloadCloudBypassWebview_method_3) this.target).binding.webView.loadUrl(url);
                return;
        }
    }

    @Override
    public final String toString() {
        // Modes 13 and 14 append the request-manager fragment held in target; other modes print
        // only the default identity string.
        switch (this.mode) {
            case 13:
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.RequestManagerFragment) this.target) + "}";
            case 14:
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * No check ties mode to target; the caller must pass an object matching the role that mode
     * selects.
     */
    public DownloaderDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public DownloaderDispatcher(TimeUnit timeUnit) {
        // Delegates to the connection-pool constructor, so the instance ends up in mode 21.
        this(new okhttp3.internal.connection.ConnectionPoolCore(TaskRunner.INSTANCE, timeUnit));
    }

    public DownloaderDispatcher(MessageSource messageSource, MessageTarget messageTarget) {
        // Mode 19 pairs the source and the target in one binding object held as target.
        this.mode = 19;
        this.target = new SourceBinding(messageSource, messageTarget);
    }

    public DownloaderDispatcher() {
        this.mode = 10;
        // The pool receives this instance. In mode 10, create falls to its default branch
        // and yields SHA-256 containers.
        this.target = new DigestPool(this);
    }

    public DownloaderDispatcher(okhttp3.internal.connection.ConnectionPoolCore connectionPool) {
        // Mode 21 keeps the connection pool as target; no shown method reads it.
        this.mode = 21;
        this.target = connectionPool;
    }

    /**
     * Does nothing, so a cancelled or failed read leaves the activity's shimmer visible and its
     * list unchanged.
     */
    @Override
    public final void onCancelled(DatabaseError databaseError) {
    }

    public DownloaderDispatcher(Resources resources) {
        // Mode 12 is the transcoder role; transcode casts target to Resources.
        this.mode = 12;
        this.target = resources;
    }

    /**
     * Only 22 and 24 keep their mode. Any other value is replaced by mode 21 with a ConnectionPoolCore built on
     * TaskRunner.INSTANCE and minutes.
     */
    public DownloaderDispatcher(int mode) {
        // Mode is stored first and then overwritten in the default branch, so an unlisted value
        // never survives.
        this.mode = mode;
        switch (mode) {
            case 22:
                this.target = new LinkedHashSet();
                return;
            case 24:
                this.target = new NativeAdStyles();
                return;
            default:
                this.mode = 21;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // Keep-alive durations for this pool are interpreted in minutes.
                this.target = new okhttp3.internal.connection.ConnectionPoolCore(TaskRunner.INSTANCE, timeUnit);
                return;
        }
    }

    @Override
    public final void onError(ANError aNError) {
        ((ExtractorRequest) this.target).listener.onFailure();
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        // The calls from here to the end all forward their arguments to static helpers on the ad
        // activity held in target, so target must be that activity.
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, fileDescriptor, printWriter, args);
    }

    @Override
    public final void finish(int i) {
        // The int argument is ignored; the helper receives only the activity.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public final void onStart() {
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public final void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The helper's boolean, whether the event was consumed, is returned unchanged.
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    }
}
