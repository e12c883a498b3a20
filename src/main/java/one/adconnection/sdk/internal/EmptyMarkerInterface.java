/*
 * Adds no members; implementing it means taking on FunctionDelegate's contract.
 */
package one.adconnection.sdk.internal;

public interface EmptyMarkerInterface extends FunctionDelegate {
}
