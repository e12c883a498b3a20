/*
 * Lets an object expose the FunctionDelegate it carries to its callers.
 */
package one.adconnection.sdk.internal;

public interface FunctionDelegateHolder {
    FunctionDelegate getFunctionDelegate();
}
