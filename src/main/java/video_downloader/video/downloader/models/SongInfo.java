/*
 * Holds a song's name, artist and URL as a mutable bean, with a no-argument constructor and one
 * that sets all three at once.
 */
package video_downloader.video.downloader.models;

public class SongInfo {
    private String artistname;
    private String songUrl;
    private String songname;

    public SongInfo() {
    }

    /**
     * Arguments run name, artist, URL, unlike the field order; swapping the first two still
     * compiles because all three are Strings.
     */
    public SongInfo(String songname, String artistname, String songUrl) {
        this.songname = songname;
        this.artistname = artistname;
        this.songUrl = songUrl;
    }

    public String getArtistname() {
        return this.artistname;
    }

    public String getSongUrl() {
        return this.songUrl;
    }

    public String getSongname() {
        return this.songname;
    }

    public void setArtistname(String artistname) {
        this.artistname = artistname;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setSongname(String songname) {
        this.songname = songname;
    }
}
