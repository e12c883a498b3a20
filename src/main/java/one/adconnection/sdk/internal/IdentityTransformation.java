/*
 * Provides a shared singleton Processor that returns the given bitmap resource itself and ignores
 * the decode options entirely.
 */
package one.adconnection.sdk.internal;

/**
 * Does not modify the incoming  {@link one.adconnection.sdk.internal.BitmapResource}.
 */
public class IdentityTransformation implements Processor {
    private static final IdentityTransformation INSTANCE = new IdentityTransformation();

    public static Processor getInstance() {
        return INSTANCE;
    }

    @Override
    public BitmapResource process(BitmapResource bitmapResource, DecodeOptions decodeOptions) {
        return bitmapResource;
    }
}
