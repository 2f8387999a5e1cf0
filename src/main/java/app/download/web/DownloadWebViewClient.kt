/*
 * Runs a link lookup inside a WebView. When a page finishes loading, a script writes the stored
 * link into the page's url field and clicks its submit element, and the result goes to
 * ReceiveDataCallback. The one-slot arrays downloadClicked and downloadStarted are shared with
 * that callback, so state carries across page loads. A load error shows the fragment's error path
 * and runs DownloadMainRunnable with code 22. The string overload of shouldInterceptRequest
 * answers any address containing google or facebook with an empty body.
 */
package app.download.web

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import video_downloader.video.downloader.fragments.DownloadMainFragment

class DownloadWebViewClient(
    val handler: Handler,
    val url: String,
    val photoLinks: Ref.ObjectRef<ArrayList<String>>,
    val videoLinks: Ref.ObjectRef<ArrayList<String>>,
    val fragment: DownloadMainFragment,
    val downloadClicked: BooleanArray,
    val downloadStarted: BooleanArray,
) : WebViewClient() {
    override fun onLoadResource(view: WebView, url: String) {
        super.onLoadResource(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        Log.e("workkkk url", "binding!!.progressBar reciveing data0 " + url)

        try {
            // Escape the link so it stays inside the JavaScript string literal
            val safeUrl = this.url.replace("\\", "\\\\").replace("'", "\\'")
            // This uses this.url, the link being looked up, and not the url parameter of the page
            // that just loaded. Backslashes are doubled before quotes are escaped, so a link like
            // it's becomes it\'s; the other order would double the backslash just added. If the
            // page has no url or submit element, the error stays inside the page's JavaScript and
            // never reaches the catch below.
            val javascriptURL =
                "javascript:(function() { var ell = document.getElementById('url');ell.value ='$safeUrl';var bbb = document.getElementById('submit');bbb.click();})();"
            // ReceiveDataCallback sets this flag when the script returns, so pages that finish
            // loading afterwards, such as a results page, are not filled and submitted again.
            if (!downloadClicked[0]) {

                fragment.webViewInsta.evaluateJavascript(
                    javascriptURL,
                    ReceiveDataCallback(
                        downloadClicked,
                        handler,
                        fragment,
                        photoLinks,
                        videoLinks,
                        downloadStarted,
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.dismissMyDialogErrorToastFrag()

        }
    }


    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // The runnable after this call is run directly on the calling thread, not posted to
        // handler.
        fragment.dismissMyDialogErrorToastFrag()
        // This flow runs without a kept login, so a link that fails may be private: the login prompt shows.
        DownloadMainRunnable(fragment, 22).run()
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)

    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        super.shouldOverrideUrlLoading(view, url)

    // Requests to google or facebook get an empty response
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

        // The !! throws if url is null. The match is a case-sensitive substring test, so an
        // address like googleapis or any path containing facebook is blocked, while Google in
        // capitals is not.
        if (url!!.contains("google", false) || url.contains("facebook", false))
            // The empty text/plain body completes the request without fetching anything.
            return WebResourceResponse(
                "text/plain",
                "UTF-8",
                ByteArrayInputStream("".toByteArray())
            )

        return super.shouldInterceptRequest(view, url)
    }
}
