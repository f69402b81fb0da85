/*
 * Runs when AdManager finishes: the TabAdder's owner WebActivity appends a BrowserFragment to its
 * tabs adapter, passing true and an empty string. It then moves the view pager to the last index,
 * where that tab landed.
 */
package app.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;
import browser.ui.BrowserFragment;

/**
 * Adds a new browser tab and switches the pager to it.
 */
public final class WebAddTabCallback implements AdManager.Callback {

    public final WebActivity.TabAdder target;

    public WebAddTabCallback(WebActivity.TabAdder target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        WebActivity.TabAdder listener = target;
        listener.owner.tabsAdapter.addItem(new BrowserFragment(), true, "");
        WebActivity activity = listener.owner;
        activity.binding.viewPager.setCurrentItem(activity.tabsAdapter.getItemCount() - 1);
    }
}
