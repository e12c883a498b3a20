/*
 * Abstract class with no members; it adds no behavior and cannot be instantiated.
 */
package one.adconnection.sdk.internal;

public abstract class ActionBase {}
