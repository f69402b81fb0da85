/*
 * Ad completion callback built from a MirroringHolder. Once AdManager reports completion,
 * onComplete opens MultiLanguageActivity from the holder's activity, so the language screen
 * appears only after the ad flow finishes.
 */
package app.screens;

import android.content.Intent;

import ads.AdManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity_mirroring;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MultiLanguageActivity;

public final class LanguageOpenListener implements AdManager.Callback {
    public final MainActivity_mirroring.MirroringHolder holder;

    public LanguageOpenListener(MainActivity_mirroring.MirroringHolder mirroringHolder) {
        this.holder = mirroringHolder;
    }

    @Override
    public final void onComplete() {
        MainActivity_mirroring.MirroringHolder mirroringHolder = this.holder;
        // An explicit intent with no extras or flags.
        Intent intent = new Intent(mirroringHolder.activity, MultiLanguageActivity.class);
        mirroringHolder.activity.startActivity(intent);
    }
}
