/*
 * Accepts an EnvironmentInfo on construction but stores nothing, so instances hold no state.
 */
package one.adconnection.sdk.internal;

public final class EnvironmentInfoHolder {
    public EnvironmentInfoHolder(EnvironmentInfo environmentInfo) {
    }
}
