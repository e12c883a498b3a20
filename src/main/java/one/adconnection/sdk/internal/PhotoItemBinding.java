package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a photo item. The image URL, caption and click callback are data variables set
 * through the abstract setters.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
  public final ImageView image;

  protected String imageUrl;

  protected String caption;

  /**
   * Holds the last value passed to setItem. It may be null until a callback is set.
   */
  protected ActionCallback item;

  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(ActionCallback item);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setCaption(String caption);
}
