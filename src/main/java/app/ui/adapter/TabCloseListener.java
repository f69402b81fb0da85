/*
 * Click handler for a tab card's close button: it calls onTabAction with "CLOSE", its tab and the
 * position captured at bind time, on the TabsAdapter's listener cast to TabActionListener.
 */
package app.ui.adapter;

import android.view.View;

import browser.ui.BrowserFragment;
import browser.ui.TabActionListener;

public final class TabCloseListener implements View.OnClickListener {
    public final TabsAdapter controller;
    public final BrowserFragment tab;
    public final int position;

    @Override
    public final void onClick(View view) {
        ((TabActionListener) this.controller.listener).onTabAction(this.tab, this.position, "CLOSE");
    }

    public TabCloseListener(TabsAdapter controller, BrowserFragment tab, int position) {
        this.controller = controller;
        this.tab = tab;
        this.position = position;
    }
}
