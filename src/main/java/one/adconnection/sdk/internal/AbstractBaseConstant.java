/*
 * Empty abstract class with no members or behaviour for subclasses to inherit.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractBaseConstant {}
