/* Stand-in for the BetterVideoPlayer view (com.halilibo.bvpkotlin, the app's modified fork): a
 * FrameLayout that hands the playing on to the framework's VideoView/MediaPlayer, shows the title,
 * and has previous/next controls that move through the playlist given by setarray. */
package com.halilibo.bvpkotlin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;

public class BetterVideoPlayer extends FrameLayout {
    /** The next (D) and previous (E) controls; the caller shows or hides them for its position. */
    public View D, E;

    private final VideoView videoView;
    private final TextView titleView;
    private String uri;
    private ArrayList<File> files = new ArrayList<>();

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(24, 24, 24, 24);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        E = control(context, "Previous", Gravity.BOTTOM | Gravity.START, -1);
        D = control(context, "Next", Gravity.BOTTOM | Gravity.END, 1);
    }

    private TextView control(Context context, String word, int gravity, final int step) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> move(step));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /** Plays the playlist entry step places from the current one; a control hides at its end. */
    private void move(int step) {
        int index = files.indexOf(new File(uri)) + step;
        if (index < 0 || index >= files.size()) {
            return;
        }
        String path = files.get(index).getAbsolutePath();
        seturi(path);
        setSource(Uri.parse(path));
        i(files.get(index).getName());
        E.setVisibility(index > 0 ? VISIBLE : GONE);
        D.setVisibility(index < files.size() - 1 ? VISIBLE : GONE);
        q();
    }

    public void setSource(Uri source) {
        videoView.setVideoURI(source);
    }

    /** Sets the title shown over the video. */
    public void i(String title) {
        titleView.setText(title);
    }

    /** The activity the player's gestures would act on; the stand-in has no gestures. */
    public void setactivity(Activity activity) {
    }

    /** The window the swipe gestures would act on; the stand-in has no gestures. */
    public void h(Window window) {
    }

    /** The player view the gestures would act on; the stand-in has no gestures. */
    public void setVideoview(BetterVideoPlayer videoview) {
    }

    /** The path now playing; previous/next count from it. */
    public void seturi(String uri) {
        this.uri = uri;
    }

    /** The playlist (kept by reference, so removals by the caller show). */
    public void setarray(ArrayList<File> files) {
        this.files = files;
    }

    /** Starts playing. */
    public void q() {
        videoView.start();
    }

    /** Pauses. */
    public void m() {
        videoView.pause();
    }
}
