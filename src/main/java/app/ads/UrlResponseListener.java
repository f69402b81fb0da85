/*
 * Every answer first dismisses the retry dialog, marks the network as available and goes raw to
 * onResponse. Exactly one of onUpdate, onSkip or onSuccess then runs, checked in that order.
 * Values go through the editor that HandlerRetry opened on the "ad_pref" preferences.
 */
package app.ads;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.Response;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the configuration answer: {"status": true, "need_internet": bool, "update_url": "...",
 * "app_openAd": "...", "more_apps": [{"name", "icon", "package"}]}. A non-empty update_url offers the
 * new app (onUpdate); status false skips the configuration (onSkip); otherwise the values are
 * stored in "ad_pref" (where AdManager reads them) and onSuccess runs.
 */
public class UrlResponseListener implements Response.Listener<JSONObject> {
    public final Splash activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;
    public final LoadListener listener;
    public final Splash splash;
    public final int requestTag;

    public UrlResponseListener(Splash activity, SharedPreferences.Editor editor, Dialog dialog,
                               LoadListener listener, Splash splash, int requestTag) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
        this.listener = listener;
        this.splash = splash;
        this.requestTag = requestTag;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("Splash", "configuration request " + requestTag + " answered");
        dialog.dismiss();
        splash.internetAvailable = true;
        listener.onResponse(response);
        String updateUrl = response.optString("update_url", "");
        // update_url takes priority over status: an answer with a URL and status false still goes
        // to onUpdate and stores nothing.
        if (!updateUrl.isEmpty()) {
            listener.onUpdate(updateUrl);
            return;
        }
        // A missing status counts as false, so an empty object {} leads to onSkip.
        if (!response.optBoolean("status", false)) {
            listener.onSkip();
            return;
        }
        JSONArray moreApps = response.optJSONArray("more_apps");
        editor.putBoolean("need_internet", response.optBoolean("need_internet", false));
        editor.putString("app_openAd", response.optString("app_openAd", ""));
        // A missing or non-array more_apps is stored as "[]", which AdManager.getMoreApps parses
        // to an empty list.
        editor.putString("more_apps", moreApps == null ? "[]" : moreApps.toString());
        // commit writes synchronously, so the values are in place before onSuccess and any
        // AdManager read that follows it.
        editor.commit();
        listener.onSuccess();
    }
}
