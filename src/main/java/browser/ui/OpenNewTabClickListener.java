/*
 * Asks the host for a new tab through callback.onOpenNewTab, then dismisses the menu sheet. Both
 * fields must be set before the tap.
 */
package browser.ui;

import android.view.View;

public final class OpenNewTabClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public OpenNewTabClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        browserFragment.callback.onOpenNewTab();
        browserFragment.bottomSheetDialog.dismiss();
    }
}
