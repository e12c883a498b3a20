/*
 * Immutable value object of four strings with field-by-field equality, a matching hash code and a
 * readable toString.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SharePayload {
    private final String encrypted;
    private final String from;
    private final String userPhone;
    private final String userId;


    /**
     * The arguments come in the order from, enc, userPh, userId, which differs from the field
     * declaration order.
     */
    public SharePayload(String from, String enc, String userPh, String userId) {
        this.from = from;
        this.encrypted = enc;
        this.userPhone = userPh;
        this.userId = userId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePayload)) {
            return false;
        }
        SharePayload other = (SharePayload) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so the
        // comparison tolerates null fields.
        if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encrypted, other.encrypted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPhone, other.userPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-based combination of from, enc, userPh and userId; it calls hashCode on each field
        // directly, so all four must be non-null here.
        return (((((this.from.hashCode() * 31) + this.encrypted.hashCode()) * 31) + this.userPhone.hashCode()) * 31) + this.userId.hashCode();
    }

    public String toString() {
        // The printed label is App2WakeDTO, followed by the constructor's parameter names.
        return "App2WakeDTO(from=" + this.from + ", enc=" + this.encrypted + ", userPh=" + this.userPhone + ", userId=" + this.userId + ')';
    }
}
