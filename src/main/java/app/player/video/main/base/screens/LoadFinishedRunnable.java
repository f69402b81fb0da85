/*
 * Keeps only the task; the activity is read from task.activity when run and cast to
 * hidden_folder_activity, so it must be that screen or the cast throws.
 */
package app.player.video.main.base.screens;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;

/**
 * Runs on the UI thread once the hidden-folder scan is done: builds the list from the folders
 * the scan collected.
 */
public class LoadFinishedRunnable implements Runnable {
    public final hidden_folder_activity.LoadVideosTask task;

    public LoadFinishedRunnable(hidden_folder_activity.LoadVideosTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ((hidden_folder_activity) this.task.activity).refreshList();
    }
}
