package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a photo item. The image URL, description and handler are data variables set through
 * the abstract setters.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
  public final ImageView image;

  protected String mImageUrl;

  protected String mDescription;

  /**
   * Holds the last value passed to setHandler. It may be null until a handler is set.
   */
  protected PhotoItemHandler mHandler;

  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setHandler(PhotoItemHandler handler);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setDescription(String description);
}
