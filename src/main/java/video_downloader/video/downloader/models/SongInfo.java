package video_downloader.video.downloader.models;

public class SongInfo {
    private String Artistname;
    private String SongUrl;
    private String Songname;

    /**
     * The no-argument constructor leaves all three fields null until the setters are called.
     */
    public SongInfo() {
    }

    /**
     * The arguments come in the order song name, artist, URL, which is not the order the fields
     * are declared in.
     */
    public SongInfo(String songname, String artistname, String songUrl) {
        this.Songname = songname;
        this.Artistname = artistname;
        this.SongUrl = songUrl;
    }

    public String getArtistname() {
        return this.Artistname;
    }

    public String getSongUrl() {
        return this.SongUrl;
    }

    public String getSongname() {
        return this.Songname;
    }

    public void setArtistname(String artistname) {
        this.Artistname = artistname;
    }

    public void setSongUrl(String songUrl) {
        this.SongUrl = songUrl;
    }

    public void setSongname(String songname) {
        this.Songname = songname;
    }
}
