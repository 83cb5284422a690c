/*
 * Builds the Instagram screen's binding. sViewsWithIds gives ten view ids the slots 1 to 10, and
 * the constructor casts those slots into InstagramBinding's views and keeps the root LinearLayout.
 * mDirtyFlags is the only state that c() and a() share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametor.freevideodownloader.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the Instagram screen (activity_instagram); every view is looked up by id, none is
 * bound to data.
 */
public class InstagramBindingImpl extends InstagramBinding {
  /**
   * Ids map to slots 1 to 10; the root occupies slot 0 and is read into mboundView0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.how_to_info_button, 2);
    sViewsWithIds.put(R.id.input_text, 3);
    sViewsWithIds.put(R.id.paste_button, 4);
    sViewsWithIds.put(R.id.login_button, 5);
    sViewsWithIds.put(R.id.open_instagram_button, 6);
    sViewsWithIds.put(R.id.login_instagram_layout, 7);
    sViewsWithIds.put(R.id.login_switch, 8);
    sViewsWithIds.put(R.id.tabs, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
  }

  /**
   * Starts with all bits set; the constructor sets bit 0 and a() clears it, so c() is true from
   * construction until a() runs.
   */
  public long mDirtyFlags = -1L;

  // views
  public final LinearLayout mboundView0;

  public InstagramBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 plus ten ids.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 11, sViewsWithIds));
  }
  private InstagramBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows InstagramBinding's parameters: slots 5, 6 and 4 are the login, open and
    // paste Buttons, and slots 7 and 8 are the login row and its switch. Same-typed slots can be
    // swapped without a compile error.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (Button) bindings[5]
        , (LinearLayout) bindings[7]
        , (Switch) bindings[8]
        , (Button) bindings[6]
        , (Button) bindings[4]
        , (TabLayout) bindings[9]
        , (ViewPager) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
