/*
 * Run when AdManager finishes, it starts Main2Activity from the Home instance held in the given
 * MenuClick's owner field, passing no extras. Home is left running.
 */
package app.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

import ads.AdManager;

public final class OpenMainFromHomeAltCallback implements AdManager.Callback {

    public final Home.MenuClick callback;

    public OpenMainFromHomeAltCallback(Home.MenuClick callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.owner.startActivity(
                new Intent(callback.owner, Main2Activity.class));
    }
}
