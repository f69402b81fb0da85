/*
 * Puts an interstitial ad in front of the more-apps screen. The screen itself is opened only in
 * MoreAppsCallback.onComplete, which is handed to showInterstitial here.
 */
package browser.ui;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

import java.util.Objects;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public MoreAppsClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        Objects.requireNonNull(browserFragment);
        AdManager.getInstance(WebActivity.activity).showInterstitial(new MoreAppsCallback(browserFragment), AdManager.INTERSTITIAL);
    }
}
