/*
 * Interface extending DownloadRequest whose transform maps a BitmapResource to given dimensions.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public interface ResourceTransformation extends DownloadRequest {

  BitmapResource transform(Context context, BitmapResource bitmapResource, int width, int outHeight);

}
