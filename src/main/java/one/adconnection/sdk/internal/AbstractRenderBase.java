/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractRenderBase {}
