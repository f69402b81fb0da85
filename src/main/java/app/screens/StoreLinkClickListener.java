/*
 * Opens the Play Store details page for the app at a fixed adapter position, using an ACTION_VIEW
 * intent started from the adapter's Home.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final Home.MoreAppsAdapter adapter;
    public final int position;

    public StoreLinkClickListener(Home.MoreAppsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any exception, such as no activity for the link or a stale position, is printed and
        // ignored.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + adapter.apps.get(position).packageName));
            adapter.owner.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
