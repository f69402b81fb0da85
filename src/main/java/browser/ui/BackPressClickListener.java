/*
 * Routes a tap through the host activity's onBackPressed, the same path as the system back key.
 * getActivity must be non-null.
 */
package browser.ui;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final TabListFragment fragment;

    public BackPressClickListener(TabListFragment tabListFragment) {
        this.fragment = tabListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}
