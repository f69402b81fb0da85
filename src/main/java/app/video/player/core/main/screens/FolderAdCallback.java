/*
 * Keeps the activity and the tapped index, and looks the folder up in activity.folders only when
 * onComplete runs, so the list must not shrink or reorder before then. AdManager calls back at
 * once, so this happens within the tap.
 */
package app.video.player.core.main.screens;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;

import ads.AdManager;

/**
 * Runs once the interstitial shown for a tapped folder is over: opens the video list of that
 * folder, passing its absolute path (the folder entry's title) under "uri".
 */
public class FolderAdCallback implements AdManager.AdCallback {
    public final AllVideo_folder_activity activity;
    public final int position;

    public FolderAdCallback(AllVideo_folder_activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity, AllVideoactivity.class);
        intent.putExtra("uri", activity.folders.get(position).path);
        activity.startActivity(intent);
    }
}
