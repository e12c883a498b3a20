/*
 * Declares an empty abstract base class that adds no fields or methods.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractDataModel {
}
