package app.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The views of activities.InstagramLoginActivity that other files use so far: the page's spinner. */
public final class InstagramLoginBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public InstagramLoginBinding(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
