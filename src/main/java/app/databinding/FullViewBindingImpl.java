package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brametor.freevideodownloader.R;

/**
 * Binding for the full view screen (activity_full_view); no view of it is read, so only the root
 * is kept.
 */
public class FullViewBindingImpl extends ViewDataBinding {
  /**
   * All bits are set until the constructor narrows this to 0x1, and a() sets it to 0.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView0;

  public FullViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot: the root.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 1, null));
  }
  private FullViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // The layout's root must be a LinearLayout, or this cast fails.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Lets the binding be found again from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    h();
  }

  @Override
  public boolean c() {
    // True while any dirty bit is set; in this class only a() clears them.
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
