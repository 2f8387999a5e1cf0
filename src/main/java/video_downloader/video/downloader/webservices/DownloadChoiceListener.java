/*
 * Starts a download of the URL the user picked from a dialog list. The file name comes from the
 * site index and the current time.
 */
package video_downloader.video.downloader.webservices;

import android.content.DialogInterface;

import java.util.ArrayList;

import util.FileDownloader;

public final class DownloadChoiceListener implements DialogInterface.OnClickListener {
    public final int siteIndex;
    public final ArrayList urls;

    public DownloadChoiceListener(int siteIndex, ArrayList urls) {
        this.siteIndex = siteIndex;
        this.urls = urls;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // siteIndex 0 gives the prefix Aparat_, 1 gives IMDB_, and any other value gives
        // Linkedin_. For example, siteIndex 1 with which 2 at time 1234 downloads urls.get(2) as
        // IMDB_1234 with .mp4. The which index must lie inside urls, and each element must be a
        // String because of the cast.
        switch (siteIndex) {
            case 0 -> FileDownloader.download(DownloadVideosMain.activity, (String) urls.get(which), "Aparat_" + System.currentTimeMillis(), ".mp4");
            case 1 -> FileDownloader.download(DownloadVideosMain.activity, (String) urls.get(which), "IMDB_" + System.currentTimeMillis(), ".mp4");
            default -> FileDownloader.download(DownloadVideosMain.activity, (String) urls.get(which), "Linkedin_" + System.currentTimeMillis(), ".mp4");
        }
    }

}
