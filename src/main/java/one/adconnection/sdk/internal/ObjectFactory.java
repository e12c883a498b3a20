/*
 * Returns a newly constructed FactoryProduct on every call to create.
 */
package one.adconnection.sdk.internal;

public class ObjectFactory {

    public FactoryProduct create() {
        return new FactoryProduct();
    }
}
