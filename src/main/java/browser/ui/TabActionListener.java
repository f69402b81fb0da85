package browser.ui;

import androidx.activity.ComponentActivity;

import app.ui.adapter.TabsAdapter;

import java.util.Objects;

public final class TabActionListener implements TabsAdapter.TabsListener {
    public final TabListFragment fragment;

    public TabActionListener(TabListFragment tabListFragment) {
        this.fragment = tabListFragment;
    }

    /**
     * i indexes both tabs and the adapter. str is "CLOSE" or "OPEN", and any other value does
     * nothing.
     */
    public final void onTabAction(BrowserFragment browserFragment, int i, String str) {
        TabListFragment tabListFragment = this.fragment;
        Objects.requireNonNull(tabListFragment);
        if (str.equals("CLOSE")) {
            // The backing list shrinks first, then the adapter is told about index i, then
            // onTabClick gets the same index.
            tabListFragment.tabs.remove(i);
            tabListFragment.adapter.notifyItemRangeRemoved(i, 1);
            tabListFragment.listener.onTabClick(browserFragment, i);
            ComponentActivity activity = tabListFragment.getActivity();
            Objects.requireNonNull(activity);
            activity.onBackPressed();
        }
        // Both actions end by going back, so the tab list closes after either one.
        if (str.equals("OPEN")) {
            tabListFragment.listener.onTabClose(browserFragment, i);
            ComponentActivity openActivity = tabListFragment.getActivity();
            Objects.requireNonNull(openActivity);
            openActivity.onBackPressed();
        }
    }
}
