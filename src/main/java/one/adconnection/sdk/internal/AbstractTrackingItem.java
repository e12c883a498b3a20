/*
 * Empty abstract type with no members to inherit or override.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractTrackingItem {
}
