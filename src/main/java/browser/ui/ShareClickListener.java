/*
 * Shares the current page through a chooser. It builds a SEND intent of type text/plain with the
 * page title as subject and the URL as text, starts the chooser from the fragment and closes the
 * menu sheet.
 */
package browser.ui;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public ShareClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        Objects.requireNonNull(browserFragment);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(524288);
        // Title and URL are read at tap time, so they describe whichever page is showing then.
        intent.putExtra("android.intent.extra.SUBJECT", browserFragment.binding.webView.getTitle());
        intent.putExtra("android.intent.extra.TEXT", browserFragment.binding.webView.getUrl());
        browserFragment.startActivity(Intent.createChooser(intent, "Share Using.."));
        browserFragment.bottomSheetDialog.dismiss();
    }
}
