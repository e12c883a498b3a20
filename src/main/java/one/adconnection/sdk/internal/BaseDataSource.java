package one.adconnection.sdk.internal;

/**
 * Declares an empty abstract class with no members, serving only as a common supertype.
 */
public abstract class BaseDataSource {
}
