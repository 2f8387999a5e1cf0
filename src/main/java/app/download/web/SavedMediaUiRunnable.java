/*
 * Posted to the UI thread by SavedMediaFragment.loadMedia when the statuses folder can't be
 * listed; run() removes the grid's adapter whatever step holds.
 */
package app.download.web;

/** The saved-statuses page's UI step 2 (nothing to show): the grid is left empty. */
public final class SavedMediaUiRunnable implements Runnable {
    public final SavedMediaFragment fragment;
    public final int step;

    public SavedMediaUiRunnable(SavedMediaFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void run() {
        fragment.binding.recyclerView.setAdapter(null);
    }
}
