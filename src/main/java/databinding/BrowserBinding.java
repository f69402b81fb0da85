/*
 * Abstract data-binding base for one browser tab. The constructor passes the binding component,
 * the root and the field count to ViewDataBinding and stores each view in a final field, so a tab
 * reaches its views without findViewById. Any subclass must supply the views in the constructor's
 * fixed order, and each field takes the view at its position in that order.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Exposes the views of one browser tab (fragment_browser): the WebView in its swipe layout, the
 * splash image, the progress bar, the bottom bar's buttons and the two banner slots.
 */
public abstract class BrowserBinding extends ViewDataBinding {
  /**
   * Holds the view with id banner_container.
   */
  public final LinearLayout adViewTop;

  /**
   * Holds the view with id im.
   */
  public final ImageView splashView;

  public final ImageView backButton;

  public final ImageView forwardButton;

  public final ImageView homeButton;

  public final ImageView menuButton;

  /**
   * Holds the view with id imgtabs.
   */
  public final ImageView screenshotButton;

  public final LinearLayout lytBottom;

  public final MaterialProgressBar progressBar;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds txtNoSpace, a TextView, not a layout like the top slot.
   */
  public final TextView adViewBottom;

  public final WebView webView;

  /**
   * Argument order follows the view ids alphabetically: banner_container, im, imgback,
   * imgforward, imghome, imgmenu, imgtabs, lytBottom, progressbar, swipe, txtNoSpace, webview.
   */
  public BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewTop, ImageView splashView, ImageView backButton, ImageView forwardButton,
      ImageView homeButton, ImageView menuButton, ImageView screenshotButton,
      LinearLayout lytBottom, MaterialProgressBar progressBar, SwipeRefreshLayout refreshLayout,
      TextView adViewBottom, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewTop = adViewTop;
    this.splashView = splashView;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.homeButton = homeButton;
    this.menuButton = menuButton;
    this.screenshotButton = screenshotButton;
    this.lytBottom = lytBottom;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.adViewBottom = adViewBottom;
    this.webView = webView;
  }
}
