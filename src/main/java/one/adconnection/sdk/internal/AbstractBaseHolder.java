/*
 * Declares no members, so subclasses gain only this shared abstract supertype.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBaseHolder {
}
