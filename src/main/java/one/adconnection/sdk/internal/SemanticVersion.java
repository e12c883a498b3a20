/*
 * Immutable major.minor.patch version whose three parts, each 0 to 255, are packed into one int at
 * construction. Ordering, equality and hashing all use that packed value, while toString prints
 * the separate parts. A two-argument constructor sets patch to zero. The shared DEFAULT_VERSION is
 * taken from AppVersion when the class is initialized.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticVersion implements Comparable<SemanticVersion> {
    public static final Companion Companion = new Companion(null);
    public static final SemanticVersion DEFAULT_VERSION = AppVersion.getVersion();
    private final int major;
    private final int minor;
    private final int packedVersion;
    private final int patch;

    // Packs the three components into one int, one byte each.
    private final int packVersion(int major, int minor, int patch) {
        // Example: 1.2.3 packs to 65536 + 512 + 3 = 66051. Any part outside 0..255, such as 256 or
        // -1, throws IllegalArgumentException.
        boolean z = false;
        if (new IntRange(0, 255).contains(major) && new IntRange(0, 255).contains(minor) && new IntRange(0, 255).contains(patch)) {
            z = true;
        }
        if (z) {
            return (major << 16) + (minor << 8) + patch;
        }
        throw new IllegalArgumentException(("Version components are out of range: " + major + '.' + minor + '.' + patch).toString());
    }

    public int compareVersion(SemanticVersion other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Packed values lie in 0..16777215, so the difference cannot overflow and its sign gives
        // the order. For example, 1.2.0 (66048) minus 1.1.9 (65801) is 247, so 1.2.0 sorts after
        // 1.1.9.
        return this.packedVersion - other.packedVersion;
    }

    @Override
    public int compareTo(SemanticVersion semanticVersion) {
        return compareVersion(semanticVersion);
    }

    @Override
    public boolean equals(Object obj) {
        SemanticVersion semanticVersion;
        if (this == obj) {
            return true;
        }
        boolean z = false;
        if (obj instanceof SemanticVersion) {
            semanticVersion = (SemanticVersion) obj;
        } else {
            semanticVersion = null;
        }
        if (semanticVersion == null) {
            return false;
        }
        // Only the packed value is compared, which matches hashCode, so versions with equal parts
        // are equal.
        if (this.packedVersion == semanticVersion.packedVersion) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return this.packedVersion;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // Packing runs last and throws for an out-of-range part, so no instance with invalid parts
        // is ever returned.
        this.packedVersion = packVersion(major, minor, patch);
    }

    public SemanticVersion(int major, int minor) {
        this(major, minor, 0);
    }

    /**
     * Holder with no members; the public constructor that takes a marker only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
