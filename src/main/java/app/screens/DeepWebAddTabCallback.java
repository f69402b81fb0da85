/*
 * Runs when AdManager finishes: it appends a BrowserFragment, passing false and an empty string,
 * to the tabs adapter of the WebActivity reached through holder.middle.owner.
 */
package app.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;
import browser.ui.BrowserFragment;

/**
 * Adds a new browser tab and switches the pager to it.
 */
public final class DeepWebAddTabCallback implements AdManager.Callback {

    public final WebActivity.TabEvents.TabItem.TabItemAction target;

    public DeepWebAddTabCallback(WebActivity.TabEvents.TabItem.TabItemAction target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        WebActivity.TabEvents.TabItem.TabItemAction listener = target;
        listener.holder.middle.owner.tabsAdapter.addItem(new BrowserFragment(), false, "");
        WebActivity activity = listener.holder.middle.owner;
        // Appending puts the new tab last, so with three tabs after the add the pager moves to
        // index 2.
        activity.binding.viewPager.setCurrentItem(activity.tabsAdapter.getItemCount() - 1);
    }
}
