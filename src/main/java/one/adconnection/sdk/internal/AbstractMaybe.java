/*
 * Base for Maybe-style sources. subscribe checks the observer, lets the RxJavaPlugins onSubscribe
 * hook replace it, and then hands the result to the subclass's subscribeActual.
 */
package one.adconnection.sdk.internal;

public abstract class AbstractMaybe implements MaybeSource {
    protected abstract void subscribeActual(MaybeCallback maybeCallback);

    @Override // one.adconnection.sdk.internal.MaybeSource
    public final void subscribe(MaybeCallback observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        // The hook may return a different observer, and subscribeActual receives that checked
        // return value rather than the original.
        MaybeCallback hookedObserver = RxJavaPlugins.onSubscribe(this, observer);
        ObjectHelper.requireNonNull(hookedObserver, "The RxJavaPlugins.onSubscribe hook returned a null MaybeObserver. Please check the handler provided to RxJavaPlugins.setOnMaybeSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
        try {
            subscribeActual(hookedObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e2);
            throw npe;
        }
    }
}
