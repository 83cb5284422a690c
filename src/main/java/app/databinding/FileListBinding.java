/*
 * Holds typed references to the file-list screen's recycler list, its swipe-refresh layout and a
 * no-result label. Each final field is set once, after the superclass constructor has run with the
 * first three arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FileListBinding extends ViewDataBinding {
  public final RecyclerView rvFileList;

  public final SwipeRefreshLayout swiperefresh;

  public final TextView tvNoResult;

  public FileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFileList, SwipeRefreshLayout swiperefresh, TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFileList = rvFileList;
    this.swiperefresh = swiperefresh;
    this.tvNoResult = tvNoResult;
  }
}
