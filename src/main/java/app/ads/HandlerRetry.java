/*
 * Each Retry tap records the current network state on the splash and builds a fresh POST to
 * splash.requestUrl with the usual response and error listeners. It then schedules splash.runnable
 * one second later. Both listeners get the same editor on "ad_pref", and the tag from
 * getRequestTag labels their log lines. The response listener dismisses the dialog when an answer
 * arrives, and the delayed runnable decides whether it stays up.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

/**
 * The retry dialog's Retry button: sends the configuration request again and checks the network
 * a second later (HandlerRun), which dismisses the dialog once the network is back.
 */
public class HandlerRetry implements View.OnClickListener {
    public final Splash splash;
    public final Dialog dialog;
    public final LoadListener listener;

    public HandlerRetry(Splash splash, Dialog dialog, LoadListener listener) {
        this.splash = splash;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Set before sending, because the error listener reads internetAvailable to decide whether
        // the dialog stays up.
        splash.internetAvailable = splash.isNetworkAvailable();
        SharedPreferences.Editor editor = splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit();
        int tag = splash.getRequestTag();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, splash.requestUrl, null,
                new UrlResponseListener(splash, editor, dialog, listener, splash, tag),
                new UrlErrorListener(splash, dialog, editor, splash, listener, tag));
        request.setShouldCache(false);
        Volley.newRequestQueue(splash).add(request);
        splash.handler.postDelayed(splash.runnable, 1000);
    }
}
