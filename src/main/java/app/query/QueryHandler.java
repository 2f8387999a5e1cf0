/*
 * AsyncQueryHandler over the given ContentResolver that adds no behavior to its base class.
 */
package app.query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class QueryHandler extends AsyncQueryHandler {

    public QueryHandler(final ContentResolver contentResolver) {
        super(contentResolver);
    }
}
