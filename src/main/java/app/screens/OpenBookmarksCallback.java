/*
 * Runs when AdManager finishes, starting Bookmrk_Activity from the WebActivity reached through
 * holder.middle.owner with request code 1002. The result comes back to that activity's
 * onActivityResult tagged 1002, which sets it apart from the 1001 history request.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

/**
 * Launches Bookmrk_Activity expecting a result.
 */
public final class OpenBookmarksCallback implements AdManager.Callback {

    public final WebActivity.TabEvents.TabItem.TabItemAction target;

    public OpenBookmarksCallback(WebActivity.TabEvents.TabItem.TabItemAction target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        WebActivity.TabEvents.TabItem.TabItemAction listener = target;
        Intent intent = new Intent(listener.holder.middle.owner, Bookmrk_Activity.class);
        listener.holder.middle.owner.startActivityForResult(intent, 1002);
    }
}
