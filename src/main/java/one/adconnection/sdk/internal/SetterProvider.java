/*
 * Property interface that also supplies a Setter, which combines PropertyAccessor and SlotValue.
 */
package one.adconnection.sdk.internal;

public interface SetterProvider extends ReadableProperty, PropertyDescriptor {
    Setter getSetter();

    public interface Setter extends PropertyAccessor, SlotValue {
    }
}
