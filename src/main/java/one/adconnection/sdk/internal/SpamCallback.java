/*
 * Adds nothing to FunctionDelegate; it only gives that contract another type name.
 */
package one.adconnection.sdk.internal;

public interface SpamCallback extends FunctionDelegate {
}
