/*
 * Supplies a RecyclerView with one row per language string, each showing that string beside a flag
 * image chosen only by the row's position. Rows are inflated from list_item_more_apps.
 * onBindViewHolder attaches a LanguageClickListener that carries the row position, and that
 * listener turns the position into a language code and saves it through the prefs field set up
 * here. The position order in this adapter's switch and in the listener's switch must match, so
 * the list passed in has to follow the same order of 23 entries.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import java.util.List;

import settings.AppSettings;

public class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * context and appContext both hold the constructor's Context. LanguageClickListener starts the
     * next screen from context and casts it to an Activity, so the adapter must be built with an
     * Activity.
     */
    public Context context;
    public Context appContext;
    /**
     * Set in onCreateViewHolder, not in the constructor. LanguageClickListener reads
     * prefs.preferences, which works because a row must be created before it can be tapped.
     */
    public AppSettings prefs;
    /**
     * Row labels in display order. Its size is the item count, and indexes 0 to 22 each line up
     * with a flag below and a locale code in LanguageClickListener.
     */
    public List<String> languages;

    public class FlagViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView labelView;

        /**
         * Looks up the flag and label views once per inflated row, so binding only sets their
         * content.
         */
        public FlagViewHolder(View view) {
            super(view);
            this.flagView = (ImageView) view.findViewById(R.id.iv_app_name);
            this.labelView = (TextView) view.findViewById(R.id.tv_text);
        }
    }

    /**
     * Keeps the list by reference, so later changes to it appear once the adapter is notified.
     */
    public LanguageAdapter(Context ctx, List<String> data, String name) {
        this.context = ctx;
        this.languages = data;
        this.appContext = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_more_apps, parent, false);
        this.prefs = new AppSettings(this.appContext);
        return new FlagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlagViewHolder purchaseViewHolder = (FlagViewHolder) holder;
        // The label is set before the switch, so every position gets its text, even one with no
        // flag.
        purchaseViewHolder.labelView.setText((String) this.languages.get(position));
        // Positions 0 to 22 map to flags in list order. For example, position 4 gets english_icon,
        // and LanguageClickListener turns the same position into "en".
        switch (position) {
            case 0:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.united_arab);
                break;
            case 1:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.croatia);
                break;
            case 2:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.czech_republic);
                break;
            case 3:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.netherland);
                break;
            case 4:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.english_icon);
                break;
            case 5:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.philippines);
                break;
            case 6:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.french_icon);
                break;
            case 7:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.germany);
                break;
            case 8:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.indonesia);
                break;
            case 9:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.italy);
                break;
            case 10:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.south_korea);
                break;
            case 11:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.malay);
                break;
            case 12:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.polland);
                break;
            case 13:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.portuguese_icon);
                break;
            case 14:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.russia);
                break;
            case 15:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.serbia);
                break;
            case 16:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.slovakia);
                break;
            case 17:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.slovenia);
                break;
            case 18:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.spanish_icon);
                break;
            case 19:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.swedan);
                break;
            case 20:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.thailand);
                break;
            case 21:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.turkey);
                break;
            case 22:
                purchaseViewHolder.flagView.setBackgroundResource(R.drawable.vietnam);
                break;
            // Any position above 22 returns here, keeping its label but getting no flag and no
            // click listener.
            default:
                return;
        }
        // A new listener on each bind captures the current position. Because holders are recycled,
        // this replaces whatever listener the row had for its previous position.
        purchaseViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list order does not change.
        return position;
    }
}
