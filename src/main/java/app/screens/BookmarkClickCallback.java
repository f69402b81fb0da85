/*
 * Passed to AdManager as the interstitial callback; onComplete reaches the WebActivity through
 * handler.owner.outer and starts Bookmrk_Activity under request code 1002, the code ShowMenuTask
 * also uses.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * The tab list's bookmarks button: after the ad, opens the bookmarks screen for a result.
 */
public final class BookmarkClickCallback implements AdManager.AdCallback {
    public final VideoListActionListener handler;

    public BookmarkClickCallback(VideoListActionListener handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        WebActivity activity = handler.owner.outer;
        // WebActivity's onActivityResult loads the URL the screen returns.
        activity.startActivityForResult(new Intent(activity, Bookmrk_Activity.class), 1002);
    }
}
