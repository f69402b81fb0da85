/*
 * Runs the same launch as the holder-based bookmarks callback, but reaches the WebActivity from a
 * TabItem through middle.owner. When AdManager finishes, it starts Bookmrk_Activity for a result
 * with request code 1002, distinct from the 1001 used for history.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * Launches the bookmarks screen expecting a result.
 */
public final class OpenBookmarksFromTabCallback implements AdManager.Callback {

    public final WebActivity.TabEvents.TabItem target;

    public OpenBookmarksFromTabCallback(WebActivity.TabEvents.TabItem target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        WebActivity.TabEvents.TabItem listener = target;
        Intent intent = new Intent(listener.middle.owner, Bookmrk_Activity.class);
        listener.middle.owner.startActivityForResult(intent, 1002);
    }
}
