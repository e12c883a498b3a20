package one.adconnection.sdk.internal;

/**
 * Empty abstract class with no members; subclasses inherit only its type from it.
 */
public abstract class OptionalBaseOne {}
