/*
 * Every link ends in downloadLink: text not starting with http goes to DownloadMainRunnable 3,
 * Instagram links to downloadInstagram, anything else to DownloadVideosMain.Start. The many public
 * static methods are the targets of the listener and runnable classes named in their comments;
 * those receive this fragment and call back here, mostly to close dialogs, show toasts or manage
 * the shared generating-link progress. onResume turns a newly copied link into the file dialog or
 * the link dialog, and a successful login result (request 200) runs downloadLink again on the
 * field's text.
 */
package video_downloader.video.downloader.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.biometric.GalleryUnlockCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.download.web.DownloadMainRunnable;
import app.dispatch.TaskRunnable;
import app.download.web.DialogActionClickListener;
import app.download.web.DialogClickListener;
import app.download.web.DownloadClickListener;
import app.download.web.DownloadWebViewClient;
import app.download.web.InstaLoginWebViewClient;
import app.download.web.InstagramPostTask;
import app.download.web.InstagramReelTask;
import app.download.web.InstagramStoryTask;
import app.ui.ActionClickListener;
import app.ui2.InstagramPrefs;
import util.FileDownloader;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

/**
 * The download page of the main screen (page 0 of MainActivity's pager): the user pastes a link
 * (or the paste button takes it from the clipboard) and taps Download, which hands the link to
 * DownloadVideosMain; Gallery opens the downloads (openGallery). webViewInsta is the hidden page
 * that the Instagram method scrapes.
 */
public class DownloadMainFragment extends Fragment {
    private static final String TAG = "DownloadMainFragment";
    /**
     * Set in onCreateView; every helper uses it as its context, so none of them may run before the
     * view is created.
     */
    public FragmentActivity myselectedActivity;
    /**
     * The hidden WebView that downloadInstagram and downloadWithMethod2 both reuse; each call
     * replaces its client and loads another site, so the newest call takes it over.
     */
    public WebView webViewInsta;
    public EditText linkEditText;
    /**
     * Created by showGeneratingLinkProgress and closed by dismissMyDialogFrag; it stays null until
     * the first show, which the dismiss check allows for.
     */
    private ProgressDialog generatingLinkProgress;

