/*
 * Start records the calling activity and passes the link to handleVideoUrl. handleVideoUrl sets
 * the site with a substring test, stops early for Kuaishou, YouTube or a disabled site, and
 * otherwise shows the progress and dispatches by site. The result handlers call back into the
 * static helpers: dismissDialog or hideProgress end the progress, onRequestStart reports success,
 * and onRequestFailed shows a notice and then the showMethods chooser. All state is static, so a
 * new request replaces the activity, url and progressDialog of the one before.
 */
package video_downloader.video.downloader.webservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.DownloadNotice;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoFormat;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.util.List;

import app.ui.ActionClickListener;
import app.ui.DownloadClickListener;
import app.ui.DownloadRequest;
import app.ui.QualityViewHolder;

import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.EmptyBottomSheetCallback;
import video_downloader.video.downloader.activities.GetTiktokLinkThroughWebview;
import video_downloader.video.downloader.activities.TikTokDownloadWebview;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

/**
 * Routes a pasted or shared link by its site: TikTok through the video-info API
 * (TikTokResponseHandler), Likee on a worker thread (androidx.activity.TaskRunnable 23), Facebook
 * through FbVideoDownloader, Aparat, IMDB and LinkedIn through the page's window.data
 * (WindowDataFetcher), any other link through yt-dlp's list of qualities (showFormats). Kuaishou
 * links of another form get a hint, YouTube links the disclaimer dialog, and a site that the admin
 * panel has not enabled a message. Everything is
 * static: the last activity that started a request is the one that the messages go to.
 */
public final class DownloadVideosMain {
    /**
     * Must be set by Start before any other method here; a null activity makes every UI call
     * throw.
     */
    public static Activity activity;
    /** The list of qualities that yt-dlp gave (showFormats); the clipboard quick download closes it too. */
    public static Dialog dialog;
    /** The "generating link" progress of the running request. */
    public static Dialog progressDialog;
    /** While set, the progress is left as it is. */
    public static boolean dialogDisabled;
    /** The clipboard quick-download overlay, removed when a quality is picked. */
    public static ViewManager windowManager;
    public static View overlayView;
    /** The link of the running request, which the method chooser offers again when it fails. */
    public static String url;

    private DownloadVideosMain() {
    }

    public static void Start(Activity activity, String url) {
        // Set before handleVideoUrl because every branch there, even the early returns, posts to
        // this activity.
        DownloadVideosMain.activity = activity;
        handleVideoUrl(url);
    }

    public static void handleVideoUrl(String url) {
        // Stored before the checks so that showMethods, which reads the static url, offers methods
        // for this link.
        DownloadVideosMain.url = url;
        String site = siteOf(url);
        // "kuaishou.com/f/abc" gets the hint and returns. "kuaishou.com/short-video/123" goes on;
        // since the switch has no "kuaishou" case, it reaches the yt-dlp default.
        if (site.equals("kuaishou") && !url.contains("kuaishou.com/short-video/")) {
            activity.runOnUiThread(new DownloadNotice(1));
            return;
        }
        // YouTube links never reach the progress or the switch.
        if (site.equals("youtube")) {
            activity.runOnUiThread(new DownloadNotice(3));
            return;
        }
        // An empty enabledSources allows every site. Once it has entries, a link of an unknown
        // site (site "") is blocked unless the list holds "".
        if (!ToastHelper.enabledSources.isEmpty() && !ToastHelper.enabledSources.contains(site)) {
            activity.runOnUiThread(new DownloadNotice(4));
            return;
        }
        // The progress is shown before any request starts, so every branch below must end in
        // dismissDialog, directly or through hideProgress or onRequestFailed.
        showProgress();
        switch (site) {
            case "tiktok": {
                // For ".../@user/video/7123" the id is "7123", appended straight to the API base.
                // A link with no path gives a null segment, which is appended as "null".
                String videoId = Uri.parse(url).getLastPathSegment();
                AndroidNetworking.get(activity.getString(R.string.tiktok_api_url) + videoId).build()
                        .getAsJSONObject(new TikTokResponseHandler(activity, videoId));
                break;
            }
            case "likee":
                new Thread(new androidx.activity.TaskRunnable(new String[]{url}, 23)).start();
                break;
            case "facebook":
                new FbVideoDownloader(activity, url, 1).DownloadVideo();
                break;
            case "aparat":
            case "imdb":
            case "linkedin":
                new WindowDataFetcher(activity, url).fetch();
                break;
            default:
                // getInfo does network work and blocks, so it runs on a new thread. The result is
                // handed back to the UI thread for showFormats, and any exception goes to
                // onRequestFailed, which posts its own UI work.
                new Thread(() -> {
                    try {
                        YoutubeDL.getInstance().init(activity);
                        VideoInfo info = YoutubeDL.getInstance().getInfo(url);
                        activity.runOnUiThread(() -> showFormats(url, info));
                    } catch (Exception e) {
                        e.printStackTrace();
                        onRequestFailed();
                    }
                }).start();
                break;
        }
    }

