/*
 * Shows saved bookmark urls in a list, one row per url, with the full url, its host as a name and
 * a capital letter taken from that host. Binding splits the url into scheme, host and host labels
 * with plain string splits. Each row's remove button and row click get listener objects that carry
 * the row's url; those listeners cast the adapter's listener to Bookmrk_Activity and call its
 * handleAction, so the listener given to the constructor must be that activity.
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

import databinding.ItemBaseBinding;

import java.util.List;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes show after a notify call;
     * getItemCount reads its size.
     */
    public List<String> urls;
    public BookmarkActionListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
        return new BookmarkViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BookmarkViewHolder viewHolder = (BookmarkViewHolder) holder;
        String url = urls.get(position);

        viewHolder.binding.bookmarkText.setText(url);
        Log.d("TAG", url);
        // A url without "//" is taken whole.
        String[] strings = url.split("//", 2);

        Log.d("TAG", strings[0]);
        Log.d("TAG", strings[strings.length - 1]);

        // Host part of the url, shown as the name
        String[] split = strings[strings.length - 1].split("/");

        String s = split[0];
        Log.d("TAG", s);
        // The letter comes from the host's second part, or from the whole host when it has no dot.
        String[] split1 = s.split("\\.");

        Log.d("TAG", split1[split1.length > 1 ? 1 : 0]);

        viewHolder.binding.nameText.setText(s);

        String s1 = split1[split1.length > 1 ? 1 : 0];

        // Continuing the example, split1 is ["www", "example", "com"], s1 is "example" and the
        // letter is "E"; a host of "localhost" gives "L".
        String firstLetter = String.valueOf(s1.charAt(0)).toUpperCase();

        viewHolder.binding.letterText.setText(firstLetter);

        // Each bind makes new listeners, so a recycled row always acts on the url it currently
        // shows.
        viewHolder.binding.removeButton.setOnClickListener(new BookmarkDeleteListener(this, url));
        viewHolder.itemView.setOnClickListener(new BookmarkOpenListener(this, url));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    // Implemented by the screen that shows the bookmarks.
    public interface BookmarkActionListener {
    }

    public BookmarkAdapter(List<String> urls, BookmarkActionListener listener){
        this.urls = urls;
        this.listener = listener;
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; the binding wraps the
     * item_bookmark view inflated above.
     */
    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public ItemBaseBinding binding;
        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemBaseBinding.bind(itemView);
        }
    }
}