    public DownloadMainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download_main, container, false);
        myselectedActivity = requireActivity();
        linkEditText = view.findViewById(R.id.linkEditText);
        webViewInsta = view.findViewById(R.id.webViewInsta);
        ClipboardManager clipboard = (ClipboardManager) myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // ActionClickListener kind 5 carries the clipboard and this fragment on to
        // onClipboardClick.
        view.findViewById(R.id.pasteButton).setOnClickListener(new ActionClickListener(5, clipboard, this));
        // The field is trimmed first so leading spaces do not fail the http check in downloadLink.
        view.findViewById(R.id.downloadButton).setOnClickListener(v -> downloadLink(linkEditText.getText().toString().trim()));
        view.findViewById(R.id.galleryButton).setOnClickListener(v -> openGallery());
        return view;
    }

    /**
     * A link copied elsewhere and not yet in the field: a link to a media file goes into the field
     * and the file dialog names the file (showFileDialog); any other link gets the page's
     * two-button link dialog, which asks whether to download it (DialogActionClickListener 0
     * downloads, 1 closes).
     */
    @Override
    public void onResume() {
        super.onResume();
        ClipData clip = ((ClipboardManager) myselectedActivity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // With nothing textual in the first item the page is left as it is.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        // The link is held in a Kotlin ObjectRef because the link dialog's listeners take the
        // reference rather than the string.
        Ref.ObjectRef<String> linkRef = new Ref.ObjectRef<>();
        linkRef.element = clip.getItemAt(0).getText().toString().trim();
        // Comparing with the trimmed field keeps the dialog from reappearing on every resume once
        // the copied link is already in the field.
        if (!linkRef.element.startsWith("http") || linkRef.element.equals(linkEditText.getText().toString().trim())) {
            return;
        }
        String fileName = Uri.parse(linkRef.element).getLastPathSegment();
        // The name needs at least one character before the dot and one of five lowercase
        // extensions, so clip.mp4 matches while clip.MP4 and .mp4 go to the link dialog.
        if (fileName != null && fileName.matches(".+\\.(mp4|mp3|jpg|jpeg|png)")) {
            linkEditText.setText(linkRef.element);
            showFileDialog(fileName);
            return;
        }
        // A null url selects the DialogActionClickListener pair for a copied link.
        showLinkDialog(linkRef, null);
    }

    /**
     * The page's two-button link dialog: for a copied link (DialogActionClickListener) or, with its
     * url, for a link shared into the app (DialogClickListener, MainActivity.onIntentReceived).
     */
    public void showLinkDialog(Ref.ObjectRef<String> linkRef, String url) {
        Dialog dialog = new Dialog(myselectedActivity);
        dialog.setContentView(R.layout.dialog_link);
        ((TextView) dialog.findViewById(R.id.linkText)).setText(linkRef.element);
        // url picks the listener family for both buttons: null means a copied link, otherwise a
        // shared link whose url DialogClickListener carries along.
        dialog.findViewById(R.id.firstButton).setOnClickListener(url == null ? new DialogActionClickListener(dialog, this, linkRef, 0) : new DialogClickListener(dialog, this, linkRef, url, 0));
        dialog.findViewById(R.id.secondButton).setOnClickListener(url == null ? new DialogActionClickListener(dialog, this, linkRef, 1) : new DialogClickListener(dialog, this, linkRef, url, 1));
        dialog.show();
    }

    /**
     * The gallery button: opens the gallery, or while its lock is on ("isBio") asks for the
     * fingerprint first; a successful unlock opens it (GalleryUnlockCallback kind 2, MultiTaskRunnable case 1).
     */
    public void openGallery() {
        // The lock flag lives in the isaver_max_pref preferences and defaults to off, so without
        // it the gallery opens at once.
        if (!myselectedActivity.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE).getBoolean("isBio", false)) {
            startActivity(new Intent(myselectedActivity, GalleryActivity.class));
            return;
        }
        // BiometricPrompt requires a negative button when only biometrics are allowed, so the
        // cancel text fills it; results arrive on the main executor.
        new BiometricPrompt(this, ContextCompat.getMainExecutor(myselectedActivity), new GalleryUnlockCallback(this, 2))
                .authenticate(new BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.gallery_unlock_title))
                        .setNegativeButtonText(getString(R.string.cancel))
                        .build());
    }

    /** Starts the download of a link typed, pasted or shared into the app. */
    public void downloadLink(String url) {
        if (!url.startsWith("http")) {
            new DownloadMainRunnable(this, 3).run();
            return;
        }
        // Checked before the generic path, so any link containing instagram.com takes the
        // Instagram route.
        if (url.contains("instagram.com")) {
            downloadInstagram(url);
            return;
        }
        DownloadVideosMain.Start(myselectedActivity, url);
    }

    /**
     * Instagram without a kept login: the downloader site (setting insta_downloader_url) opens in the hidden
     * webViewInsta, whose DownloadWebViewClient submits the link and saves the media links that the
     * site's answer lists; a site that fails to answer shows the login prompt (DownloadMainRunnable 22).
     */
    private void downloadInstagram(String url) {
        // DownloadMainRunnable 0 runs before any branch, so it precedes the logged-in fetch, the
        // login prompt and the site scrape alike.
        new DownloadMainRunnable(this, 0).run();
        // With a kept login the link is fetched with it (InstagramPost/Reel/StoryTask); a story
        // is shown to a login only, so without one the login prompt shows (DownloadMainRunnable 22).
        ModelInstagramPref login = new InstagramPrefs(myselectedActivity).loadPref();
        // equals is called on the kept user id, so loadPref must return a non-null id; the value
        // "oopsDintWork" selects the branches without a login.
        if (!login.getPREFERENCE_USERID().equals("oopsDintWork")) {
            // /stories/ is tested before /reel/, so a link holding both is fetched as a story;
            // anything else is a post. The task runs on a new thread, off the main thread.
            new Thread(url.contains("/stories/") ? new InstagramStoryTask(this, url, login)
                    : url.contains("/reel/") ? new InstagramReelTask(this, url, login) : new InstagramPostTask(this, url, login)).start();
            return;
        }
        if (url.contains("/stories/")) {
            new DownloadMainRunnable(this, 22).run();
            return;
        }
        // The two link lists and the two one-element boolean arrays are new on each call and
        // handed to DownloadWebViewClient, whose callbacks change them across the site's page
        // loads.
        Ref.ObjectRef<ArrayList<String>> photoLinks = new Ref.ObjectRef<>();
        photoLinks.element = new ArrayList<>();
        Ref.ObjectRef<ArrayList<String>> videoLinks = new Ref.ObjectRef<>();
        videoLinks.element = new ArrayList<>();
        // JavaScript is switched on here because the client works through the site's own page to
        // submit the link.
        webViewInsta.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so it already handles the site's first page; its
        // Handler is bound to the main looper.
        webViewInsta.setWebViewClient(new DownloadWebViewClient(new Handler(Looper.getMainLooper()), url,
                photoLinks, videoLinks, this, new boolean[1], new boolean[1]));
        webViewInsta.loadUrl(getString(R.string.insta_downloader_url));
    }

    /**
     * Method 2, when Instagram refuses the logged-in fetch (InstagramPostTask): the progress says
     * so (DownloadMainRunnable 11) and the second downloader site (setting
     * instagram_method2_site_url) opens in webViewInsta, whose InstaLoginWebViewClient submits the
     * link and saves the media links that the site's answer lists.
     */
    public void downloadWithMethod2(String url) {
        // Same setup as the scrape in downloadInstagram, but with new lists and a new BooleanRef,
        // so nothing from an earlier attempt carries over.
        new DownloadMainRunnable(this, 11).run();
        webViewInsta.getSettings().setJavaScriptEnabled(true);
        webViewInsta.setWebViewClient(new InstaLoginWebViewClient(new Handler(Looper.getMainLooper()), url,
                new ArrayList<>(), new ArrayList<>(), new Ref.BooleanRef(), this));
        webViewInsta.loadUrl(getString(R.string.instagram_method2_site_url));
    }

    /** The login screen (request 200, from the login prompt) kept a login: the link is fetched again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled login do nothing; the field's current text is what
        // gets fetched again.
        if (requestCode == 200 && resultCode == android.app.Activity.RESULT_OK) {
            downloadLink(linkEditText.getText().toString().trim());
        }
    }

    /**
     * The page's file dialog, for a copied link straight to a media file: it names the file and
     * offers download, share and close (DownloadClickListener 0, 1 and 2).
     */
    private void showFileDialog(String fileName) {
        Dialog dialog = new Dialog(myselectedActivity);
        dialog.setContentView(R.layout.dialog_file);
        ((TextView) dialog.findViewById(R.id.fileNameText)).setText(fileName);
        dialog.findViewById(R.id.downloadOption).setOnClickListener(new DownloadClickListener(dialog, this, fileName, 0));
        dialog.findViewById(R.id.shareOption).setOnClickListener(new DownloadClickListener(dialog, this, fileName, 1));
        dialog.findViewById(R.id.closeOption).setOnClickListener(new DownloadClickListener(dialog, this, fileName, 2));
        dialog.show();
    }

    /** The file dialog's download: the link in the field is saved under the file's name. */
    public static void onDownloadOptionClick(Dialog dialog, DownloadMainFragment fragment, String filename, View view) {
        dialog.dismiss();
        // Split at the last dot: clip.final.mp4 gives the name clip.final and the extension .mp4
        // with its dot; a name that passed the check in onResume always has one.
        int dot = filename.lastIndexOf('.');
        FileDownloader.downloadFile(fragment.myselectedActivity, fragment.linkEditText.getText().toString().trim(),
                filename.substring(0, dot), filename.substring(dot));
        showDownloadStarted(fragment);
    }

    /** The file dialog's share: the link goes to another app, with the file's name as its subject. */
    public static void onShareOptionClick(Dialog dialog, DownloadMainFragment fragment, String filename, View view) {
        dialog.dismiss();
        // The link is shared as plain text, not the file; the file's name only becomes the
        // subject.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, filename)
                .putExtra(Intent.EXTRA_TEXT, fragment.linkEditText.getText().toString().trim());
        fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.share_arr)));
    }

    public static void onCloseOptionClick(Dialog dialog, DownloadMainFragment fragment, String filename, View view) {
        dialog.dismiss();
    }

    public ProgressDialog getGeneratingLinkProgress() {
        return generatingLinkProgress;
    }

    public void dismissMyDialogFrag() {
        // Does nothing when the progress was never created or is already closed, so every error
        // path can call it unconditionally.
        if (generatingLinkProgress != null && generatingLinkProgress.isShowing()) {
            generatingLinkProgress.dismiss();
        }
    }

    public void dismissMyDialogErrorToastFrag() {
        dismissMyDialogFrag();
        ToastHelper.showToast(myselectedActivity, getString(R.string.error_occ));
    }

    /** The paste button: the clipboard's first text goes into the link field. */
    public static void onClipboardClick(ClipboardManager clipboard, DownloadMainFragment fragment, View view) {
        ClipData clip = clipboard.getPrimaryClip();
        // Same guards as onResume; with no text the field is left unchanged, and unlike onResume
        // the text goes in untrimmed.
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            fragment.linkEditText.setText(clip.getItemAt(0).getText().toString());
        }
    }

    /**
     * A link handed on by the first button of the page's link dialogs (app.dispatch.TaskRunnable
     * 26): it goes into the link field and is downloaded.
     */
    public static void onLinkReceived(DownloadMainFragment fragment, String link) {
        fragment.linkEditText.setText(link);
        // Setting the field first keeps it matching what onActivityResult reads again after a
        // login.
        fragment.downloadLink(link);
    }

    /** The same, for a link kept in a Kotlin reference (app.dispatch.TaskRunnable 27). */
    public static void onLinkRefReady(DownloadMainFragment fragment, Ref.ObjectRef linkRef) {
        onLinkReceived(fragment, (String) linkRef.element);
    }

    /**
     * The first button of the page's link dialogs hands the link on to the main thread
     * (app.dispatch.TaskRunnable 27, or 26 with the url), which downloads it; the second only closes.
     */
    public static void onDialogFirstButtonClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef linkRef, View view) {
        dialog.dismiss();
        // Handing on through runOnUiThread keeps downloadLink on the main thread, which it needs
        // for the views and webViewInsta.
        fragment.myselectedActivity.runOnUiThread(new TaskRunnable(27, fragment, linkRef));
    }

    public static void onDialogSecondButtonClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef linkRef, View view) {
        dialog.dismiss();
    }

    public static void onLinkDialogFirstButtonClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef linkRef, String url, View view) {
        dialog.dismiss();
        // The url passed in, not linkRef, is what TaskRunnable 26 hands on to be downloaded.
        fragment.myselectedActivity.runOnUiThread(new TaskRunnable(26, fragment, url));
    }

    public static void onLinkDialogSecondButtonClick(Dialog dialog, DownloadMainFragment fragment, Ref.ObjectRef linkRef, String url, View view) {
        dialog.dismiss();
    }

    /** The page's message dialogs (activities.DialogActionListener 4 to 6) only close. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void handleDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The buttons of a page dialog given MainDialogClickListener 0 and 1: each closes it. */
    public static void onConfirmClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDismissClick(DownloadMainFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The result of a script run in webViewInsta (activities.ResultCallback 1). */
    public static void onJavascriptResult(String result) {
        // Only logged, under this class's tag; nothing else uses the result here.
        Log.d(TAG, "script result: " + result);
    }

    public static void onDialogOptionClick(Dialog dialog, DownloadMainFragment fragment, View view) {
        dialog.dismiss();
    }

    public static void showGeneratingLinkProgress(DownloadMainFragment fragment) {
        // Not cancelable, so it stays up until one of the result or error paths reaches
        // dismissMyDialogFrag.
        fragment.generatingLinkProgress = new ProgressDialog(fragment.myselectedActivity);
        fragment.generatingLinkProgress.setMessage(fragment.getString(R.string.genarating_download_link));
        fragment.generatingLinkProgress.setCancelable(false);
        fragment.generatingLinkProgress.show();
    }

    public static void dismissGeneratingLinkProgress(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void showDownloadStarted(DownloadMainFragment fragment) {
        ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.don_start));
    }

    public static void showInvalidLink(DownloadMainFragment fragment) {
        ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.enter_valid_url));
    }

    public static void showNoMediaFound(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.no_media_found));
    }

    public static void clearLinkInput(DownloadMainFragment fragment) {
        fragment.linkEditText.setText("");
    }

    public static void showLoginRequired(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.urlisprivate));
    }

    public static void refreshDownloads(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
    }

    public static void showNetworkError(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.network_error));
    }

    public static void showDownloadFailed(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        ToastHelper.showToast(fragment.myselectedActivity, fragment.getString(R.string.download_failed));
    }

    /** A result that an Rx chain delivers (app.download.web.ResultAcceptor 0) goes to its handler. */
    public static void onResultReceived(results.ResultSink sink, Object value) {
        sink.accept(value);
    }
}
