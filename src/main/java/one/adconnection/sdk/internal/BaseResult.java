/*
 * Declares an abstract class with no members, used as a shared result type.
 */
package one.adconnection.sdk.internal;

public abstract class BaseResult {
}
