/*
 * Shows an interstitial first and leaves the capture to ScreenshotCallback, so the snapshot is
 * taken only once the ad flow calls onComplete.
 */
package browser.ui;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

import java.util.Objects;

public final class ScreenshotClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public ScreenshotClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        Objects.requireNonNull(browserFragment);
        AdManager.getInstance(WebActivity.activity).showInterstitial(new ScreenshotCallback(browserFragment), AdManager.INTERSTITIAL);
    }
}
