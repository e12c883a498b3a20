/*
 * Declares an empty abstract base type that subclasses extend with their own members.
 */
package one.adconnection.sdk.internal;

public abstract class BaseSettingItem {
}
