/*
 * Declares an empty abstract class with no fields or methods.
 */
package one.adconnection.sdk.internal;

public abstract class BaseHolder4 {}
