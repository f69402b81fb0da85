/*
 * Runs once the interstitial flow started by MoreAppsClickListener completes. It opens the
 * more-apps activity from the fragment, with WebActivity.activity as the intent's context, so that
 * static field must be set.
 */
package browser.ui;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MoreAppActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

import java.util.Objects;

public final class MoreAppsCallback implements AdManager.Callback {
    public final BrowserFragment fragment;

    public MoreAppsCallback(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onComplete() {
        BrowserFragment browserFragment = this.fragment;
        Objects.requireNonNull(browserFragment);
        browserFragment.startActivity(new Intent(WebActivity.activity, MoreAppActivity.class));
    }
}
