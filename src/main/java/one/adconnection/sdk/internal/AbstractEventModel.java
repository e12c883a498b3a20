/*
 * Declares an empty abstract base class with no members of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractEventModel {
}
