package browser.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import java.util.Objects;

public final class ClearAndExitClickListener implements View.OnClickListener {
    public final TabListFragment fragment;

    public ClearAndExitClickListener(TabListFragment tabListFragment) {
        this.fragment = tabListFragment;
    }

    @Override
    public final void onClick(View view) {
        TabListFragment tabListFragment = this.fragment;
        // A new tab is added before going back. requireNonNull throws at once if getActivity()
        // returns null.
        tabListFragment.listener.onNewTab();
        ComponentActivity activity = tabListFragment.getActivity();
        Objects.requireNonNull(activity);
        activity.onBackPressed();
    }
}
