/*
 * Empty abstract class that declares no members at all.
 */
package one.adconnection.sdk.internal;

public abstract class BaseController3 {
}
