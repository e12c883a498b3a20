/*
 * Empty interface that only inherits the FunctionDelegate contract and adds no members.
 */
package one.adconnection.sdk.internal;

public interface AdFeatureContract extends FunctionDelegate {
}
