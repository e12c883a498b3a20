/*
 * Empty abstract class with no members; it only supplies a type.
 */
package one.adconnection.sdk.internal;

public abstract class ReservedBaseFour3 {}
