/*
 * Passed to AdManager as the interstitial callback; onComplete reaches the WebActivity through
 * handler.owner.outer and starts SaxHistoryActivity under request code 1001, the code
 * ReloadTabsTask also uses.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * The tab list's history button: after the ad, opens the history screen for a result.
 */
public final class HistoryClickCallback implements AdManager.AdCallback {
    public final VideoListActionListener handler;

    public HistoryClickCallback(VideoListActionListener handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        WebActivity activity = handler.owner.outer;
        // WebActivity's onActivityResult loads the URL the screen returns.
        activity.startActivityForResult(new Intent(activity, SaxHistoryActivity.class), 1001);
    }
}
