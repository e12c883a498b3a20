package one.adconnection.sdk.internal;

/**
 * Declares an abstract class with no members, usable only as a base type.
 */
public abstract class BaseDialogModel {

}
