/*
 * Empty abstract class that declares no fields or methods.
 */
package one.adconnection.sdk.internal;

public abstract class PlaceholderBaseThree3 {}
