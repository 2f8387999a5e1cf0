/*
 * run builds a file name from the mode, starts the file download through FileDownloader for the
 * stored link, and then calls onRequestStart. That closes the progress and shows the "download
 * started" toast.
 */
package video_downloader.video.downloader.webservices;

import util.FileDownloader;

/**
 * Saves the file that a link points at, for a link that is itself the media (the method chooser's
 * last option). The mode names the site the file is saved for: 4 Facebook, 5 TikTok, any other a
 * video of another site.
 */
public final class UrlDownloadRunnable implements Runnable {
    public final String url;
    public final int mode;

    public UrlDownloadRunnable(String url, int mode) {
        this.url = url;
        this.mode = mode;
    }

    @Override
    public void run() {
        String prefix;
        switch (mode) {
            case 4:
                prefix = "Facebook_";
                break;
            case 5:
                prefix = "Tiktok_";
                break;
            default:
                prefix = "Video_";
                break;
        }
        // Mode 5 gives "Tiktok_" plus the current milliseconds with ".mp4". The extension is
        // always ".mp4", whatever the linked file is.
        FileDownloader.download(DownloadVideosMain.activity, url, prefix + System.currentTimeMillis(), ".mp4");
        // onRequestStart is called right after FileDownloader.download, with no check on its
        // outcome.
        DownloadVideosMain.onRequestStart();
    }
}
