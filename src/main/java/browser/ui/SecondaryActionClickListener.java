/*
 * Forwards a tap to the tab list listener's onBookmarkClick. The listener must be set before the
 * button is tapped.
 */
package browser.ui;

import android.view.View;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final TabListFragment fragment;

    public SecondaryActionClickListener(TabListFragment tabListFragment) {
        this.fragment = tabListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.listener.onBookmarkClick();
    }
}
