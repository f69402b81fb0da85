/*
 * Shows browsing history urls in a list, each row with the full url and a short name taken from
 * the url's dot-separated parts. Row clicks and remove clicks go to HistoryOpenListener and
 * HistoryDeleteListener, which carry the url and cast the adapter's listener to
 * SaxHistoryActivity, so that activity must be what the constructor receives.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import databinding.HistoryItemBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is replaced by the one given to the constructor.
     */
    public List<String> urls = new ArrayList<>();
    public HistoryActionListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        String url = urls.get(position);
        viewHolder.binding.historyText.setText(url);

        String[] name = url.split("\\.");


        Log.d("TAG",url);
        // A url with no dot, such as "localhost", yields one part and the row is named "Blank".
        if (name.length >= 2) {
            Log.d("TAG",name[0]);
            Log.d("TAG","onBindViewHolder: "+name[1] + "=============================\n");
            viewHolder.binding.nameText.setText(name[1]);

        }else {
            viewHolder.binding.nameText.setText("Blank");
        }


        // New listeners per bind keep the action tied to the url this row now shows.
        viewHolder.binding.removeButton.setOnClickListener(new HistoryDeleteListener(this, url));
        viewHolder.itemView.setOnClickListener(new HistoryOpenListener(this, url));

    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    // Implemented by the screen that shows the history.
    public interface HistoryActionListener {
    }

    public HistoryAdapter(List<String> urls, HistoryActionListener listener){
        this.urls = urls;
        this.listener = listener;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryItemBaseBinding binding;
        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = HistoryItemBaseBinding.bind(itemView);
        }
    }
}
