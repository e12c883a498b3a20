/*
 * Declares an empty abstract class that adds no members of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractCardBase {
}
