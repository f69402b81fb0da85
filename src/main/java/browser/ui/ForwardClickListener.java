/*
 * Moves the fragment's WebView forward one page when forward history exists, and does nothing
 * otherwise.
 */
package browser.ui;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public ForwardClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.webView.canGoForward()) {
            this.fragment.webView.goForward();
        }
    }
}
