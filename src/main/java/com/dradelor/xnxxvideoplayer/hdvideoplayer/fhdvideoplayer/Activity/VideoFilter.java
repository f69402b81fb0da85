package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.widget.Filter;

import com.video.model.MediaItem;

import java.util.ArrayList;

public class VideoFilter extends Filter {
    public final AllVideoactivity.VideoAdapter adapter;

    public VideoFilter(AllVideoactivity.VideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }


    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        final ArrayList<MediaItem> filteredList;
        // An empty query brings back the activity's full list. Any other query searches that full
        // list too, so a shorter query finds again what a longer one left out.
        if (constraint.length() == 0) {
            filteredList = this.adapter.outerActivity().videos;
        } else {
            String query = constraint.toString().toLowerCase();
            filteredList = new ArrayList<>();
            for (MediaItem item : this.adapter.outerActivity().videos) {
                if (item.title.toLowerCase().contains(query)) {
                    filteredList.add(item);
                }
            }
        }
        final FilterResults results = new FilterResults();
        results.values = filteredList;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // This runs on the UI thread, so the swapped list is what the next bind reads.
        adapter.items = (ArrayList<MediaItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
