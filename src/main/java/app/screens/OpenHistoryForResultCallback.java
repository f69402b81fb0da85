/*
 * Runs when AdManager finishes, starting SaxHistoryActivity from the WebActivity reached through
 * holder.middle.owner with request code 1001. The result returns to that activity's
 * onActivityResult under 1001, apart from the bookmarks request's 1002.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * Launches SaxHistoryActivity expecting a result.
 */
public final class OpenHistoryForResultCallback implements AdManager.Callback {

    public final WebActivity.TabEvents.TabItem.TabItemAction target;

    public OpenHistoryForResultCallback(WebActivity.TabEvents.TabItem.TabItemAction target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        WebActivity.TabEvents.TabItem.TabItemAction listener = target;
        Intent intent = new Intent(listener.holder.middle.owner, SaxHistoryActivity.class);
        listener.holder.middle.owner.startActivityForResult(intent, 1001);
    }
}
