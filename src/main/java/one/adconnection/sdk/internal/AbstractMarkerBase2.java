/*
 * Empty abstract base class with only a public no-argument constructor and no state.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarkerBase2 {

    public AbstractMarkerBase2() {
    }
}
