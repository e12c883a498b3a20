/*
 * Empty abstract base type with no members or behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractDetailItem {
}
