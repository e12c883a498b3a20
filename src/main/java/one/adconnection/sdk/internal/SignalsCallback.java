package one.adconnection.sdk.internal;

/**
 * Handed to a bidding provider while signals are collected for an ad call. No bidding provider
 * is bundled, so nothing reports through it yet.
 */
public interface SignalsCallback {
}
