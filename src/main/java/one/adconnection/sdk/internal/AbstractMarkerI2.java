/*
 * Empty abstract class with no fields, methods or behaviour of its own.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMarkerI2 {

}
