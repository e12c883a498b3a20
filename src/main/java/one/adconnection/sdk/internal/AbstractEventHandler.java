/*
 * Abstract AdBaseView whose subclasses handle an event through a ValueConsumer callback.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractEventHandler extends AdBaseView {
    public abstract void handleEvent(ValueConsumer cb);
}
