/*
 * Image request listener base with a no-op default for the cleared callback.
 */
package one.adconnection.sdk.internal;

import com.bumptech.glide.load.DataSource;

public abstract class RequestListenerAdapter implements ImageRequestListener {

    public abstract boolean onResourceReady(Object resource, Object model, ImageTarget target,
            DataSource dataSource, boolean isFirstResource, boolean isFromMemoryCache);

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onResourceCleared(Object model) {
    }
}
