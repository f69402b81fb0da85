/*
 * The path arrives in the "URL" extra. onCreate keeps the playlist entries whose names guess as
 * video, finds this path's index among them, then configures BetterVideoPlayer with the source,
 * the file list and the window, showing or hiding D and E according to that index. The share
 * button sends the file through a chooser, and the delete button opens a confirm dialog whose
 * listeners receive this activity. The lifecycle methods call the player's m() on pause and q() on
 * resume.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.halilibo.bvpkotlin.BetterVideoPlayer;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import app.screens.DeleteVideoClickListener;
import app.screens.DismissClickListener;
import ads.AdManager;
import view.anim.PopAnimator;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Plays the file whose path arrives in the "URL" extra, offers share and delete, and builds a
 * playlist from PopAnimator.playlist.
 */
public class vidoeviewactivity extends AppCompatActivity {

    public BetterVideoPlayer videoPlayer;
    public Activity activity, playerActivity;
    public static final int defaultIndex = 0;
    public ImageView deleteButton;
    /**
     * Playlist files that pass isVideoFile, in playlist order; given to the player through
     * setarray and searched for this video's index.
     */
    public ArrayList<File> videoFiles = new ArrayList<>();
    public ImageView shareButton;
    /**
     * Holds the "URL" extra: the play source, the file to share and the lookup key for position.
     */
    public String videoUrl = "";
    /**
     * Index of videoUrl in videoFiles, or -1 when it is not there.
     */
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidoeviewactivity);
        activity = this;
        playerActivity = this;

        getSupportActionBar().hide();
        deleteButton = findViewById(R.id.delete);

        videoFiles = new ArrayList<>();

        PreferenceManager.getDefaultSharedPreferences(activity);

        // Code to get Video File Path
        Intent intent = getIntent();

        //code for share Video

        shareButton = findViewById(R.id.share);

        // PopAnimator.playlist is the static list that video_gallery.loadVideos refills, so the
        // order here follows that screen's sort.
        videoFiles = new ArrayList<>();
        // Keeps only non-null entries whose path guesses as a video MIME type.
        for (int a = 0; a <= PopAnimator.playlist.size() - 1; a++) {
            if (PopAnimator.playlist.get(a) != null) {
                if (isVideoFile(PopAnimator.playlist.get(a).path)) {
                    videoFiles.add(new File(PopAnimator.playlist.get(a).path));
                }
            }
        }

        // "pos" is not used; the playlist index is found by the video's path.
        videoUrl = intent.getStringExtra("URL");
        // new File(null) throws, so the "URL" extra must be present. File.equals compares path
        // strings, so the extra must spell the path exactly as the playlist does.
        position = videoFiles.indexOf(new File(videoUrl));
        shareButton.setOnClickListener(v -> {
            // Before Android N a file Uri is shared directly. From N on, the file is wrapped in a
            // content Uri from FileProvider, and FLAG_GRANT_READ_URI_PERMISSION lets the chosen
            // app read it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                try {
                    File f = new File(videoUrl);
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                    startActivity(Intent.createChooser(shareIntent, "Share Video using")); // Show Dialog Box to select the from share files
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    File f = new File(videoUrl);
                    // The authority must match a FileProvider declared for the app, and the file
                    // must lie under one of its configured paths, or getUriForFile throws
                    // IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(vidoeviewactivity.this,
                            "com.dradelor.xnxxvideoplayer.hdvideoplayer.fileprovider", f);
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, "Share Video using")); // Show Dialog Box to select the from share files
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        //Code When press Delete button
        deleteButton.setOnClickListener(v -> {

            final TextView txtMessage = new TextView(vidoeviewactivity.this);

            txtMessage.setTextSize(16f);
            txtMessage.setPadding(50,45,0,0);
            txtMessage.setText("Are You Sure You Want to Delete");
            txtMessage.setGravity(Gravity.START);
            txtMessage.setTextColor(getResources().getColor(android.R.color.black));
            AlertDialog.Builder builder = new AlertDialog.Builder(vidoeviewactivity.this);

            builder.setTitle("Delete");
            builder.setView(txtMessage);
            builder.setIcon(R.drawable.delete);
            // Both listeners receive this activity. The dialog only offers the choice; what
            // happens on each button is up to those listeners.
            builder.setPositiveButton("Delete", new DeleteVideoClickListener(vidoeviewactivity.this));
            builder.setNegativeButton("cancel", new DismissClickListener(vidoeviewactivity.this));
            Dialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            dialog.show();
        });

        // Counts entries whose absolute path still guesses as video. Each entry passed the same
        // check on its original path, so count equals videoFiles.size() when the playlist paths
        // are absolute.
        int count = 0;
        for (int k = 0; k < videoFiles.size(); k++) {
            if (isVideoFile(videoFiles.get(k).getAbsolutePath())) {
                count = count + 1;
            }
        }
        // Taken once and passed to the player in whichever branch below runs.
        Window window = vidoeviewactivity.this.getWindow();
        // Every branch sets the same source; they differ only in whether D and E are shown. A
        // single video, or a file the playlist leaves out (its index is -1), hides both; the
        // first position shows D only, and the last position shows E
        // only. Middle positions show both when the previous entry is a video, and D only
        // otherwise. Example: size 5 with pos 4 takes the last-position branch.
        if (count == 1 || position < 0) {
            videoPlayer = findViewById(R.id.video_view);
            videoPlayer.setSource(Uri.parse(videoUrl));
            videoPlayer.i(new File(videoUrl).getName());
            videoPlayer.setactivity(playerActivity);
            videoPlayer.h(window);
            videoPlayer.setVideoview(videoPlayer);
            videoPlayer.seturi(videoUrl);
            videoPlayer.D.setVisibility(View.GONE);
            videoPlayer.setarray(videoFiles);
            videoPlayer.E.setVisibility(View.GONE);
        } else {
            // position is at least 0 here, because -1 took the first branch.
            if (position == 0) {
                videoPlayer = findViewById(R.id.video_view);
                videoPlayer.setSource(Uri.parse(videoUrl));
                videoPlayer.i(new File(videoUrl).getName());
                videoPlayer.setactivity(playerActivity);
                videoPlayer.h(window);
                videoPlayer.setVideoview(videoPlayer);
                videoPlayer.seturi(videoUrl);
                videoPlayer.setarray(videoFiles);
                videoPlayer.D.setVisibility(View.VISIBLE);
                videoPlayer.E.setVisibility(View.GONE);
            } else if (position == videoFiles.size() - 1) {
                videoPlayer = findViewById(R.id.video_view);
                videoPlayer.setSource(Uri.parse(videoUrl));
                videoPlayer.i(new File(videoUrl).getName());
                videoPlayer.setactivity(playerActivity);
                videoPlayer.h(window);
                videoPlayer.setVideoview(videoPlayer);
                videoPlayer.seturi(videoUrl);
                videoPlayer.D.setVisibility(View.GONE);
                videoPlayer.setarray(videoFiles);
                videoPlayer.E.setVisibility(View.VISIBLE);
            } else {
                // Here position is between 1 and size minus 2, so position - 1 is a valid index.
                if (isVideoFile(videoFiles.get(position - 1).getAbsolutePath())) {
                    videoPlayer = findViewById(R.id.video_view);
                    videoPlayer.setSource(Uri.parse(videoUrl));
                    videoPlayer.i(new File(videoUrl).getName());
                    videoPlayer.setactivity(playerActivity);
                    videoPlayer.h(window);
                    videoPlayer.setVideoview(videoPlayer);
                    videoPlayer.seturi(videoUrl);
                    videoPlayer.setarray(videoFiles);
                    videoPlayer.D.setVisibility(View.VISIBLE);
                    videoPlayer.E.setVisibility(View.VISIBLE);

                } else {
                    videoPlayer = findViewById(R.id.video_view);
                    videoPlayer.setSource(Uri.parse(videoUrl));
                    videoPlayer.i(new File(videoUrl).getName());
                    videoPlayer.setactivity(playerActivity);
                    videoPlayer.h(window);
                    videoPlayer.setVideoview(videoPlayer);
                    videoPlayer.seturi(videoUrl);
                    videoPlayer.D.setVisibility(View.VISIBLE);
                    videoPlayer.setarray(videoFiles);
                    videoPlayer.E.setVisibility(View.GONE);

                }
            }
        }
        // Runs after the chosen branch has configured the player; onResume follows onCreate and
        // calls q() again when the screen first opens.
        videoPlayer.q();
    }

    /**
     * Only the file name's extension is used. An unknown extension gives null, and so false; a
     * known type counts only if it begins with "video", so audio and image names are rejected.
     */
    public static boolean isVideoFile(final String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    public void onPause() {
        // Every branch in onCreate assigns videoPlayer, so it is set before pause or resume can
        // run.
        videoPlayer.m();
        super.onPause();
    }

    @Override
    public void onResume() {
        // q() runs on every resume, before the superclass call and the banner request.
        videoPlayer.q();
        super.onResume();

        AdManager.getInstance(this).showBanner(findViewById(R.id.banner_ad_container),
                findViewById(R.id.txtNoSpace),
                AdManager.bannerId, AdManager.bannerAltId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true directly instead of passing on the superclass result.
        onBackPressed();
        return true;
    }
}
