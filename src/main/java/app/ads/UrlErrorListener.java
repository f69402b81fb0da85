/*
 * HandlerRetry passes the same splash as both activity and splash; this class reads only splash,
 * dialog, listener and requestTag.
 */
package app.ads;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

/**
 * The configuration request failed. While the splash waits for the network the retry dialog
 * stays up; otherwise the failure goes to LoadListener.onError.
 */
public class UrlErrorListener implements Response.ErrorListener {
    public final Splash activity;
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;
    public final Splash splash;
    public final LoadListener listener;
    public final int requestTag;

    public UrlErrorListener(Splash activity, Dialog dialog, SharedPreferences.Editor editor, Splash splash,
                            LoadListener listener, int requestTag) {
        this.activity = activity;
        this.dialog = dialog;
        this.editor = editor;
        this.splash = splash;
        this.listener = listener;
        this.requestTag = requestTag;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Splash", "configuration request " + requestTag + " failed: " + error);
        // internetAvailable is the value HandlerRetry stored just before sending, so a failure
        // while offline keeps the retry dialog up and onError is not called.
        if (!splash.internetAvailable) {
            dialog.show();
            return;
        }
        // String.valueOf turns a null message into the text "null", so onError never receives
        // null.
        listener.onError(String.valueOf(error.getMessage()));
    }
}
