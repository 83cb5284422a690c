/*
 * Builds the browser binding. The table numbers six views as slots 1 to 6. The constructor casts
 * them into the inherited fields and keeps slot 0 in its own field, then sets the dirty flag to 1
 * and calls h(). c() and a() test and clear that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brametor.freevideodownloader.R;

public class WebBrowserBindingImpl extends WebBrowserBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.RLTopLayout, 1);
    sViewsWithIds.put(R.id.RLTop, 2);
    sViewsWithIds.put(R.id.imBack, 3);
    sViewsWithIds.put(R.id.TVTitle, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    // The inherited webView field is filled from this webView1 slot, not from an id named webView.
    sViewsWithIds.put(R.id.webView1, 6);
  }

  public long mDirtyFlags = -1L;

  // views
  public final RelativeLayout mboundView0;

  public WebBrowserBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 7, sViewsWithIds));
  }
  private WebBrowserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes run 2, 1, 4, 3, 5, 6 because the superclass takes RLTop before RLTopLayout and
    // TVTitle before imBack.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (SwipeRefreshLayout) bindings[5]
        , (WebView) bindings[6]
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
