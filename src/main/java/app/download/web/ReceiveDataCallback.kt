package app.download.web

import android.os.Handler
import android.webkit.ValueCallback
import app.logging.AppLogger
import app.task.DelayedActionRunner
import kotlin.jvm.internal.cOC_2
import video_downloader.video.downloader.fragments.DownloadMainFragment

class ReceiveDataCallback(
    val downloadClicked: BooleanArray,
    val handler: Handler,
    val fragment: DownloadMainFragment,
    val photoLinks: cOC_2,
    val videoLinks: cOC_2,
    val downloadStarted: BooleanArray,
) : ValueCallback<Any?> {
    /**
     * Receives the result of the injected script; the flag is set so later page loads do not
     * submit the form again.
     */
    override fun onReceiveValue(p0: Any?) {
        val value = p0 as String?
        downloadClicked[0] = true
        AppLogger.logMessage("binding!!.progressBar reciveing data1 ", value, "workkkk0")
        try {
            // Gives the page 3000 ms to show results before DelayedActionRunner reads them.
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
            // A failure to schedule closes the dialog with an error toast.
            fragment.dismissMyDialogErrorToastFrag()
        }
    }
}
