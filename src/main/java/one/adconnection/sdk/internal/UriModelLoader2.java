/*
 * Model loader for Uri inputs. It reports whether a Uri is handled through sh2.b and, for a size
 * accepted by sh2.e, builds an sk2.a_2 from pv2(uri) and fe4.c(context, uri). Its nested factory
 * creates a new loader from the context it was given.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.net.Uri;

public class UriModelLoader2 implements sk2 {
    private final Context appContext;

    public UriModelLoader2(final Context context) {
        // Keeping only the application context means a loader never holds an activity or other
        // short-lived context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public sk2.a_2 a(final Object o, final int n, final int n2, final hx2 decodeOptions) {
        return this.buildLoadData((Uri) o, n, n2, decodeOptions);
    }

    public sk2.a_2 buildLoadData(Uri uri, int width, int height, final hx2 decodeOptions) {
        // When sh2.e rejects the width and height, no load data is built and null is returned.
        if (sh2.e(width, height)) {
            return new sk2.a_2(new pv2(uri), fe4.c(this.appContext, uri));
        }
        return null;
    }

    public boolean isUriSupported(final Uri uri) {
        return sh2.b(uri);
    }

    @Override
    public boolean handles(final Object o) {
        // The cast assumes that the caller passes a Uri. Any other type throws ClassCastException.
        return this.isUriSupported((Uri)o);
    }

    public static class UriModelLoaderFactory implements tk2 {
        private final Context appContext;

        /**
         * The context is stored as given, and the loader constructor reduces it to the application
         * context.
         */
        public UriModelLoaderFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public sk2 b(final wo2 multiModelLoaderFactory) {
            // The multi-model factory argument is ignored, and each call returns a fresh loader.
            return new UriModelLoader2(this.appContext);
        }
    }
}
