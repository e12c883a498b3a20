/*
 * Declares an empty abstract class that supplies a common type for models.
 */
package one.adconnection.sdk.internal;

public abstract class BaseModel {
}
