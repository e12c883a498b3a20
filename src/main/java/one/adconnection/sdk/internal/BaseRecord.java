/*
 * Empty abstract base class that offers nothing but a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

public abstract class BaseRecord {
    public BaseRecord() {
    }
}
