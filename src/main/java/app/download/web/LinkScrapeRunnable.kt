/*
 * Runs on a Handler to pull every anchor href from the fragment's Instagram WebView and hand the
 * joined string to a ScriptResultCallback. The mode decides what the three Serializable slots must
 * hold, and with that which callback constructor, and so which parsing branch, is used. Mode 0
 * expects ObjectRef-wrapped lists and a BooleanArray flag. Any other mode expects plain ArrayLists
 * and a BooleanRef. The callback fills these shared lists and sets the flag once downloads start.
 */
package app.download.web

import android.os.Handler
import kotlin.jvm.internal.Ref
import java.io.Serializable

import video_downloader.video.downloader.fragments.DownloadMainFragment

class LinkScrapeRunnable(
    val mode: Int,
    val handler: Handler,
    val photoLinks: Serializable?,
    val videoLinks: Serializable?,
    val downloadFlag: Serializable?,
    val fragment: DownloadMainFragment,
) : Runnable {

    // Collects the href of every anchor on the page, joined by "@_@"
    override fun run() {
        when (mode) {
            0 -> {
                // Unchecked casts: a slot of the wrong shape throws ClassCastException here,
                // before any script runs.
                val photoLinks = photoLinks as Ref.ObjectRef<ArrayList<String>>
                val videoLinks = videoLinks as Ref.ObjectRef<ArrayList<String>>
                val downloadFlag = downloadFlag as BooleanArray
                // This constructor order gives the callback its mode 2, the host-filter branch.
                // The script's slice(0, -3) strips the trailing three-character separator, and an
                // anchor without href adds the text null.
                fragment.webViewInsta.evaluateJavascript(
                    "(function() { var text='';var aaa = document.getElementsByTagName('a');" +
                            "for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';" +
                            "}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                    ScriptResultCallback(handler, photoLinks, videoLinks, fragment, downloadFlag)
                )
            }

            else -> {
                val photoLinks = photoLinks as ArrayList<String>
                val videoLinks = videoLinks as ArrayList<String>
                val downloadFlag = downloadFlag as Ref.BooleanRef
                // This constructor order gives the callback its mode 1, the token-decoding branch.
                fragment.webViewInsta.evaluateJavascript(
                    "(function() { var text='';var aaa = document.getElementsByTagName('a');" +
                            "for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';" +
                            "}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                    ScriptResultCallback(fragment, photoLinks, videoLinks, downloadFlag, handler)
                )
            }
        }
    }
}
