/*
 * execute stores the mode in the static serviceCode, then starts a VideoPageFetchTask with no
 * downloader. The fetch still works because that task reads the page link from FbVideoDownloader's
 * static downlink rather than from its downloader field.
 */
package video_downloader.video.downloader.webservices;

/**
 * Facebook method 3 (FbVideoDownloader): the same page read as methods 1 and 2, for the link that
 * FbVideoDownloader keeps. serviceCode is the method's last status.
 */
public final class FbMethod3Task {
    public static int serviceCode;
    public final int mode;

    public FbMethod3Task(int mode) {
        this.mode = mode;
    }

    public void execute() {
        serviceCode = mode;
        new VideoPageFetchTask(null).execute();
    }
}
