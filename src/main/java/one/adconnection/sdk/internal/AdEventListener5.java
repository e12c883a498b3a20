/*
 * Declares an interface that adds no methods beyond those of FunctionDelegate.
 */
package one.adconnection.sdk.internal;

public interface AdEventListener5 extends FunctionDelegate {}
