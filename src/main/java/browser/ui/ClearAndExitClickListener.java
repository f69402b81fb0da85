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
        // Tabs are cleared before going back. requireNonNull throws at once if f() returns null.
        tabListFragment.listener.clearTabs();
        ComponentActivity activity = tabListFragment.f();
        Objects.requireNonNull(activity);
        activity.onBackPressed();
    }
}
