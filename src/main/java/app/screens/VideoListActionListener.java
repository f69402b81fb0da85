/*
 * Reacts to actions in WebActivity's browser tab list. Closing a tab removes its fragment from the
 * static TabPagerAdapter.tabs list and keeps at least one tab, and clicking a tab switches the
 * pager. New-tab, history and bookmark actions run through AdManager with callbacks that receive
 * this listener.
 */
package app.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import app.ui.adapter.TabPagerAdapter;
import browser.ui.BrowserFragment;
import browser.ui.TabListFragment;
import ads.AdManager;

public class VideoListActionListener implements TabListFragment.TabActionListener {
   public final WebActivity.TabsClickListener owner;

   public VideoListActionListener(WebActivity.TabsClickListener owner) {
      this.owner = owner;
   }

   @Override
   public void onTabClose(BrowserFragment fragment, int position) {
      // The index must be read before removal, because indexOf would then return -1; it is the
      // position reported as removed.
      int index = TabPagerAdapter.tabs.indexOf(fragment);
      TabPagerAdapter.tabs.remove(fragment);
      this.owner.outer.tabsAdapter.notifyItemRangeRemoved(index, 1);
      // Keep at least one tab open.
      if (TabPagerAdapter.tabs.size() == 0) {
         this.owner.outer.tabsAdapter.addItem(new BrowserFragment(), false, "");
         // After the blank tab is added, the pager moves to the adapter's last position.
         this.owner.outer.binding.viewPager.setCurrentItem(this.owner.outer.tabsAdapter.getItemCount() - 1);
      }

   }

   @Override
   public void onTabClick(BrowserFragment fragment, int position) {
      // onTabClick only moves the pager to the position; removal happens in onTabClose.
      this.owner.outer.binding.viewPager.setCurrentItem(TabPagerAdapter.tabs.indexOf(fragment));
   }

   @Override
   public void onNewTab() {
      AdManager.getInstance(this.owner.outer).showAd(new WebPagerCallback(this), AdManager.placement);
   }

   @Override
   public void onHistoryClick() {
      // Back is handled before the ad flow starts, and the bookmark action keeps the same order.
      this.owner.outer.onBackPressed();
      AdManager.getInstance(this.owner.outer).showAd(new HistoryClickCallback(this), AdManager.placement);
   }

   @Override
   public void onBookmarkClick() {
      this.owner.outer.onBackPressed();
      AdManager.getInstance(this.owner.outer).showAd(new BookmarkClickCallback(this), AdManager.placement);
   }
}
