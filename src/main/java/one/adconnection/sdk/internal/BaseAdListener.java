package one.adconnection.sdk.internal;

/**
 * Declares an empty abstract class with no fields or methods, usable only as a shared supertype.
 */
public abstract class BaseAdListener {
}
