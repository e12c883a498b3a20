/*
 * Glide model loader for http and https Uris. It turns each Uri into a GlideUrl and lets the
 * GlideUrl-to-InputStream loader built by the factory do the loading. Glide first asks handles,
 * then buildLoadData.
 */
package one.adconnection.sdk.internal;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriModelLoader implements ModelLoader {
    /**
     * Matching is exact and case-sensitive, so "HTTP" is not handled. A Uri with no scheme looks
     * up null and gives false.
     */
    private static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
    private final ModelLoader delegate;

    public UriModelLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public boolean handles(Object uri) {
        // The model is cast to Uri, so any other type throws ClassCastException.
        return isSupportedScheme((Uri) uri);
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        return buildUriLoadData(uri, i, i2, options);
    }

    public ModelLoader.LoadData buildUriLoadData(Uri uri, int i, int i2, Options options) {
        // The Uri's full string becomes the GlideUrl, and size and options pass through unchanged.
        return this.delegate.buildLoadData(new GlideUrl(uri.toString()), i, i2, options);
    }

    public boolean isSupportedScheme(Uri uri) {
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    public static class UriLoaderFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Asks Glide's factory for the GlideUrl-to-InputStream loader and wraps it as the
            // delegate.
            return new UriModelLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }
}
