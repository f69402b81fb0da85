package browser.ui;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public HomeClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        // Loads directly on the WebView and bypasses loadUrl, so the current page client stays in
        // place.
        this.fragment.webView.loadUrl("https://google.com");
    }
}
