package app.download.web

import android.os.Handler
import android.webkit.ValueCallback
import logging.AppLogger
import app.task.DelayedActionRunner
import kotlin.jvm.internal.Ref
import video_downloader.video.downloader.fragments.DownloadMainFragment

/**
 * Handles the return of the injected lookup script. It marks downloadClicked so that later page
 * loads skip the injection, then schedules a DelayedActionRunner with code 3 on the handler. That
 * runner shares the photo and video link holders, the downloadStarted flag and the fragment,
 * giving the submitted page time before it acts.
 */
class ReceiveDataCallback(
    val downloadClicked: BooleanArray,
    val handler: Handler,
    val fragment: DownloadMainFragment,
    val photoLinks: Ref.ObjectRef<ArrayList<String>>,
    val videoLinks: Ref.ObjectRef<ArrayList<String>>,
    val downloadStarted: BooleanArray,
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        // The flag is set before anything else and whatever value the script returned, including
        // null, so the page is never submitted twice.
        downloadClicked[0] = true
        AppLogger.log("binding!!.progressBar reciveing data1 ", value, "workkkk0")
        try {
            // The delay of 3000 milliseconds means the runner starts three seconds after the
            // script result arrives.
            handler.postDelayed(
                DelayedActionRunner(
                    3,
                    handler,
                    photoLinks,
                    videoLinks,
                    downloadStarted,
                    fragment
                ), 3000
            )

        } catch (e: Exception) {
            e.printStackTrace()
            fragment.dismissMyDialogErrorToastFrag()
        }
    }
}
