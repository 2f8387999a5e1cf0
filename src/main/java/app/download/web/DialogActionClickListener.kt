/*
 * Forwards a dialog button click, along with its dialog, fragment, link reference and view, to a
 * static handler on DownloadMainFragment.
 */
package app.download.web

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import video_downloader.video.downloader.fragments.DownloadMainFragment

class DialogActionClickListener(
    val dialog: Dialog,
    val fragment: DownloadMainFragment,
    val linkRef: Ref.ObjectRef<*>,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // Type 0 picks the first-button handler, and any other value picks the second.
        when (type) {
            0 -> {
                DownloadMainFragment.onDialogFirstButtonClick(dialog, fragment, linkRef, view)
            }
            else -> {
                DownloadMainFragment.onDialogSecondButtonClick(dialog, fragment, linkRef, view)
            }
        }

    }
}
