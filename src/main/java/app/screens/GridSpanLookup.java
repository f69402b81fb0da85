/*
 * Tells a GridLayoutManager how many columns each position spans, reading the view type from the
 * activity's RecyclerView adapter at layout time.
 */
package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;

public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    private final AllVideoactivity activity;

    /**
     * Requires the activity's RecyclerView to have an adapter whenever layout runs.
     */
    @Override
    public int getSpanSize(int i) {
        // Only an ad row takes 3 spans; every video takes 1.
        return activity.recyclerView.getAdapter().getItemViewType(i) == 0 ? 3 : 1;
    }

    public GridSpanLookup(AllVideoactivity allVideoactivity) {
        activity = allVideoactivity;
    }
}
