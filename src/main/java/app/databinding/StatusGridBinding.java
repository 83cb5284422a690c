package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of the WhatsApp status grid (fragment_whatsapp_image), with the same three fields as the
 * file list in the same order.
 */
public abstract class StatusGridBinding extends ViewDataBinding {
  public final RecyclerView rvFileList;

  public final SwipeRefreshLayout swiperefresh;

  public final TextView tvNoResult;

  /**
   * Parameters are list, refresh and empty text, the reverse of the subclass's slots 3, 2 and 1.
   */
  public StatusGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFileList, SwipeRefreshLayout swiperefresh, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFileList = rvFileList;
    this.swiperefresh = swiperefresh;
    this.tvNoResult = tvNoResult;
  }
}
