/*
 * Marker interface that adds nothing to FunctionDelegate's contract.
 */
package one.adconnection.sdk.internal;

public interface ExtendedContract extends FunctionDelegate { }
