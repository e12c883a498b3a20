/*
 * Receives the outcome of a resource load, either a ready bitmap resource with its data source or
 * a GlideException; getLock supplies the lock object.
 */
package one.adconnection.sdk.internal;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceCallback {
    Object getLock();

    void onLoadFailed(GlideException glideException);

    void onResourceReady(BitmapResource bitmapResource, DataSource dataSource, boolean isFromAlternateCacheKey);
}
