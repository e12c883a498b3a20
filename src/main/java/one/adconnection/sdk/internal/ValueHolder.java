/*
 * Immutable wrapper exposing one AnimatableColor set at construction.
 */
package one.adconnection.sdk.internal;

public class ValueHolder {
    final AnimatableColor value;

    public ValueHolder(AnimatableColor value) {
        this.value = value;
    }

    public AnimatableColor getValue() {
        return this.value;
    }
}
