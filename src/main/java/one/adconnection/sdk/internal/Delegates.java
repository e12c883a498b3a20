/*
 * Stateless singleton holder; the private constructor keeps INSTANCE the only instance.
 */
package one.adconnection.sdk.internal;

public final class Delegates {
    public static final Delegates INSTANCE;

    static {
        INSTANCE = new Delegates();
    }

    private Delegates() {
        super();
    }
}
