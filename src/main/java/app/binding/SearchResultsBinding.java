/*
 * Holds a SearchView, a results RecyclerView and a text view as public final fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultsBinding{

    public final SearchView searchView;
    public final TextView emptyText;
    public final RecyclerView resultsList;

    /**
     * The parameter order (resultsList, searchView, emptyText) differs from the field order. Each
     * argument has a distinct type, though, so a misordered call fails to compile.
     */
    public SearchResultsBinding(final LinearLayout rootView,
                                final RecyclerView resultsList,
                                final SearchView searchView,
                                final TextView emptyText) {
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }
}
