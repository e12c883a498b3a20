/*
 * Abstract class with no members of its own, giving mappers a shared supertype.
 */
package one.adconnection.sdk.internal;

public abstract class BaseMapper {
}
