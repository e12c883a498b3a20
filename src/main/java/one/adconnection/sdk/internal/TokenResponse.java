/*
 * Holds one token result: token, creation time, lifetime, id, code, message and app version, with
 * value-based equals, hashCode and toString. message and appVersion must be non-null, while token
 * and tokenId may be null. isValid treats createdTime and ttl as seconds.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TokenResponse {
    private final String token;
    private final long createdTime;
    private final long ttl;
    private final String tokenId;
    private final int code;
    private final String message;
    private final String appVersion;

    public TokenResponse(String token, long createdTime, long ttl, String tokenId, int code, String message, String appVersion) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.token = token;
        this.createdTime = createdTime;
        this.ttl = ttl;
        this.tokenId = tokenId;
        this.code = code;
        this.message = message;
        this.appVersion = appVersion;
    }

    public final String getToken() {
        return token;
    }

    public final String getTokenId() {
        return tokenId;
    }

    public final boolean isValid() {
        // The sum is in seconds and is turned into milliseconds before the comparison. For
        // example, createdTime 1000 and ttl 3600 give 4,600,000 ms, and the token is valid only
        // while the clock is below that. A null token is never valid.
        return token != null && System.currentTimeMillis() < (createdTime + ttl) * 1000;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        if (!Intrinsics.areEqual(this.token, tokenResponse.token) || this.createdTime != tokenResponse.createdTime || this.ttl != tokenResponse.ttl || !Intrinsics.areEqual(this.tokenId, tokenResponse.tokenId) || this.code != tokenResponse.code || !Intrinsics.areEqual(this.message, tokenResponse.message) || !Intrinsics.areEqual(this.appVersion, tokenResponse.appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        int hashCode = (((((token == null ? 0 : token.hashCode()) * 31) + Long.hashCode(this.createdTime)) * 31) + Long.hashCode(this.ttl)) * 31;
        String tokenId = this.tokenId;
        // Null token or tokenId adds 0. message and appVersion are hashed directly because the
        // constructor rejects null for both.
        return ((((hashCode + (tokenId != null ? tokenId.hashCode() : 0)) * 31 + this.code) * 31 + this.message.hashCode()) * 31) + this.appVersion.hashCode();
    }

    @Override
    public String toString() {
        return "TokenResponse(token=" + this.token + ", createdTime=" + this.createdTime + ", ttl=" + this.ttl + ", tokenId=" + this.tokenId + ", code=" + this.code + ", message=" + this.message + ", appVersion=" + this.appVersion + ")";
    }

    public TokenResponse(String token, long createdTime, long ttl, String tokenId, int code, String message, String appVersion, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 2, 4, 8 and 16 reset createdTime, ttl, tokenId and code to 0, 0, null and 0.
        // token, message and appVersion are always passed through.
        this(token, (mask & 2) != 0 ? 0L : createdTime, (mask & 4) != 0 ? 0L : ttl, (mask & 8) != 0 ? null : tokenId, (mask & 16) != 0 ? 0 : code, message, appVersion);
    }
}
