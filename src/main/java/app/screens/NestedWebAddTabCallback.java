/*
 * Runs when AdManager finishes: appends a BrowserFragment, passing true and an empty string, to
 * the tabs adapter of the WebActivity reached through middle.owner, then selects the last pager
 * index, which is the appended tab.
 */
package app.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;
import browser.ui.BrowserFragment;

/**
 * Adds a new browser tab and switches the pager to it.
 */
public final class NestedWebAddTabCallback implements AdManager.Callback {

    public final WebActivity.TabEvents.TabItem target;

    public NestedWebAddTabCallback(WebActivity.TabEvents.TabItem target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        WebActivity.TabEvents.TabItem listener = target;
        listener.middle.owner.tabsAdapter.addItem(new BrowserFragment(), true, "");
        WebActivity activity = listener.middle.owner;
        activity.binding.viewPager.setCurrentItem(activity.tabsAdapter.getItemCount() - 1);
    }
}
