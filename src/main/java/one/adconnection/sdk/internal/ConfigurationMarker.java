/*
 * Empty marker interface with no methods; implementers only gain the type.
 */
package one.adconnection.sdk.internal;

public interface ConfigurationMarker {}
