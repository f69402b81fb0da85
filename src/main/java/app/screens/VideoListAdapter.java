/*
 * Binds a list of HistoryEntry paths into rows of the listview_row layout. Each row loads its path
 * with Glide into a square thumbnail and gets a VideoItemClickListener that opens the viewer at
 * that row.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Extra.SquareImageView;

import data.model.HistoryEntry;

import java.util.ArrayList;

/**
 * Adapter of HistoryEntry items. Each path is used both as the thumbnail source and as the "URL"
 * extra for the viewer.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    /**
     * The caller's list is held by reference, not copied, so changes to it show only after the
     * adapter is notified.
     */
    public ArrayList<HistoryEntry> videos;
    public Context context;

    public VideoListAdapter(Context context, ArrayList<HistoryEntry> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.listview_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoListAdapter.ViewHolder holder, int position) {
        Glide.with(context).load(videos.get(position).path).into(holder.thumbnail);
        // A new listener is set on every bind, so a recycled row opens the entry for its current
        // position, not the one it first showed.
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView thumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.element_text);
        }
    }
}
