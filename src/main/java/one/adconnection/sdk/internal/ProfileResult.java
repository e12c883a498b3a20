package one.adconnection.sdk.internal;

public abstract class ProfileResult {
    /**
     * The marker argument is ignored. This constructor behaves exactly like the no-argument one.
     */
    public ProfileResult(e90 marker) {
        this();
    }

    public ProfileResult() {
    }
}
