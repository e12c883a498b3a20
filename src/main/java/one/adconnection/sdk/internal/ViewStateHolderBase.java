/*
 * Empty abstract base for view state holders. It declares no members.
 */
package one.adconnection.sdk.internal;

public abstract class ViewStateHolderBase {
}
