/*
 * Interface that extends BaseEventSource and adds no members.
 */
package one.adconnection.sdk.internal;

public interface ExtendedSource2 extends BaseEventSource {
}
