/*
 * Adds setValue to PropertyDelegate, making a delegate both readable and writable.
 */
package one.adconnection.sdk.internal;

public interface ReadWriteDelegate extends PropertyDelegate {
   @Override
   Object getValue(Object thisRef, PropertyDescriptor property);

   void setValue(Object thisRef, PropertyDescriptor property, Object value);
}
