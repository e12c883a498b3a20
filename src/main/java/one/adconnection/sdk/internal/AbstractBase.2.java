/*
 * Abstract class with no members, so subclasses gain nothing beyond Object.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBase {
}
