/*
 * Clears the images grid by removing its adapter; run does the same whatever step holds.
 */
package app.download.web;

/** The images page's UI steps 0 and 2 (the folder could not be read): the grid is left empty. */
public final class ImagesUiRunnable implements Runnable {
    public final ImagesFragment fragment;
    public final int step;

    public ImagesUiRunnable(ImagesFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void run() {
        // With a null adapter the RecyclerView shows no rows.
        fragment.binding.recyclerView.setAdapter(null);
    }
}
