/*
 * Function-delegate interface that adds a three-argument invoke returning an Object.
 */
package one.adconnection.sdk.internal;

public interface SlotValue extends FunctionDelegate {
    Object invoke(Object p1, Object p2, Object p3);
}
