/*
 * Builds a status-item binding. The table numbers the container, thumbnail, play icon and download
 * label as slots 1 to 4. The constructor casts them into the inherited fields and keeps slot 0 as
 * a CardView, then sets the dirty flag to 1 and calls h(). c() and a() test and clear that flag
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brametor.freevideodownloader.R;

/**
 * Binding for a WhatsApp status item; same slot layout as the video item with a download label in
 * slot 4.
 */
public class StatusItemBindingImpl extends StatusItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_main, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.iv_play, 3);
    sViewsWithIds.put(R.id.tv_download, 4);
  }

  public long mDirtyFlags = -1L;

  // views
  public final CardView mboundView0;

  public StatusItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 covers slots 0 to 4.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithIds));
  }
  private StatusItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass order is thumbnail, play icon, container, label, so the indexes read 2, 3, 1,
    // 4 rather than table order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);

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
