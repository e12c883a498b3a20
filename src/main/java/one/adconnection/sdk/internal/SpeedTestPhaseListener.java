/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package one.adconnection.sdk.internal;

public interface SpeedTestPhaseListener {
}
