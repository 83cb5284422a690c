/*
 * Holds final references to a video item's thumbnail, play icon, container and file-name label,
 * each assigned once after the superclass constructor has taken the first three arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final ImageView ivPlay;

  public final RelativeLayout rlMain;

  public final TextView tvFileName;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivPlay, RelativeLayout rlMain, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.rlMain = rlMain;
    this.tvFileName = tvFileName;
  }
}
