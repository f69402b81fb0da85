/*
 * Moves the fragment's WebView back one page when it has history, and does nothing when it has
 * none.
 */
package browser.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public BackClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.webView.canGoBack()) {
            this.fragment.webView.goBack();
        }
    }
}
