/*
 * A single shared DownloadRequest whose updateDiskCacheKey writes nothing into the digest, so
 * using it adds no bytes to a cache key.
 */
package one.adconnection.sdk.internal;

import java.security.MessageDigest;

public final class EmptySignature implements DownloadRequest {
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
