/*
 * Holds final references to the ten views of the Instagram screen, set once by the constructor.
 * Compared with FacebookBinding, it adds the login row layout and its switch.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the Instagram screen (activity_instagram): link field, its buttons, the login row with
 * its switch, and the tabs of downloaded files.
 */
public abstract class InstagramBinding extends ViewDataBinding {
  public final TextView backButton;

  public final TextView howToInfoButton;

  public final EditText inputText;

  public final Button loginButton;

  public final LinearLayout loginInstagramLayout;

  public final Switch loginSwitch;

  public final Button openInstagramButton;

  public final Button pasteButton;

  public final TabLayout tabs;

  public final ViewPager viewPager;

  /**
   * Parameters are in field-name order, so InstagramBindingImpl reorders its slots to fit:
   * loginInstagramLayout (slot 7) is the fifth view argument and loginSwitch (slot 8) the sixth.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public InstagramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView howToInfoButton, EditText inputText, Button loginButton,
      LinearLayout loginInstagramLayout, Switch loginSwitch, Button openInstagramButton,
      Button pasteButton, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.howToInfoButton = howToInfoButton;
    this.inputText = inputText;
    this.loginButton = loginButton;
    this.loginInstagramLayout = loginInstagramLayout;
    this.loginSwitch = loginSwitch;
    this.openInstagramButton = openInstagramButton;
    this.pasteButton = pasteButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}
