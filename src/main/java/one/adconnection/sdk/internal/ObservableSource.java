/*
 * Single-method contract: an implementation accepts a SourceObserver through subscribe.
 */
package one.adconnection.sdk.internal;

public interface ObservableSource {
    void subscribe(SourceObserver observer);
}
