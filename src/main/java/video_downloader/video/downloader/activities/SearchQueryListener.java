/*
 * Passes a submitted search query to InstagramBulkDownloaderSearch.loadSearchData and ignores
 * edits made while typing.
 */
package video_downloader.video.downloader.activities;

import android.widget.SearchView;

public final class SearchQueryListener
implements SearchView.OnQueryTextListener {
    public final InstagramBulkDownloaderSearch search;

    public SearchQueryListener(InstagramBulkDownloaderSearch instagramBulkDownloaderSearch) {
        this.search = instagramBulkDownloaderSearch;
    }

    public final boolean onQueryTextSubmit(String query) {
        System.out.println("hvjksdhfhdkd bb " + query);
        this.search.loadSearchData(query);
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    public final boolean onQueryTextChange(String query) {
        // Typing starts no search; only a submit does.
        return false;
    }
}
