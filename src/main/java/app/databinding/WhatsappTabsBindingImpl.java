/*
 * Builds the WhatsApp tab binding. The table numbers nine views as slots 1 to 9. The constructor
 * casts them into the inherited fields and keeps slot 0 in its own field, then sets the dirty flag
 * to 1 and calls h(). c() and a() test and clear that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametor.freevideodownloader.R;
import com.google.android.material.tabs.TabLayout;

public class WhatsappTabsBindingImpl extends WhatsappTabsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.imBack, 2);
    sViewsWithIds.put(R.id.LLOpenWhatsapp, 3);
    sViewsWithIds.put(R.id.RLTab, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
    sViewsWithIds.put(R.id.banno, 7);
    // The inherited admobbanner field is filled from this admobbanner_container slot, 8.
    sViewsWithIds.put(R.id.admobbanner_container, 8);
    sViewsWithIds.put(R.id.adViewContainer, 9);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public WhatsappTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 covers slots 0 to 9.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 10, sViewsWithIds));
  }
  private WhatsappTabsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass argument order, so the indexes read 3, 4, 9, 8, 7, 2, 5, 1, 6;
    // for example, adViewContainer is third and comes from slot 9.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[2]
        , (TabLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ViewPager) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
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
