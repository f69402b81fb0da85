/*
 * Static and stateless; it only zeroes Splash.adLoadCount, which is shared by every screen.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

/**
 * Back-press hook of the ad screens: going back resets the interstitial click counter.
 */
public class BackPressHelper {
    public static void onBack() {
        Splash.adLoadCount = 0;
    }
}
