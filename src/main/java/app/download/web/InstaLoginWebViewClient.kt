/*
 * Fills a lookup form in a WebView by script each time a page finishes loading. The script writes
 * instaUrl into the first input element, clicks the third button, and hands the result to
 * ScriptResultCallback along with the link lists and linkRef. No flag guards the injection, so it
 * runs on every finished load. Navigations through the string overload are reloaded in the same
 * WebView. The string overload of shouldInterceptRequest gives addresses containing google or
 * facebook an empty response.
 */
package app.download.web

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.AppLogger
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import video_downloader.video.downloader.fragments.DownloadMainFragment

class InstaLoginWebViewClient(
    val handler: Handler,
    val instaUrl: String,
    val photoLinks: ArrayList<String>,
    val videoLinks: ArrayList<String>,
    val linkRef: Ref.BooleanRef,
    val fragment: DownloadMainFragment,

    ) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        AppLogger.log("binding!!.progressBar reciveing datainsta ", url, "workkkk url")

        Log.e("workkkk urlmkj87", instaUrl)

        try {
            // Escape the link so it stays inside the JavaScript string literal
            val safeUrl = instaUrl.replace("\\", "\\\\").replace("'", "\\'")
            // bbb[2] is the third button in document order. With fewer than three buttons or no
            // input, the script fails inside the page, and the catch here does not see it.
            fragment.webViewInsta.evaluateJavascript(
                "javascript:(function() { var ell = document.getElementsByTagName('input');ell[0].value ='$safeUrl';var bbb = document.getElementsByTagName('button');bbb[2].click();})();",
                ScriptResultCallback(handler, fragment, photoLinks, videoLinks, linkRef)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            fragment.dismissMyDialogErrorToastFrag()
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        fragment.dismissMyDialogErrorToastFrag()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * The !! throws on a null url. Loading the url here and returning true keeps the navigation in
     * this WebView under this client.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        view.loadUrl(url!!)
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    // Requests to google or facebook get an empty response
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // The test is a case-sensitive substring match, the same as in DownloadWebViewClient, so
        // GOOGLE passes through but accounts.google does not.
        if (url!!.contains("google", false) || url.contains("facebook", false))
            return WebResourceResponse(
                "text/plain",
                "UTF-8",
                ByteArrayInputStream("".toByteArray())
            )

        return super.shouldInterceptRequest(view, url)
    }

}
