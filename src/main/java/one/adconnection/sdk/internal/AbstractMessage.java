/*
 * Empty abstract base class whose only member is a public no-argument constructor.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMessage {
    public AbstractMessage() {
    }
}
