/*
 * Empty abstract base class; subclasses share only this type.
 */
package one.adconnection.sdk.internal;

public abstract class BaseTask {

}
