package browser.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Registered with setOnRefreshListener and keeps the fragment it was created for.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrowserFragment fragment;

    public RefreshListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    /** Reloads the page through loadUrl, as the menu's reload does. */
    @Override
    public final void onRefresh() {
        this.fragment.loadUrl(this.fragment.binding.webView.getUrl());
    }

}
