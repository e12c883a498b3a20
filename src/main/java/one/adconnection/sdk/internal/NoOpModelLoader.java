/*
 * A ModelHandler that declines every model, because handles always returns false. Its factory
 * ignores both arguments and returns the one shared INSTANCE, so building one allocates nothing.
 */
package one.adconnection.sdk.internal;

import com.bumptech.glide.load.DataSource;

public class NoOpModelLoader implements ModelHandler {
    private static final ModelHandlerFactory FACTORY = new NoOpModelLoaderFactory();
    /**
     * Returned by every factory call.
     */
    static final NoOpModelLoader INSTANCE = new NoOpModelLoader();

    public static class NoOpModelLoaderFactory implements ModelHandlerFactory {
        @Override
        public ModelHandler build(DataSource dataSource, boolean flag) {
            return NoOpModelLoader.INSTANCE;
        }
    }

    @Override
    public boolean handles(Object obj, ModelHandler.Target target) {
        return false;
    }

    public static ModelHandlerFactory getFactory() {
        return FACTORY;
    }
}
