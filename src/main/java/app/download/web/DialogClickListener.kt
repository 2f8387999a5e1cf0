/*
 * Forwards a link-dialog button click, along with its dialog, fragment, link reference, url and
 * view, to a static handler on DownloadMainFragment.
 */
package app.download.web

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import video_downloader.video.downloader.fragments.DownloadMainFragment

class DialogClickListener(
    val dialog: Dialog,
    val fragment: DownloadMainFragment,
    val linkRef: Ref.ObjectRef<*>,
    val url: String,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // Type 0 picks the first-button handler, and every other value, not only 1, picks the
        // second.
        when (type) {
            0 -> {
                DownloadMainFragment.onLinkDialogFirstButtonClick(dialog, fragment, linkRef, url, view)
            }
            else -> {
                DownloadMainFragment.onLinkDialogSecondButtonClick(dialog, fragment, linkRef, url, view)
            }
        }

    }
}
