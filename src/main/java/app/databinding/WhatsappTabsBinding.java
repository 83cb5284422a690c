/*
 * Gives code typed access to the WhatsApp tab screen's views: a back icon, an open-app icon, a tab
 * strip with its pager and five container layouts. The superclass constructor runs first with the
 * binding component, root and local field count; each remaining argument then goes into the field
 * of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class WhatsappTabsBinding extends ViewDataBinding {
  public final ImageView LLOpenWhatsapp;

  public final RelativeLayout RLTab;

  public final RelativeLayout adViewContainer;

  public final RelativeLayout admobbanner;

  public final RelativeLayout banno;

  public final ImageView imBack;

  public final TabLayout tabs;

  public final RelativeLayout top;

  public final ViewPager viewpager;

  /**
   * Five arguments share the RelativeLayout type, so only their position tells them apart.
   */
  public WhatsappTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView LLOpenWhatsapp, RelativeLayout RLTab, RelativeLayout adViewContainer,
      RelativeLayout admobbanner, RelativeLayout banno, ImageView imBack, TabLayout tabs,
      RelativeLayout top, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOpenWhatsapp = LLOpenWhatsapp;
    this.RLTab = RLTab;
    this.adViewContainer = adViewContainer;
    this.admobbanner = admobbanner;
    this.banno = banno;
    this.imBack = imBack;
    this.tabs = tabs;
    this.top = top;
    this.viewpager = viewpager;
  }
}
