/*
 * Holds typed references to a download row's container, progress bar and name label. The
 * constructor passes the first three arguments to the superclass and then stores each view once in
 * its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadProgressBinding extends ViewDataBinding {
  public final ProgressBar simpleProgressBar;

  public final TextView tvName;

  public final RelativeLayout view;

  public DownloadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout view, ProgressBar simpleProgressBar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.simpleProgressBar = simpleProgressBar;
    this.tvName = tvName;
  }
}
