/*
 * Does the same as the alternate callback: after AdManager finishes, the MenuClick's owner, a
 * Home, starts Main2Activity. Nothing is finished and nothing is passed in the intent.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

import ads.AdManager;

public final class OpenMainFromHomeCallback implements AdManager.Callback {

    public final Home.MenuClick callback;

    public OpenMainFromHomeCallback(Home.MenuClick callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.owner.startActivity(
                new Intent(callback.owner, Main2Activity.class));
    }
}
