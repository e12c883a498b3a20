/*
 * Empty abstract base class that declares nothing.
 */
package one.adconnection.sdk.internal;

public abstract class BaseWorker {
}
