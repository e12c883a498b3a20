/*
 * Function that takes six untyped arguments and returns an untyped result.
 */
package one.adconnection.sdk.internal;

public interface SixArgFunction extends FunctionDelegate {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
