/*
 * Names three sources an image can come from: network or a cache.
 */
package one.adconnection.sdk.internal;

public enum ImageSource2 {
    NETWORK,
    DISC_CACHE,
    MEMORY_CACHE,
}
