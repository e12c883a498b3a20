/*
 * Immutable holder pairing two AnimatableValue fields with two AnimatableColor fields; each may be
 * null and is set once in the constructor, with no checks.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.Nullable;

public class AnimatableValueSet {
    public final AnimatableValue first;
    public final AnimatableValue second;
    public final AnimatableColor firstTarget;
    public final AnimatableColor secondTarget;

    public AnimatableValueSet(@Nullable AnimatableValue first, @Nullable AnimatableValue second,
                     @Nullable AnimatableColor firstTarget, @Nullable AnimatableColor secondTarget) {
        this.first = first;
        this.second = second;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }
}
