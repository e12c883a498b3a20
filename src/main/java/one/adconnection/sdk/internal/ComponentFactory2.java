/*
 * Supplies a Deferred component; the nested Factory creates one from a CancellationToken.
 */
package one.adconnection.sdk.internal;

public interface ComponentFactory2 {

    Deferred getComponent();

    public interface Factory {
        ComponentFactory2 create(CancellationToken token);
    }
}
