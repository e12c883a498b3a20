/*
 * Declares two callbacks, each taking a pair of listener-typed arguments.
 */
package one.adconnection.sdk.internal;

public interface PairEventListener {
    void onFirstEvent(AdEventListener listener, DangerEventListener listener2);

    void onSecondEvent(SharedMarkerInterface listener, FlowProducer listener2);
}
