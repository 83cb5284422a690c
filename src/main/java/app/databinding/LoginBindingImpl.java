package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brametor.freevideodownloader.R;

/**
 * Binding for the Instagram login screen (activity_login): the web view the login page loads in.
 * It has no abstract base; LoginActivity reads it directly.
 */
public class LoginBindingImpl extends ViewDataBinding {
  /**
   * Only the web view has an id slot (1). With slot 0 as the root, that makes two slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.webView, 1);
  }

  /**
   * All bits are set until the constructor narrows this to 0x1, and a() sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public final WebView webView;

  // views
  public final LinearLayout mboundView0;

  public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 plus the web view.
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 2, sViewsWithIds));
  }
  private LoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // Kept in this class, because the base has no field for it. A view with this id that is not a
    // WebView fails the cast.
    this.webView = (WebView) bindings[1];
    // The layout's root must be a LinearLayout, or this cast fails.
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
        // True while any dirty bit is set; in this class only a() clears them.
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
