/*
 * Marker interface with no methods; implementers share only its type.
 */
package one.adconnection.sdk.internal;

public interface ConfigListener {

}
