/*
 * Value object holding a character index, an offset percentage, a progress value, a character and
 * a width, with value-based equality, hashing and string form. progress is the only field with a
 * getter. A second constructor takes a bit mask that replaces chosen arguments with defaults.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreviousProgress {
    private final int currentIndex;
    private final double offsetPercentage;
    private final double progress;
    private final char currentChar;
    private final float currentWidth;

    public PreviousProgress(int currentIndex, double offsetPercentage, double progress, char currentChar, float currentWidth) {
        this.currentIndex = currentIndex;
        this.offsetPercentage = offsetPercentage;
        this.progress = progress;
        this.currentChar = currentChar;
        this.currentWidth = currentWidth;
    }

    public final double getProgress() {
        return this.progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviousProgress)) {
            return false;
        }
        PreviousProgress previousProgress = (PreviousProgress) obj;
        // The doubles and the float are compared with compare rather than ==, so NaN equals NaN
        // and 0.0 differs from -0.0, which keeps equals consistent with the hash built from the
        // same bits.
        return this.currentIndex == previousProgress.currentIndex && Double.compare(this.offsetPercentage, previousProgress.offsetPercentage) == 0 && Double.compare(this.progress, previousProgress.progress) == 0 && this.currentChar == previousProgress.currentChar && Float.compare(this.currentWidth, previousProgress.currentWidth) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added after the running total is multiplied by 31, starting from
        // the index. For example, with the index 1 and every other field zero, the result is 31^4
        // = 923521.
        return Float.floatToIntBits(this.currentWidth) + ((this.currentChar + ((Double.valueOf(this.progress).hashCode() + ((Double.valueOf(this.offsetPercentage).hashCode() + (Integer.hashCode(this.currentIndex) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PreviousProgress(currentIndex=" + this.currentIndex + ", offsetPercentage=" + this.offsetPercentage + ", progress=" + this.progress + ", currentChar=" + this.currentChar + ", currentWidth=" + this.currentWidth + ')';
    }

    // Defaults: currentChar '\0' when bit 8 is set, currentWidth 0 when bit 0x10 is set
    public PreviousProgress(int currentIndex, double offsetPercentage, double progress, char currentChar, float currentWidth, int mask, DefaultConstructorMarker constructorMarker) {
        // For example, mask 0x18 replaces both the char and the width. Other bits are ignored, so
        // the index and both doubles are always kept as passed.
        this(currentIndex, offsetPercentage, progress, (mask & 8) != 0 ? '\0' : currentChar, (mask & 0x10) != 0 ? 0.0F : currentWidth);
    }
}
