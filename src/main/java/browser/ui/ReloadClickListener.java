/*
 * Reloads by sending the WebView's current URL back through loadUrl, which also installs a fresh
 * page client. A null URL loads nothing, though the sheet still closes.
 */
package browser.ui;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public ReloadClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        browserFragment.loadUrl(browserFragment.binding.webView.getUrl());
        browserFragment.bottomSheetDialog.dismiss();
    }
}
