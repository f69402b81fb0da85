/*
 * Debounces typing in WifiConnectActivity. Each text change cancels the pending searchRunnable on
 * the activity's handler and posts it again, so the search runs only once input has paused for 500
 * ms. The before and after hooks do nothing.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiConnectActivity;

public class SearchDebounceWatcher implements TextWatcher {
   public final WifiConnectActivity activity;

   public SearchDebounceWatcher(WifiConnectActivity activity) {
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Restart the 500 ms delay on every change.
      this.activity.handler.removeCallbacks(this.activity.searchRunnable);
      this.activity.handler.postDelayed(this.activity.searchRunnable, 500L);
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
