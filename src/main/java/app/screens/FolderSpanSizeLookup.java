package app.screens;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;

public class FolderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   private final AllVideo_folder_activity activity;

   public FolderSpanSizeLookup(AllVideo_folder_activity activity) {
      this.activity = activity;
   }

   // Only an ad row spans all three columns.
   @Override
   public int getSpanSize(int position) {
      // Every folder takes one column.
      return activity.recyclerView.getAdapter().getItemViewType(position) == 0 ? 3 : 1;
   }
}
