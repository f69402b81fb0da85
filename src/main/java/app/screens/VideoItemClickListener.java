package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.vidoeviewactivity;

/**
 * Click listener for an individual video item.
 * Opens vidoeviewactivity with the selected position and file path.
 */
public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    /**
     * Position is captured at bind time and is not refreshed if the list shifts before the click.
     */
    public final int position;

    public VideoItemClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, vidoeviewactivity.class);
        Bundle bundle = new Bundle();
        // The extra keys "pos" and "URL" must match what vidoeviewactivity reads; the URL value is
        // the entry's path.
        bundle.putInt("pos", position);
        intent.putExtra("URL", adapter.videos.get(position).path);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
