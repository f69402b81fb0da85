package browser.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Registered with setOnRefreshListener and keeps the fragment it was created for.
 */
public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final BrowserFragment fragment;

    public RefreshListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

}
