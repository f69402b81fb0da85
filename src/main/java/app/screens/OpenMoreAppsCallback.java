/*
 * Run when AdManager finishes, it starts MoreAppActivity from the Home held in the MoreAppsClick's
 * owner field. It passes no extras and leaves Home open.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MoreAppActivity;

import ads.AdManager;

public final class OpenMoreAppsCallback implements AdManager.Callback {

    public final Home.MoreAppsClick callback;

    public OpenMoreAppsCallback(Home.MoreAppsClick callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.owner.startActivity(
                new Intent(callback.owner, MoreAppActivity.class));
    }
}
