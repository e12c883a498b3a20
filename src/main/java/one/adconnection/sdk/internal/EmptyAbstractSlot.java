/*
 * Empty abstract type; subclasses gain nothing from it but the type.
 */
package one.adconnection.sdk.internal;

public abstract class EmptyAbstractSlot {
}
