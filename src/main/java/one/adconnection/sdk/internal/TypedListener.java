/*
 * A marker interface that adds nothing to SafeIterable and declares no members of its own.
 */
package one.adconnection.sdk.internal;

public interface TypedListener extends SafeIterable { }
