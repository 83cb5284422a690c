/*
 * Builds the main screen's binding from an inflated root by pulling nine LinearLayout tiles out of
 * the bindings array by slot and handing them to ActivityMainBinding. sViewsWithIds assigns each
 * view id its slot, and the constructor casts those slots into the superclass. mDirtyFlags is the
 * only state that c() and a() share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.databinding.ActivityMainBinding;

/**
 * Binding for the main screen (activity_main); every tile is looked up by id, none is bound to
 * data.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * Maps a view id to its slot index; slot 0 is kept for the root, so the indices run from 1 to 9.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rvFB, 1);
    sViewsWithIds.put(R.id.rvInsta, 2);
    sViewsWithIds.put(R.id.rvTwitter, 3);
    sViewsWithIds.put(R.id.rvWhatsApp, 4);
    sViewsWithIds.put(R.id.rvtube, 5);
    sViewsWithIds.put(R.id.loacl_sax, 6);
    sViewsWithIds.put(R.id.local_gallery, 7);
    sViewsWithIds.put(R.id.lo_moree, 8);
    sViewsWithIds.put(R.id.lo_settings, 9);
  }

  public long mDirtyFlags = -1L;

  // views
  public final ScrollView mboundView0;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at 0 plus nine ids.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 10, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: lo_moree in slot 8 goes
    // first. All nine are LinearLayout, so a swapped slot still compiles but binds the wrong tile.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Written under the same lock that c() and a() take, so every thread sees the flag
    // consistently.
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
