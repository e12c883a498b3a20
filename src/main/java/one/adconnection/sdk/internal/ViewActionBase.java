/*
 * Empty abstract base for view action types. It declares no members.
 */
package one.adconnection.sdk.internal;

public abstract class ViewActionBase {
}
