package app.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;
import browser.ui.BrowserFragment;

/**
 * Adds an empty browser tab to the web screen and switches to it.
 */
public final class WebPagerCallback implements AdManager.AdCallback {
    public final VideoListActionListener holder;

    @Override
    public final void onComplete() {
        holder.owner.activity.tabsAdapter.addItem(new BrowserFragment(), false, "");
        WebActivity activity = holder.owner.activity;
        // Reads the count after addItem, so the new tab is last: with 2 pages the count becomes 3
        // and item 2 is shown.
        activity.binding.viewPager.setCurrentItem(activity.tabsAdapter.getItemCount() - 1);
    }

    public WebPagerCallback(VideoListActionListener videoListActionListener) {
        this.holder = videoListActionListener;
    }
}
