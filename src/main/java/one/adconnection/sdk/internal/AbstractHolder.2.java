/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractHolder {

}
