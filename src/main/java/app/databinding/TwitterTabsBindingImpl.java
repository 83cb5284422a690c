/*
 * Builds a Twitter tabs binding from an inflated RelativeLayout root. sViewsWithIds gives fifteen
 * view ids slots 1 to 15, and the constructor casts those slots into TwitterTabsBinding's views
 * and keeps the root as mboundView0. c() reports mDirtyFlags and a() clears it; no data is bound,
 * and views are only looked up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametor.freevideodownloader.R;
import com.google.android.material.tabs.TabLayout;

public class TwitterTabsBindingImpl extends TwitterTabsBinding {
  /**
   * Maps each view id to a slot index; the constructor casts that same index to the view's type.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.imBack, 2);
    sViewsWithIds.put(R.id.LLOpenTwitter, 3);
    sViewsWithIds.put(R.id.past, 4);
    sViewsWithIds.put(R.id.et_text, 5);
    sViewsWithIds.put(R.id.tv_paste, 6);
    sViewsWithIds.put(R.id.login_btn1, 7);
    sViewsWithIds.put(R.id.qq, 8);
    sViewsWithIds.put(R.id.howtoinfo, 9);
    sViewsWithIds.put(R.id.RLTab, 10);
    sViewsWithIds.put(R.id.tabs, 11);
    sViewsWithIds.put(R.id.viewpager, 12);
    sViewsWithIds.put(R.id.banno, 13);
    sViewsWithIds.put(R.id.admobbanner_container, 14);
    sViewsWithIds.put(R.id.adViewContainer, 15);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public TwitterTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the root at 0 plus the fifteen ids above.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 16, sViewsWithIds));
  }
  private TwitterTabsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order belongs to TwitterTabsBinding, not to slot order; the first argument is slot
    // 3 (LLOpenTwitter). Seven slots are RelativeLayout and five are ImageView, so a swap within
    // either group compiles and binds the wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[13]
        , (EditText) bindings[5]
        , (ImageView) bindings[9]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[8]
        , (TabLayout) bindings[11]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[6]
        , (ViewPager) bindings[12]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // This lock guards mDirtyFlags, which c() and a() also read and write under it.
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
