package one.adconnection.sdk.internal;

public final class InitializerHolder {
    private final ZeroArgFunction initializer;

    /**
     * Stores the initializer without calling it. A null initializer is rejected.
     */
    public InitializerHolder(ZeroArgFunction initializer) {
        KotlinIntrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }
}
