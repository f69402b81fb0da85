/*
 * Click handler for a MoreAppActivity list row: it opens the store details page for the app at its
 * fixed position by firing a VIEW intent.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MoreAppActivity;

public final class PlayStoreClickListener implements View.OnClickListener {
    public final MoreAppActivity.AppAdapter adapter;
    public final int position;

    public PlayStoreClickListener(MoreAppActivity.AppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The address is the store details prefix with the row's packageName appended. Any
        // failure, such as an out-of-range position or no app to handle the intent, is caught and
        // printed.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            StringBuilder builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
            builder.append(adapter.items.get(position).packageName);
            intent.setData(Uri.parse(builder.toString()));
            adapter.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
