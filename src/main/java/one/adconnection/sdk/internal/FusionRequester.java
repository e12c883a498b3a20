package one.adconnection.sdk.internal;

/**
 * Adds a single int-in, int-out request step on top of Queue2.
 */
public interface FusionRequester extends Queue2 {
    int requestFusion(int fusionFocus);
}
