/*
 * Empty abstract class; it declares no members and adds no behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarkerD3 {

}
