package one.adconnection.sdk.internal;

/**
 * Abstract base with no state and only a no-arg constructor.
 */
public abstract class EmptyBaseHolder {

    public EmptyBaseHolder() {
    }
}
