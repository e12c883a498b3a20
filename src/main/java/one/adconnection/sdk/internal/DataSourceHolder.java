package one.adconnection.sdk.internal;

/**
 * Holds an {@link ImageCache} and the {@link ImageLoader2} built on top of it.
 */
public class DataSourceHolder {

    private final ImageCache imageCache;
    private final ImageLoader2 imageLoader;

    /**
     * The loader is built over this holder's own cache, so both getters share one cache.
     */
    public DataSourceHolder() {
        imageCache = new ImageCache();
        imageLoader = new ImageLoader2(imageCache);
    }

    public DataSource2 getImageLoader() {
        return imageLoader;
    }

    public DataSource2 getImageCache() {
        return imageCache;
    }
}
