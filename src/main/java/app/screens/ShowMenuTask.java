/*
 * Shows no menu: once the interstitial ends it reaches WebActivity through handler.activity and
 * starts Bookmrk_Activity with request code 1002, the code BookmarkClickCallback also uses.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * The menu's bookmarks item (imgbookmarks, through onOpenBookmarks): after the ad, opens the bookmarks screen for a result.
 */
public final class ShowMenuTask implements AdManager.AdCallback {
    public final WebActivity.TabPagerHandler handler;

    public ShowMenuTask(WebActivity.TabPagerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onComplete() {
        WebActivity activity = handler.activity;
        // WebActivity's onActivityResult loads the URL the screen returns.
        activity.startActivityForResult(new Intent(activity, Bookmrk_Activity.class), 1002);
    }
}