    /**
     * The yt-dlp qualities of a link in a bottom sheet, a row each (QualityViewHolder); a row's
     * download button starts DownloadWorker, the sheet's button expands or collapses it
     * (ActionClickListener's default case) and its close button dismisses it (CancelClickListener).
     */
    public static void showFormats(String url, VideoInfo info) {
        // The progress is dismissed first, so it is gone whether the sheet or the notice follows.
        dismissDialog();
        // A null or empty format list shows notice 28 and no sheet.
        if (info.getFormats() == null || info.getFormats().isEmpty()) {
            activity.runOnUiThread(new DownloadNotice(28));
            return;
        }
        // One DownloadRequest is shared by every row, carrying the title as file name and a task
        // id of "ytdlp_" plus the current milliseconds.
        DownloadRequest request = new DownloadRequest(activity, url, "Video");
        request.fileName = info.getTitle();
        request.taskId = "ytdlp_" + System.currentTimeMillis();
        List<VideoFormat> formats = info.getFormats();
        View sheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_qualities, null);
        RecyclerView list = sheetView.findViewById(R.id.qualityList);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<QualityViewHolder>() {
            @Override
            public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new QualityViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_quality, parent, false));
            }

            @Override
            public void onBindViewHolder(QualityViewHolder holder, int position) {
                VideoFormat format = formats.get(position);
                holder.resolution.setText(format.getFormat() + " (" + format.getExt() + ")");
                holder.fileSize.setText(Formatter.formatFileSize(activity, format.getFileSize()));
                // Each row passes its own format and a suffix built from its id: format id "22"
                // gives "_22".
                holder.downloadButton.setOnClickListener(new DownloadClickListener(request, 0, format, "_" + format.getFormatId()));
            }

            @Override
            public int getItemCount() {
                return formats.size();
            }
        });
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(sheetView);
        // addBottomSheetCallback registers a callback with the sheet's behavior; it is a separate
        // class and does not change how the buttons below work.
        sheet.getBehavior().addBottomSheetCallback(new EmptyBottomSheetCallback());
        Button expand = sheetView.findViewById(R.id.expandButton);
        // The listener gets the sheet and the button, so it can change both when the sheet is
        // expanded or collapsed.
        expand.setOnClickListener(new ActionClickListener(6, sheet, expand));
        sheetView.findViewById(R.id.closeButton).setOnClickListener(new CancelClickListener());
        dialog = sheet;
        sheet.show();
    }

    private static String siteOf(String url) {
        // Lower-casing makes "TikTok.com" match too. The tests run in order and the first match
        // wins, so a link that contains both "facebook.com" and "tiktok.com" counts as TikTok.
        String lower = url.toLowerCase();
        if (lower.contains("tiktok.com")) {
            return "tiktok";
        } else if (lower.contains("likee.video")) {
            return "likee";
        } else if (lower.contains("facebook.com") || lower.contains("fb.watch")) {
            return "facebook";
        } else if (lower.contains("kuaishou.com")) {
            return "kuaishou";
        } else if (lower.contains("youtube.com") || lower.contains("youtu.be")) {
            return "youtube";
        } else if (lower.contains("aparat.com")) {
            return "aparat";
        } else if (lower.contains("imdb.com")) {
            return "imdb";
        } else if (lower.contains("linkedin.com")) {
            return "linkedin";
        }
        // The empty string marks any other site; handleVideoUrl sends it to yt-dlp and showMethods
        // gives it the yt-dlp list of methods.
        return "";
    }

    private static void showProgress() {
        ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage(activity.getString(R.string.genarating_download_link));
        // Not cancelable, so it stays until code dismisses it.
        progress.setCancelable(false);
        progress.show();
        progressDialog = progress;
    }

    public static void dismissDialog() {
        // While dialogDisabled is set nothing is dismissed. Before the first request
        // progressDialog is null and the call does nothing; the reference is never cleared, so a
        // later call dismisses the same dialog again.
        if (!dialogDisabled && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public static void hideProgress() {
        // The form for callers off the UI thread, such as the yt-dlp thread's failure path.
        activity.runOnUiThread(DownloadVideosMain::dismissDialog);
    }

    public static void prepareWebViewLaunch() {
        // Only the progress is closed before a method screen starts; the request's static state is
        // kept.
        dismissDialog();
    }

    /** The site answered 200: the file is on its way. */
    public static void onRequestStart() {
        // Both steps run on the UI thread, in this order: progress gone, then the "download
        // started" toast.
        activity.runOnUiThread(() -> {
            dismissDialog();
            ToastHelper.showToast(activity, activity.getString(R.string.don_start));
        });
    }

    public static void onRequestFailed() {
        // The order is progress hidden, notice 29, then the chooser. All three are posted to the
        // UI thread, so they run in that order.
        hideProgress();
        activity.runOnUiThread(new DownloadNotice(29));
        activity.runOnUiThread(DownloadVideosMain::showMethods);
    }

    /**
     * The other download methods for the link whose request failed, a button each with the code
     * that DialogActionListener routes (Facebook's are 0 to 4, TikTok's 5 to 9): TikTok 8 (the API
     * again), 5, 6, 7 (the sites of methods 2, 3, 4) and 9 (the link saved as it is); Facebook 1 (the
     * site of method 1), 3 (the page again), 2 (the site of method 3), 0 (the page in a web view) and
     * 4 (the link saved as it is); a link that yt-dlp could not read 0, 10 (the link saved as it
     * is) and 11 (the DL-API's results). Other sites have no other method. After them come the method
     * screens that DialogActionListener has no route for (startScreen): TikTok's methods 1, 5, 6 and
     * 7, its download web view and its link reader; Facebook's method 2.
     */
    public static void showMethods() {
        int[] codes;
        // screens defaults to empty, so the case "" has only code buttons.
        Class<?>[] screens = {};
        switch (siteOf(url)) {
            case "tiktok":
                // TikTok gets 5 code buttons plus 6 screens, 11 in all. Facebook gets 5 plus 1, 6
                // in all. A link of another site gets 3.
                codes = new int[]{8, 5, 6, 7, 9};
                screens = new Class<?>[]{TikTokDownloadCloudBypassWebview.class, TikTokDownloadCloudBypassWebview_method_5.class,
                        TikTokDownloadCloudBypassWebview_method_6.class, TikTokDownloadCloudBypassWebview_method_7.class,
                        TikTokDownloadWebview.class, GetTiktokLinkThroughWebview.class};
                break;
            case "facebook":
                codes = new int[]{1, 3, 2, 0, 4};
                screens = new Class<?>[]{FacebookDownloadCloudBypassWebview_method_2.class};
                break;
            case "":
                codes = new int[]{0, 10, 11};
                break;
            default:
                // Likee, Kuaishou, YouTube, Aparat, IMDB and LinkedIn links return here with no
                // chooser.
                return;
        }
        Dialog methods = new Dialog(activity);
        methods.setContentView(R.layout.dialog_download_methods);
        ViewGroup buttons = methods.findViewById(R.id.methodButtons);
        for (int i = 0; i < codes.length + screens.length; i++) {
            Button button = new Button(activity);
            // Labels number straight across both groups: for Facebook, buttons 1 to 5 are codes
            // and button 6 is the method 2 screen.
            button.setText(activity.getString(R.string.download_method, i + 1));
            if (i < codes.length) {
                button.setOnClickListener(new DialogActionListener(methods, url, codes[i]));
            } else {
                Class<?> screen = screens[i - codes.length];
                // The link is copied into a local so a button keeps this request's link even if a
                // later request replaces the static url before it is tapped.
                String link = url;
                button.setOnClickListener(v -> startScreen(methods, screen, link));
            }
            buttons.addView(button);
        }
        // DialogDismissListener mode 0 is given the chooser dialog.
        methods.findViewById(R.id.closeButton).setOnClickListener(new DialogDismissListener(methods, 0));
        methods.show();
    }

    /** Starts a method's screen for the link, as DialogActionListener's routes do. */
    private static void startScreen(Dialog methods, Class<?> screen, String link) {
        methods.dismiss();
        // The progress is dismissed as well, since the method screen replaces the request's UI.
        prepareWebViewLaunch();
        Intent intent = new Intent(activity, screen);
        // The screen reads the link from the "myvidurl" extra.
        intent.putExtra("myvidurl", link);
        // FLAG_ACTIVITY_NEW_TASK is added to the intent before it is started from the stored
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void onDownloadFailed() {
        // Same path as onRequestFailed: progress hidden, notice shown, chooser offered.
        onRequestFailed();
    }

    public static void showError() {
        // Kept as another entry point to the same failure path.
        onRequestFailed();
    }
}
