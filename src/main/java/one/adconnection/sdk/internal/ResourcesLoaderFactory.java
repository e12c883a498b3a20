/*
 * Static helper that returns a new, empty platform ResourcesLoader on every call.
 */
package one.adconnection.sdk.internal;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
