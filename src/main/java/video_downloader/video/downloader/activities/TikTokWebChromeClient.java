/*
 * A chrome client for a TikTokDownloadWebview, where type decides which callbacks get custom
 * handling. Types 1 and 3 drive the screen's progress bar. Types 0 and 2 ask the user about page
 * permission requests. Every other pairing of type and callback falls back to WebChromeClient's
 * default. So one instance customizes progress or permissions, never both.
 */
package video_downloader.video.downloader.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TikTokWebChromeClient extends WebChromeClient {
    public final int type;

    public final TikTokDownloadWebview webview;

    public TikTokWebChromeClient(TikTokDownloadWebview webview, int type) {
        this.type = type;
        this.webview = webview;

    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (this.type) {
            case 1:
                // Example: progress 40 makes a hidden bar visible and sets it to 40. Progress 100
                // sets it to 100 and then hides it. The bar stays hidden until a later value below
                // 100 arrives.
                if (newProgress < 100) {
                    // A bar hidden by a finished load reappears when the next load starts.
                    if (this.webview.binding.progressBar.getVisibility() == View.GONE) {
                        this.webview.binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }

                this.webview.binding.progressBar.setProgress(newProgress);

                if (newProgress == 100) {
                    this.webview.binding.progressBar.setVisibility(View.GONE);
                }
                break;
            // Type 3 repeats type 1 step for step.
            case 3:
                if (newProgress < 100) {
                    if (this.webview.binding.progressBar.getVisibility() == View.GONE) {
                        this.webview.binding.progressBar.setVisibility(View.VISIBLE);
                    }
                }

                this.webview.binding.progressBar.setProgress(newProgress);

                if (newProgress == 100) {
                    this.webview.binding.progressBar.setVisibility(View.GONE);
                }
                break;
            default:
                super.onProgressChanged(view, newProgress);
        }

    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        switch (this.type) {
            case 0:
                // Both permission types pass the screen itself as the activity that hosts the
                // dialog.
                askPermission(this.webview, request);
                break;
            case 2:
                askPermission(this.webview, request);
                break;
            default:
                super.onPermissionRequest(request);
        }

    }

    /**
     * Shows the origin and the requested resources, one per line. OK grants exactly those
     * resources. Cancel, or dismissing the dialog, denies them. Every path answers the request
     * once. The dialog shows on the given activity's window.
     */
    public static void askPermission(Activity activity, final PermissionRequest request) {
        // The resources are read once, and that same array is both shown and granted, so OK grants
        // only what the user saw.
        final String[] resources = request.getResources();
        // With an empty resource array, the message is just the origin followed by a line break.
        new AlertDialog.Builder(activity)
                .setMessage(request.getOrigin() + "\n" + TextUtils.join("\n", resources))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.grant(resources);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.deny();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without a button counts as a denial, so the
                        // request is not left unanswered.
                        request.deny();
                    }
                })
                .show();
    }
}
