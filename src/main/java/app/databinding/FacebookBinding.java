/*
 * Holds final references to the eight views of the Facebook screen, assigned once in the
 * constructor, so a subclass fills them by passing its looked-up views to super.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the Facebook screen (activity_facebook): link field, its buttons, and the tabs of
 * downloaded files.
 */
public abstract class FacebookBinding extends ViewDataBinding {
  public final TextView backButton;

  public final TextView howToInfoButton;

  public final EditText inputText;

  public final Button loginButton;

  public final Button openFacebookButton;

  public final Button pasteButton;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  /**
   * Parameters come in field-name order, so FacebookBindingImpl must reorder its slots to fit; for
   * example, loginButton is slot 5 yet the fourth view argument. _localFieldCount passes straight
   * to ViewDataBinding.
   */
  public FacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView howToInfoButton, EditText inputText, Button loginButton,
      Button openFacebookButton, Button pasteButton, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.howToInfoButton = howToInfoButton;
    this.inputText = inputText;
    this.loginButton = loginButton;
    this.openFacebookButton = openFacebookButton;
    this.pasteButton = pasteButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
