/*
 * Keeps final references to a status item's thumbnail, play icon, container and download label.
 * Java runs the superclass constructor before the four assignments, so those fields are still null
 * during that call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a WhatsApp status item: thumbnail, play icon, container and download label.
 */
public abstract class StatusItemBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final ImageView ivPlay;

  public final RelativeLayout rlMain;

  public final TextView tvDownload;

  public StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivPlay, RelativeLayout rlMain, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.rlMain = rlMain;
    this.tvDownload = tvDownload;
  }
}
