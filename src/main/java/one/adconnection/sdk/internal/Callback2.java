/*
 * Callback that receives a ConfigModel through its single accept method.
 */
package one.adconnection.sdk.internal;

public interface Callback2 {
    void accept(ConfigModel config);
}
