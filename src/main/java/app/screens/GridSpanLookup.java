package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;

public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int i) {
        // Positions 0, 22, 44 and so on take 3 spans; every other position takes 1.
        return i % 22 == 0 ? 3 : 1;
    }

    public GridSpanLookup(AllVideoactivity allVideoactivity) {
    }
}
