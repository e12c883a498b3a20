/*
 * Failure and success callbacks for an image request. Each receives the model, target and
 * first-resource flag and returns a boolean.
 */
package one.adconnection.sdk.internal;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageRequestListener<R> {
   boolean onLoadFailed(GlideException exception, Object model, ImageTarget<R> target, boolean isFirstResource);

   boolean onResourceReady(R resource, Object model, ImageTarget<R> target, DataSource dataSource, boolean isFirstResource);
}
