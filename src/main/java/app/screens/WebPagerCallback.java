package app.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import browser.ui.BrowserFragment;

/**
 * Adds an empty browser tab to the web screen and switches to it.
 */
public final class WebPagerCallback implements e.m.a.m_2.m_3 {
    public final VideoListActionListener holder;

    @Override
    public final void a() {
        VideoListActionListener holder2 = this.holder;
        holder2.owner.activity.pagerAdapter.addPage(new BrowserFragment(), false, "");
        WebActivity activity = holder2.owner.activity;
        // Reads the count after addPage, so the new tab is last: with 2 pages the count becomes 3
        // and item 2 is shown.
        activity.binding.viewPager.setCurrentItem(activity.pagerAdapter.getCount() - 1);
    }

    public WebPagerCallback(VideoListActionListener videoListActionListener) {
        this.holder = videoListActionListener;
    }
}
