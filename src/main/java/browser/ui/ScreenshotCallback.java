/*
 * Runs after the interstitial flow ends. It captures the refresh layout's drawing cache as a
 * bitmap, stores it and the current URL on the fragment, and hands both to callback.onSnapshot.
 */
package browser.ui;

import android.graphics.Bitmap;
import android.util.Log;

import ads.AdManager;

public final class ScreenshotCallback implements AdManager.Callback {
    public final BrowserFragment fragment;

    public ScreenshotCallback(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onComplete() {
        BrowserFragment browserFragment = this.fragment;
        // The drawing cache is switched on only for this capture and turned off again right after
        // it.
        browserFragment.binding.refreshLayout.setDrawingCacheEnabled(true);
        browserFragment.pageBitmap = Bitmap.createBitmap(browserFragment.binding.refreshLayout.getDrawingCache());
        browserFragment.binding.refreshLayout.setDrawingCacheEnabled(false);
        browserFragment.currentUrl = browserFragment.webView.getUrl();
        Log.d("unblock:browserfrag", browserFragment.currentUrl);
        browserFragment.callback.onSnapshot(browserFragment.pageBitmap, browserFragment.currentUrl);
    }
}
