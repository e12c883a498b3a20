/*
 * Declares an abstract class with an empty body and no behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractSlot {
}
