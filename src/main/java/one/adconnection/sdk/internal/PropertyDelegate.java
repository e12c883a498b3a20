/*
 * One-method contract in which getValue returns a value for an object and a PropertyDescriptor.
 */
package one.adconnection.sdk.internal;

public interface PropertyDelegate {
    public abstract Object getValue(Object obj, PropertyDescriptor propertyDescriptor);
}
