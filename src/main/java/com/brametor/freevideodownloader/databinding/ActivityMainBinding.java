/*
 * Holds the main screen's nine LinearLayout tiles as final fields of a ViewDataBinding. Because
 * the class is abstract, a subclass passes the inflated views to the constructor, which stores
 * each one once.
 */
package com.brametor.freevideodownloader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the main screen: the tiles that open each screen or link.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final LinearLayout loMoree;

  public final LinearLayout loSettings;

  public final LinearLayout loaclSax;

  public final LinearLayout localGallery;

  public final LinearLayout rvFB;

  public final LinearLayout rvInsta;

  public final LinearLayout rvTwitter;

  public final LinearLayout rvWhatsApp;

  public final LinearLayout rvtube;

  /**
   * The views arrive already resolved, and the constructor only assigns them. Each field therefore
   * stays fixed for the binding's lifetime and holds whatever the caller passed, null included.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loMoree, LinearLayout loSettings, LinearLayout loaclSax,
      LinearLayout localGallery, LinearLayout rvFB, LinearLayout rvInsta, LinearLayout rvTwitter,
      LinearLayout rvWhatsApp, LinearLayout rvtube) {
    // Java requires super to run first; it hands the binding component, root view and local field
    // count to the ViewDataBinding base.
    super(_bindingComponent, _root, _localFieldCount);
    this.loMoree = loMoree;
    this.loSettings = loSettings;
    this.loaclSax = loaclSax;
    this.localGallery = localGallery;
    this.rvFB = rvFB;
    this.rvInsta = rvInsta;
    this.rvTwitter = rvTwitter;
    this.rvWhatsApp = rvWhatsApp;
    this.rvtube = rvtube;
  }
}
