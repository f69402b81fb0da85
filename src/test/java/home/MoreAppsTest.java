/*
 * Hands configuration answers to UrlResponseListener as the splash would, then opens
 * MoreAppActivity through Home's more-apps action to see which apps the listener stored in
 * "ad_pref". The recorded LoadListener calls show the branch each answer took: an update URL, a
 * false status that skips, or success. The screen puts at most six apps in its first grid and the
 * rest in a second grid, whose enclosing layout is gone when it has none.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MoreAppActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads.LoadListener;
import app.ads.UrlResponseListener;

/** The more-apps screen over the configuration the splash stores. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /** Hands a configuration answer with n apps to the splash's response listener. */
    private static List<String> answer(int n) throws Exception {
        // Entry i is named "App i" with package com.example.app followed by i, so for n = 8 the
        // packages run from com.example.app0 to com.example.app7, all under a true status.
        JSONArray apps = new JSONArray();
        for (int i = 0; i < n; i++) {
            apps.put(new JSONObject().put("name", "App " + i).put("icon", "").put("package", "com.example.app" + i));
        }
        return answer(new JSONObject().put("status", true).put("more_apps", apps));
    }

    private static List<String> answer(JSONObject response) {
        // The splash is only constructed, not set up, so none of its lifecycle code runs; it
        // serves as context and preference owner for the listener.
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        List<String> calls = new ArrayList<>();
        // Each callback appends one word, so the returned list records which callbacks fired and
        // in what order; onResponse is not recorded.
        LoadListener listener = new LoadListener() {
            public void onUpdate(String url) { calls.add("update " + url); }
            public void onError(String message) { calls.add("error"); }
            public void onSuccess() { calls.add("success"); }
            public void onResponse(JSONObject response) { }
            public void onSkip() { calls.add("skip"); }
        };
        // The answer goes straight to onResponse, and whatever the listener stores lands through
        // the splash's "ad_pref" editor.
        new UrlResponseListener(splash, splash.getSharedPreferences("ad_pref", 0).edit(), new Dialog(splash),
                listener, splash, 1).onResponse(response);
        return calls;
    }

    /** The more-apps screen as Home's more-apps action starts it. */
    private static MoreAppActivity openMoreApps() {
        Home home = Robolectric.setupActivity(Home.class);
        home.findViewById(R.id.moreApps).performClick();
        // MoreAppActivity is started from the exact intent Home sent, so any extras Home adds
        // reach it.
        return Robolectric.buildActivity(MoreAppActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void updateAndSkipAnswersStoreNoApps() throws Exception {
        // Both answers carry one app, yet the grid later shows none, so neither an update answer
        // nor a false status stores the list.
        JSONArray apps = new JSONArray().put(new JSONObject().put("name", "A").put("package", "a"));
        assertEquals("[update https://example.com/new]", answer(new JSONObject().put("status", true)
                .put("update_url", "https://example.com/new").put("more_apps", apps)).toString());
        assertEquals("[skip]", answer(new JSONObject().put("status", false).put("more_apps", apps)).toString());
        MoreAppActivity activity = openMoreApps();
        assertEquals(0, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void moreThanSixAppsFillTheSecondSection() throws Exception {
        assertEquals("[success]", answer(8).toString());
        MoreAppActivity activity = openMoreApps();
        // Eight apps split as six in the first grid and two in the second, whose layout is then
        // visible.
        assertEquals(6, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals(2, ((GridView) activity.findViewById(R.id.gridview2)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void sixAppsHideTheSecondSection() throws Exception {
        // Six apps fill the first grid exactly, leaving the second section's layout gone.
        answer(6);
        MoreAppActivity activity = openMoreApps();
        assertEquals(6, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void tapOpensStorePageOfThatPackage() throws Exception {
        answer(8);
        MoreAppActivity activity = openMoreApps();
        GridView grid = activity.findViewById(R.id.gridview2);
        // Position 1 of the second grid is the eighth app, index 6 + 1 = 7, hence
        // com.example.app7; getView with a null convertView builds a fresh row whose click handler
        // is tested.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app7", intent.getDataString());
    }

    @Test
    public void backArrowClosesTheScreen() {
        MoreAppActivity activity = openMoreApps();
        activity.findViewById(R.id.image_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
