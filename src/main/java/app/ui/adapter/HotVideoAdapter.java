/*
 * Lists named links as rows with a title, the url and a round icon tinted by row position. A tap
 * does not open the link directly: it asks the AdManager singleton to show an interstitial and
 * hands it an OpenWebCallback, whose onComplete starts WebActivity with the link's url in the
 * "URL" extra. The context passed to the constructor is used both to reach AdManager and, through
 * the callback, to start that activity.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;

import data.model.NamedLink;

import java.util.ArrayList;

public class HotVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty and has no add method here; the caller fills this public list and must notify
     * the adapter.
     */
    public ArrayList<NamedLink> links = new ArrayList<>();
    public Context context;


    /**
     * The context must be able to start an activity, since OpenWebCallback calls startActivity on
     * it.
     */
    public HotVideoAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hot_video_item, parent, false);
        return new HotVideoViewHolder(v);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HotVideoViewHolder viewHolder = (HotVideoViewHolder) holder;
        NamedLink item = links.get(position);

        viewHolder.title.setText(item.name);
        viewHolder.link.setText(item.url);
        // The icon text is the full name too; its look comes from the tinted background below.
        viewHolder.icon.setText(item.name);
        // Colors cycle every six rows by position: position 7 gives remainder 1 and the "#3F51B5"
        // tint, position 12 gives 0 and "#F74A30".
        switch (position % 6) {
            case  0:
                // SRC_ATOP tints only the drawable's drawn pixels, so the background keeps its
                // shape.
                viewHolder.icon.getBackground().setColorFilter(
                        Color.parseColor("#F74A30"), PorterDuff.Mode.SRC_ATOP
                );
                break;
            case  1:
                viewHolder.icon.getBackground().setColorFilter(
                        Color.parseColor("#3F51B5"), PorterDuff.Mode.SRC_ATOP
                );
                break;
            case 2:
                viewHolder.icon.getBackground().setColorFilter(
                        Color.parseColor("#00BCD4"), PorterDuff.Mode.SRC_ATOP
                );

                break;
            case 3:
                viewHolder.icon.getBackground().setColorFilter(
                        Color.parseColor("#009688"), PorterDuff.Mode.SRC_ATOP
                );

                break;
            case 4:
                viewHolder.icon.getBackground().setColorFilter(
                        Color.parseColor("#8BC34A"), PorterDuff.Mode.SRC_ATOP
                );
                break;
            case  5:
                viewHolder.icon.getBackground().setColorFilter(
                        Color.parseColor("#F9CE1D"), PorterDuff.Mode.SRC_ATOP
                );
                break;
            default:
                viewHolder.icon.getBackground().setColorFilter(
                        Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP
                );
                break;
        }

        // The click listener captures item, so it opens the link bound at this moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(context).showInterstitial(new OpenWebCallback(HotVideoAdapter.this,item), AdManager.interstitialMode);
            }
        });

    }
    @Override
    public int getItemCount() {
        return links.size();
    }



    /**
     * Looks up the three text views once per holder instead of on every bind.
     */
    public class HotVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView title, link,icon;
        public HotVideoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
            link = itemView.findViewById(R.id.tvLink);
            icon = itemView.findViewById(R.id.tvIcon);

        }
    }
}
