package one.adconnection.sdk.internal;

/**
 * Adds no methods, so implementers must satisfy both FusionRequester and Disposable2.
 */
public interface CompositeMarkerInterface extends FusionRequester, Disposable2 {
}
