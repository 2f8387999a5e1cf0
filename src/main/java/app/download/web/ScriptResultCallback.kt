/*
 * Receives the anchor-href string that a WebView script returns and turns it into file downloads.
 * Each public constructor fixes a mode, and onReceiveValue casts the Serializable slots back by
 * that mode. Mode 0 only schedules a DelayedActionRunner two seconds later. Mode 1 decodes token
 * query parameters to sort links into photos and videos, and mode 2 sorts links by host and
 * extension. Modes 1 and 2 check and set a flag shared with the caller so that downloading starts
 * once, and they clear every pending callback on the handler when it does.
 */
package app.download.web

import android.os.Handler
import android.util.Base64
import android.util.Log
import android.webkit.ValueCallback
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.regex.Pattern

import app.task.DelayedActionRunner
import util.FileDownloader
import utils.ToastHelper
import org.json.JSONObject
import video_downloader.video.downloader.activities.ResultCallback
import video_downloader.video.downloader.fragments.DownloadMainFragment

/**
 * The mode and the runtime types of the three slots must agree, and only the public constructors
 * below pair them.
 */
class ScriptResultCallback private constructor(
    val mode: Int,
    val fragment: DownloadMainFragment,
    val handler: Handler,
    val photoLinks: Serializable,
    val videoLinks: Serializable,
    val downloadFlag: Serializable,
) : ValueCallback<String> {

    /**
     * Mode 0: it takes the same types as mode 1 and is told apart only by taking the handler
     * first.
     */
    constructor(
        handler: Handler,
        fragment: DownloadMainFragment,
        photoLinks: ArrayList<String>,
        videoLinks: ArrayList<String>,
        downloadFlag: Ref.BooleanRef,
    ) : this(0, fragment, handler, photoLinks, videoLinks, downloadFlag)

    /**
     * Mode 1: the handler comes last.
     */
    constructor(
        fragment: DownloadMainFragment,
        photoLinks: ArrayList<String>,
        videoLinks: ArrayList<String>,
        downloadFlag: Ref.BooleanRef,
        handler: Handler,
    ) : this(1, fragment, handler, photoLinks, videoLinks, downloadFlag)

    /**
     * Mode 2: the lists sit in ObjectRef so this branch can swap them for prepared lists, and the
     * flag is the first slot of an array.
     */
    constructor(
        handler: Handler,
        photoLinks: Ref.ObjectRef<ArrayList<String>>,
        videoLinks: Ref.ObjectRef<ArrayList<String>>,
        fragment: DownloadMainFragment,
        downloadFlag: BooleanArray,
    ) : this(2, fragment, handler, photoLinks, videoLinks, downloadFlag)

    override fun onReceiveValue(result: String?) {
        // The WebView hands the script's result as a JSON value: read as plain text.
        val value = ToastHelper.scriptResult(result)
        when (mode) {
            0 -> {
                val photoLinks = photoLinks as ArrayList<String>
                val videoLinks = videoLinks as ArrayList<String>
                val downloadFlag = downloadFlag as Ref.BooleanRef
                Log.e("workkkk0", "binding!!.progressBar reciveing data $value")
                try {
                    // The scraped value is not used here, and the lists and flag pass unchanged to
                    // a DelayedActionRunner built with 4, run 2000 ms later.
                    handler.postDelayed(
                        DelayedActionRunner(
                            4,
                            handler,
                            photoLinks,
                            videoLinks,
                            downloadFlag,
                            fragment
                        ), 2000L
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If posting fails, the fragment's error dismissal runs instead.
                    fragment.dismissMyDialogErrorToastFrag()
                }
            }

            1 -> {
                val photoLinks = photoLinks as ArrayList<String>
                val videoLinks = videoLinks as ArrayList<String>
                val downloadFlag = downloadFlag as Ref.BooleanRef
                Log.e("workkkk0", "binding!!.progressBar reciveing data $value")
                // This clicks the third button on the page, index 2. With fewer buttons the script
                // fails inside the page, and the Kotlin code below goes on regardless.
                fragment.webViewInsta.evaluateJavascript(
                    "javascript:(function() { var bbb = document.getElementsByTagName(\"button\");bbb[2].click();})();",
                    ResultCallback(2)
                )
                // A null result throws here. dropLastWhile removes trailing empty pieces, so an
                // empty result yields no links.
                for (webViewLink in value!!.split("@_@".toRegex()).dropLastWhile { it.isEmpty() }) {
                    if (webViewLink.contains("?token=")) {
                        Log.d("HTMLimg", webViewLink)
                        val matcher = Pattern.compile("[?&]token=([^&]+)").matcher(webViewLink)
                        val token = if (matcher.find()) {
                            matcher.group(1)
                        } else {
                            null
                        }
                        // The token is a JWT whose payload carries the media url and file name
                        val split = token?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                        // Only a token of exactly three dot-separated parts is decoded, and
                        // split[1] is its payload.
                        val media = if (split != null && split.size == 3) {
                            try {
                                // URL_SAFE matches JWT encoding. A bad payload or a missing key
                                // lands in the catch, and the link is skipped.
                                val decode = Base64.decode(split[1], Base64.URL_SAFE)
                                val data = JSONObject(String(decode))
                                data.getString("url") to data.getString("filename")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else {
                            null
                        }
                        // Links whose token cannot be decoded are skipped
                        val (mediaUrl, fileName) = media ?: continue
                        println("URL: $mediaUrl")
                        println("Filename: $fileName")
                        // Names with .jpg or .png count as photos, names with .mp4 as videos, and
                        // anything else is dropped. The scraped link, not the decoded url, is what
                        // gets stored.
                        if (!fileName.contains(".jpg") && !fileName.contains(".png")) {
                            if (fileName.contains(".mp4")) {
                                videoLinks.add(webViewLink)
                            }
                        } else {
                            photoLinks.add(webViewLink)
                        }
                    }
                }
                // Once the shared flag is set, later results download nothing, even if they carry
                // more links. Clearing the handler removes anything still queued on it, such as a
                // delayed runner.
                if (!downloadFlag.element && (videoLinks.size > 0 || photoLinks.size > 0)) {
                    fragment.dismissMyDialogFrag()
                    handler.removeCallbacksAndMessages(null)
                    downloadFlag.element = true
                    for (downloadLink in videoLinks) {
                        // Each name joins a millisecond timestamp with a part taken from the link.
                        FileDownloader.downloadFile(
                            fragment.myselectedActivity!!,
                            downloadLink,
                            "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.videoNamePart(
                                downloadLink
                            ), ".mp4"
                        )
                    }
                    // Every photo is saved with a .png extension, even one named .jpg.
                    for (downloadLink in photoLinks) {
                        FileDownloader.downloadFile(
                            fragment.myselectedActivity!!,
                            downloadLink,
                            "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.imageNamePart(
                                downloadLink
                            ), ".png"
                        )
                    }
                }
            }

            else -> {
                val photoLinks = photoLinks as Ref.ObjectRef<ArrayList<String>?>
                val videoLinks = videoLinks as Ref.ObjectRef<ArrayList<String>?>
                val downloadFlag = downloadFlag as BooleanArray
                Log.e("workkkk0", "binding!!.progressBar reciveing data2 $value")
                // A null result throws here, and an empty one yields no links.
                for (webViewLink in value!!.split("@_@".toRegex()).dropLastWhile { it.isEmpty() }) {
                    // A link is kept only if it contains one of the three host markers.
                    if (!webViewLink.contains("https://download.") && !webViewLink.contains("scontent")
                        && !webViewLink.contains("cdninstagram")
                    ) continue
                    if (webViewLink.contains(".jpg")) {
                        Log.d("HTMLimg", webViewLink)
                        // element!! throws if the caller stored null instead of a list.
                        photoLinks.element!!.add(webViewLink)
                    } else if (webViewLink.contains(".mp4") || webViewLink.startsWith("https://instagram.")
                        && !webViewLink.contains("scontent") && !webViewLink.contains("cdninstagram")
                    ) {
                        Log.d("HTML vid", webViewLink)
                        videoLinks.element!!.add(webViewLink)
                    }
                }
                // The same once-only rule applies, with the first array slot as the flag.
                if (!downloadFlag[0] && (videoLinks.element!!.size > 0 || photoLinks.element!!.size > 0)) {
                    fragment.dismissMyDialogFrag()
                    handler.removeCallbacksAndMessages(null)
                    downloadFlag[0] = true
                    if (videoLinks.element != null || photoLinks.element != null || videoLinks.element!!.size > 0 || photoLinks.element!!.size > 0) {
                        // Both refs now hold what ToastHelper.prepareLinks returns. The loops
                        // below use these replaced lists, and the caller sees them through the
                        // shared ObjectRef.
                        videoLinks.element = ToastHelper.prepareLinks(videoLinks.element)
                        photoLinks.element = ToastHelper.prepareLinks(photoLinks.element)
                        for (downloadLink in videoLinks.element!!) {
                            FileDownloader.downloadFile(
                                fragment.myselectedActivity!!,
                                downloadLink,
                                "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.videoNamePart(
                                    downloadLink
                                ), ".mp4"
                            )
                        }
                        // As in mode 1, photos are saved with .png.
                        for (downloadLink in photoLinks.element!!) {
                            FileDownloader.downloadFile(
                                fragment.myselectedActivity!!,
                                downloadLink,
                                "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.imageNamePart(
                                    downloadLink
                                ), ".png"
                            )
                        }
                    }
                }
            }
        }
    }
}
