/*
 * Abstract class declaring no members and providing no behavior.
 */
package one.adconnection.sdk.internal;

public abstract class ListenerBase {}
