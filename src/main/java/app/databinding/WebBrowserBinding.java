/*
 * Holds typed references to a browser screen's two top layouts, title label, back icon,
 * swipe-refresh layout and web view. The constructor forwards the binding component, root and
 * local field count to the superclass, then copies each remaining argument into its same-named
 * final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebBrowserBinding extends ViewDataBinding {
  public final RelativeLayout RLTop;

  public final RelativeLayout RLTopLayout;

  public final TextView TVTitle;

  public final ImageView imBack;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final WebView webView;

  public WebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RLTop, RelativeLayout RLTopLayout, TextView TVTitle, ImageView imBack,
      SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RLTop = RLTop;
    this.RLTopLayout = RLTopLayout;
    this.TVTitle = TVTitle;
    this.imBack = imBack;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }
}
