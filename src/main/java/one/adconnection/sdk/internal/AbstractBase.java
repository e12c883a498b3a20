/*
 * An empty abstract type with no members, so subclasses inherit only the type itself.
 */
package one.adconnection.sdk.internal;

abstract public class AbstractBase {
}
