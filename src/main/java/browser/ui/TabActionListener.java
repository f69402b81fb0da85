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
     * position indexes both tabs and the adapter. action is "CLOSE" or "OPEN", and any other value does
     * nothing.
     */
    public final void onTabAction(BrowserFragment browserFragment, int position, String action) {
        TabListFragment tabListFragment = this.fragment;
        Objects.requireNonNull(tabListFragment);
        if (action.equals("CLOSE")) {
            // The backing list shrinks first, then the adapter is told about position, then
            // onTabClose gets the same index.
            tabListFragment.tabs.remove(position);
            tabListFragment.adapter.notifyItemRangeRemoved(position, 1);
            tabListFragment.listener.onTabClose(browserFragment, position);
            ComponentActivity activity = tabListFragment.getActivity();
            Objects.requireNonNull(activity);
            activity.onBackPressed();
        }
        // Both actions end by going back, so the tab list closes after either one.
        if (action.equals("OPEN")) {
            tabListFragment.listener.onTabClick(browserFragment, position);
            ComponentActivity openActivity = tabListFragment.getActivity();
            Objects.requireNonNull(openActivity);
            openActivity.onBackPressed();
        }
    }
}
