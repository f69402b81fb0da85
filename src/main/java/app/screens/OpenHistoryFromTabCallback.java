/*
 * Launches history from a TabItem: when AdManager finishes, the WebActivity at middle.owner starts
 * SaxHistoryActivity for a result with request code 1001. That code separates history results from
 * the 1002 bookmarks results.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * Launches the history screen expecting a result.
 */
public final class OpenHistoryFromTabCallback implements AdManager.Callback {

    public final WebActivity.TabEvents.TabItem target;

    public OpenHistoryFromTabCallback(WebActivity.TabEvents.TabItem target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        WebActivity.TabEvents.TabItem listener = target;
        Intent intent = new Intent(listener.middle.owner, SaxHistoryActivity.class);
        listener.middle.owner.startActivityForResult(intent, 1001);
    }
}
