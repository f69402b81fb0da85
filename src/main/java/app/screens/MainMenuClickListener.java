/*
 * Dialog button listener that ignores the dialog and which button was pressed, forwarding every
 * click to the static Main2Activity.onDialogClick with the held activity.
 */
package app.screens;

import android.content.DialogInterface;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;

public class MainMenuClickListener implements DialogInterface.OnClickListener {
    public final Main2Activity activity;

    public MainMenuClickListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Main2Activity.onDialogClick(activity);
    }
}
