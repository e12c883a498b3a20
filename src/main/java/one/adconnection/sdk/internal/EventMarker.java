/*
 * Declares an interface that adds nothing to BaseMarker.
 */
package one.adconnection.sdk.internal;

public interface EventMarker extends BaseMarker {}
