/*
 * Handles the keyboard's search key in WebActivity's search field. The typed text is loaded either
 * as an address or as an encoded search query; then the keyboard is hidden and the field loses
 * focus.
 */
package app.screens;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
   public final WebActivity activity;
   public final InputMethodManager inputMethodManager;

   public SearchEditorListener(WebActivity activity, InputMethodManager inputMethodManager) {
      this.activity = activity;
      this.inputMethodManager = inputMethodManager;
   }

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      boolean handled = false;
      // Action 3 is the IME search action; text that does not look like an address goes, encoded, to the search URL.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
         String query = activity.binding.searchField.getText().toString();
         activity.loadUrl(!query.contains("https://") && !query.contains("http://") && !query.contains(".com")
               ? activity.searchUrl + Uri.encode(query) : activity.binding.searchField.getText().toString());
         inputMethodManager.hideSoftInputFromWindow(activity.binding.searchField.getWindowToken(), 0);
         activity.binding.searchField.clearFocus();
         handled = true;
      }

      // Returning true consumes the search action; any other action returns false, so the editor
      // keeps its default handling.
      return handled;
   }
}
