/*
 * Deferred playback for AllVideoactivity. It captures the activity and the tapped row's position,
 * and AdManager calls onComplete when the ad step is over. The video path is read at completion
 * time, not at construction.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;

import ads.AdManager;

/**
 * Runs once the interstitial shown for a tapped video is over: opens the player on that video,
 * with its path under "URL" and its list position under "pos", as a tap without an ad does.
 */
public class OpenVideoAdCallback implements AdManager.AdCallback {
    public final AllVideoactivity activity;
    public final int position;

    public OpenVideoAdCallback(AllVideoactivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onComplete() {
        Intent mIntent = new Intent(activity, vidoeviewactivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putInt("pos", position);
        // Looked up only when the ad finishes; if the adapter's items changed in the meantime, the
        // position picks whatever item is there now.
        mIntent.putExtra("URL", activity.adapter.items.get(position).path);
        mIntent.putExtras(mBundle);
        activity.startActivity(mIntent);
    }
}
