/*
 * Empty abstract base type that ad model classes can extend; it declares no members.
 */
package one.adconnection.sdk.internal;

public abstract class AdBaseModel {
}
