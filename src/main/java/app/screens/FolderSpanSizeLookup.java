package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;

public class FolderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public FolderSpanSizeLookup(AllVideo_folder_activity activity) {
   }

   // Every 22nd position spans all three columns.
   @Override
   public int getSpanSize(int position) {
      // Positions 0, 22 and 44 take three spans; all other positions take one.
      return position % 22 == 0 ? 3 : 1;
   }
}
