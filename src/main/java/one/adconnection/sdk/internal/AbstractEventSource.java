/*
 * Abstract base with no members, so extending it adds no behavior.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractEventSource {
}
