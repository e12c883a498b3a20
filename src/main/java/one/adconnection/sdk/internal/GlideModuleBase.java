/*
 * Abstract base whose registerComponents does nothing unless a subclass overrides it to change
 * Glide's Registry.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModuleBase {
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
