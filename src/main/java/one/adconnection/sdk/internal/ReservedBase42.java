/*
 * Abstract class with no members; it contributes only its type.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBase42
{
}
