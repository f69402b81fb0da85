/*
 * Forwards a tap to the tab list listener's onHistoryClick. The listener must be set first.
 */
package browser.ui;

import android.view.View;

public final class PrimaryActionClickListener implements View.OnClickListener {
    public final TabListFragment fragment;

    public PrimaryActionClickListener(TabListFragment tabListFragment) {
        this.fragment = tabListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.listener.onHistoryClick();
    }
}
