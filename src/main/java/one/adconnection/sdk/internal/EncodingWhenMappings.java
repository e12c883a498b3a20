/*
 * Abstract class declaring nothing; it has no fields, constructors or methods.
 */
package one.adconnection.sdk.internal;

public abstract class EncodingWhenMappings {
}
