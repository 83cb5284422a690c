/*
 * Concrete binding for the download-progress layout. A static table numbers the progress bar and
 * name label as slots 1 and 2. The constructor casts slots 0 to 2 into the inherited fields, sets
 * the dirty flag to 1 and calls h(). c() and a() then read and clear that flag under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brametor.freevideodownloader.R;

public class DownloadProgressBindingImpl extends DownloadProgressBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.simpleProgressBar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  /**
   * Any nonzero value counts as pending for c(); the constructor replaces the -1 with 1, and a()
   * sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public DownloadProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 3, sViewsWithIds));
  }
  private DownloadProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.view.setTag(null);

    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    h();
  }

  @Override
  public boolean c() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void a() {
    // nothing is bound in this layout, so only the dirty flags are cleared
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
