package one.adconnection.sdk.internal;

/**
 * Marker interface.
 */
public interface ItemMarker2 extends ItemMarker {}
