/*
 * Declares an abstract class whose body is empty, so it defines no behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractStub {

}
