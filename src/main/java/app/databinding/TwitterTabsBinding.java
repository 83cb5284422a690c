/*
 * Gives code typed access to the Twitter tab screen's views: header icons, a text field, a tab
 * strip with its pager and several container layouts. The superclass receives the binding
 * component, root and local field count first, and each remaining argument goes straight into the
 * field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the Twitter tab screen; every field is final and set once in the
 * constructor, so subclasses must supply all fifteen views up front.
 */
public abstract class TwitterTabsBinding extends ViewDataBinding {
  public final ImageView LLOpenTwitter;

  public final RelativeLayout RLTab;

  public final RelativeLayout adViewContainer;

  public final RelativeLayout admobbanner;

  public final RelativeLayout banno;

  public final EditText etText;

  public final ImageView howtoinfo;

  public final ImageView imBack;

  public final ImageView loginBtn1;

  public final RelativeLayout past;

  public final RelativeLayout qq;

  public final TabLayout tabs;

  public final RelativeLayout top;

  public final ImageView tvPaste;

  public final ViewPager viewpager;

  /**
   * Arguments are matched by position only, and seven are RelativeLayouts and five ImageViews, so
   * a caller that swaps two of the same type still compiles but fills the wrong fields.
   */
  public TwitterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView LLOpenTwitter, RelativeLayout RLTab, RelativeLayout adViewContainer,
      RelativeLayout admobbanner, RelativeLayout banno, EditText etText, ImageView howtoinfo,
      ImageView imBack, ImageView loginBtn1, RelativeLayout past, RelativeLayout qq,
      TabLayout tabs, RelativeLayout top, ImageView tvPaste, ViewPager viewpager) {
    // Java requires this call first, so no field is set while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOpenTwitter = LLOpenTwitter;
    this.RLTab = RLTab;
    this.adViewContainer = adViewContainer;
    this.admobbanner = admobbanner;
    this.banno = banno;
    this.etText = etText;
    this.howtoinfo = howtoinfo;
    this.imBack = imBack;
    this.loginBtn1 = loginBtn1;
    this.past = past;
    this.qq = qq;
    this.tabs = tabs;
    this.top = top;
    this.tvPaste = tvPaste;
    this.viewpager = viewpager;
  }
}
