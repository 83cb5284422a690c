/*
 * Builds the status-grid binding the same way as the file list: identical ids and slot numbers 1
 * to 3, slot 0 kept in its own field, and the dirty flag set to 1 before h() is called. c()
 * reports true while the flag is nonzero, and a() sets it back to 0, both holding the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brametor.freevideodownloader.R;

/**
 * Binding for the WhatsApp status grid; slot layout matches the file list's.
 */
public class StatusGridBindingImpl extends StatusGridBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_NoResult, 1);
    sViewsWithIds.put(R.id.swiperefresh, 2);
    sViewsWithIds.put(R.id.rv_fileList, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public StatusGridBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 4 covers slots 0 to 3, one more than the highest slot in the table.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 4, sViewsWithIds));
  }
  private StatusGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Stored under the dataBinding key, so getTag with that key on the root returns this binding.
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
