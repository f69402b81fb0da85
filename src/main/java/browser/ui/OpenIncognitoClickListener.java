/*
 * Passes the tap to callback.onOpenHistory and then closes the menu sheet. Both callback and
 * bottomSheetDialog must already be set.
 */
package browser.ui;

import android.view.View;

public final class OpenIncognitoClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public OpenIncognitoClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        browserFragment.callback.onOpenHistory();
        browserFragment.bottomSheetDialog.dismiss();
    }
}
