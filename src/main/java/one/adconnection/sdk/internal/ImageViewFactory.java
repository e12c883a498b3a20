/*
 * Contract for building an ImageView for a given Context from an ImageSource.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.widget.ImageView;

public interface ImageViewFactory {

    public ImageView createImageView(Context context, ImageSource source);
}
