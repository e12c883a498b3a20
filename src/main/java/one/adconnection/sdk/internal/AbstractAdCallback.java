/*
 * Empty abstract base type with only a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractAdCallback {

    public AbstractAdCallback() {
    }
}
