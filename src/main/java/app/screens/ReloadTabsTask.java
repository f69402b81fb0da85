/*
 * Reloads no tabs: once the interstitial ends it reaches WebActivity through handler.activity and
 * starts SaxHistoryActivity with request code 1001, the same code HistoryClickCallback uses.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * The menu's history item (imghistry, through onOpenHistory): after the ad, opens the history screen for a result.
 */
public final class ReloadTabsTask implements AdManager.AdCallback {
    public final WebActivity.TabPagerHandler handler;

    public ReloadTabsTask(WebActivity.TabPagerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        WebActivity activity = handler.activity;
        // WebActivity's onActivityResult loads the URL the screen returns.
        activity.startActivityForResult(new Intent(activity, SaxHistoryActivity.class), 1001);
    }
}
