package one.adconnection.sdk.internal;

/**
 * Has no members.
 */
public abstract class AbstractPlaceholder3 {}
