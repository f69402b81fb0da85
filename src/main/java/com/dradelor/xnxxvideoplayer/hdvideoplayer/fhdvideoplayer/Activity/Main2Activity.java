/*
 * Shows the home screen with five feature tiles and a hot-video tile, and fills two native ad
 * slots. In onCreate each feature tile plays a pop animation and then asks AdManager for the home
 * interstitial, passing a launch listener built from the tile's own listener; that listener
 * exposes the activity as `outer`. The hot-video tile skips the interstitial and runs
 * checkInternet instead. With no network that shows a dialog that cannot be cancelled; with a
 * network it hands a VpnPermissionListener onward. onResume reloads both native ads and then polls
 * the secondary placeholder text to decide when to hide the main image.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Myapplication;

import ads.AdManager;
import view.anim.PopAnimator;
import app.screens.AllVideoFolderLaunchListener;
import app.screens.AllVideosLaunchListener;
import app.screens.DismissOnlyClickListener;
import app.screens.HiddenFolderLaunchListener;
import app.screens.MainFolderLaunchListener;
import app.screens.MainMenuClickListener;
import app.screens.VideoGalleryLaunchListener;
import app.screens.VpnPermissionListener;

import e.c.b.j_2;
import e.c.g.q5;
import e.c.j.s.r;

public class Main2Activity extends AppCompatActivity {
    /**
     * Bound once in onCreate, which is also where each icon gets its click listener.
     */
    public ImageView imageMain,allVideoIcon,allFolderIcon,videoGalleryIcon,hiddenFolderIcon,mirroringIcon,hotVideoIcon;
    /**
     * This is the same txtNoSpace2 view that onResume passes to the secondary native ad call, so
     * the polling loop watches the state that call leaves it in.
     */
    public TextView noSpaceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        imageMain = findViewById(R.id.imageMain);
        noSpaceText = findViewById(R.id.txtNoSpace2);
        allVideoIcon = findViewById(R.id.allvideo);
        allFolderIcon = findViewById(R.id.all_folder);
        videoGalleryIcon = findViewById(R.id.video_gallery);
        hiddenFolderIcon = findViewById(R.id.hidden_folder);
        mirroringIcon = findViewById(R.id.miroriring);
        hotVideoIcon = findViewById(R.id.hotvideo);

        // A plain View.OnClickListener is enough here because checkInternet receives the activity
        // directly and needs no `outer`.
        hotVideoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                checkInternet(Main2Activity.this);
            }
        });

        // The anonymous class extends AllVideosClickListener instead of View.OnClickListener so
        // that the listener itself carries the activity.
        allVideoIcon.setOnClickListener(new AllVideosClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                // Inside the anonymous class, `this` is the click listener, not the activity. The
                // same holds for every tile below: each launch listener receives the tile's
                // listener and reaches the activity through its `outer`.
                AdManager.getInstance(Main2Activity.this).showInterstitial(new AllVideosLaunchListener(this), AdManager.INTERSTITIAL_HOME);
            }
        });
        allFolderIcon.setOnClickListener(new FoldersClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                AdManager.getInstance(Main2Activity.this).showInterstitial(new AllVideoFolderLaunchListener(this), AdManager.INTERSTITIAL_HOME);
            }
        });
        videoGalleryIcon.setOnClickListener(new GalleryClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                AdManager.getInstance(Main2Activity.this).showInterstitial(new VideoGalleryLaunchListener(this), AdManager.INTERSTITIAL_HOME);
            }
        });
        hiddenFolderIcon.setOnClickListener(new HiddenFolderClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                AdManager.getInstance(Main2Activity.this).showInterstitial(new HiddenFolderLaunchListener(this), AdManager.INTERSTITIAL_HOME);
            }
        });
        mirroringIcon.setOnClickListener(new MainNewClickListener() {
            @Override
            public void onClick(View v) {
                PopAnimator.animatePop(v);
                AdManager.getInstance(Main2Activity.this).showInterstitial(new MainFolderLaunchListener(this), AdManager.INTERSTITIAL_HOME);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Both ad calls run on every resume, so the slots are refilled each time the user returns.
        // The primary unit fills ad_banner and txtNoSpace, and the secondary unit fills ad_banner2
        // and txtNoSpace2.
        AdManager.getInstance(this).showNativeAdLarge((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.UNIT_PRIMARY, AdManager.TYPE_NATIVE_LARGE);
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner2), (TextView) findViewById(R.id.txtNoSpace2), AdManager.UNIT_SECONDARY, AdManager.TYPE_NATIVE);
        // Poll until the second placeholder text is hidden, then hide the main image
        final Handler handler = new Handler();
        // The first check runs 50 ms after resume. Every check that finds the text still showing
        // reposts the same Runnable for another 50 ms, so the loop ends only when noSpaceText is
        // GONE. Each onResume starts a loop of its own.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (noSpaceText.getVisibility() == View.GONE) {
                    imageMain.setVisibility(View.GONE);
                } else {
                    // `this` is the Runnable, not the activity, so the same check is rescheduled.
                    handler.postDelayed(this, 50);
                }
            }
        }, 50);
    }
    public static void checkInternet(Main2Activity main2Activity) {
        // If the lookup below throws, this stays false, so a failed check is handled as no
        // connection.
        boolean networkAvailable = false;
        Myapplication app = Myapplication.instance;

        try {
            // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            ConnectivityManager cm = (ConnectivityManager)main2Activity.getSystemService("connectivity");
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network, such as in airplane mode, counts as offline. So does a
            // network that exists but is not connected.
            networkAvailable = activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!networkAvailable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(main2Activity);
            builder.setTitle("No Internet Connection");
            // With cancelling off, neither back nor a touch outside closes the dialog; only Retry
            // or Close does.
            builder.setCancelable(false);
            builder.setMessage("Check your internet connection and try again.");
            // The Retry button gets a MainMenuClickListener and the Close button a
            // DismissOnlyClickListener, each built from the activity.
            MainMenuClickListener retryClickListener = new MainMenuClickListener(main2Activity);
            builder.setPositiveButton("Retry", retryClickListener);
            DismissOnlyClickListener closeClickListener = new DismissOnlyClickListener(main2Activity);
            builder.setNegativeButton("Close", closeClickListener);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // Reached only when the active network reports isConnected(); the listener is built
            // from the activity.
            VpnPermissionListener listener = new VpnPermissionListener(main2Activity);
            q5.b().g.a.a().s(new r(listener), j_2.i, null);
        }

    }

    /** Retry of the no-internet dialog: checks the connection again. */
    public static void onDialogClick(Main2Activity main2Activity) {
        // Runs the whole check again, so a second failure shows a new dialog.
        checkInternet(main2Activity);
    }

    /** A tile's click listener; the launch listener reaches the activity through it. */
    public abstract class TileClickListener implements View.OnClickListener {
        /**
         * Captured when the listener is constructed, so it is the activity instance that created
         * the listener.
         */
        public final Main2Activity outer = Main2Activity.this;
    }

    public abstract class AllVideosClickListener extends TileClickListener {
    }

    public abstract class FoldersClickListener extends TileClickListener {
    }

    public abstract class GalleryClickListener extends TileClickListener {
    }

    public abstract class HiddenFolderClickListener extends TileClickListener {
    }

    public abstract class MainNewClickListener extends TileClickListener {
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
