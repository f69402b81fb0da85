package app.ui.adapter;

import android.content.Intent;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

import data.model.NamedLink;

/**
 * Handed to AdManager.showInterstitial. onComplete() uses the adapter's context to start WebActivity,
 * with the link's url in the "URL" extra.
 */
public final class OpenWebCallback implements AdManager.AdCallback {
    public final HotVideoAdapter adapter;
    public final NamedLink link;

    @Override
    public final void onComplete() {
        Intent intent = new Intent(this.adapter.context, WebActivity.class);
        intent.putExtra("URL", this.link.url);
        this.adapter.context.startActivity(intent);
    }

    public OpenWebCallback(HotVideoAdapter adapter, NamedLink link) {
        this.adapter = adapter;
        this.link = link;
    }
}
