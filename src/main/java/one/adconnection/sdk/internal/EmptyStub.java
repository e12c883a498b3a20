package one.adconnection.sdk.internal;

/**
 * Abstract class with no fields or methods, so it adds no behavior.
 */
public abstract class EmptyStub {
}
