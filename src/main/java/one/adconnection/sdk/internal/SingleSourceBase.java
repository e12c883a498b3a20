/*
 * Subscription entry point for a single-value source: it checks the observer, lets the subscribe
 * hook replace it, then hands it to subscribeActual, where subclasses put their work. A
 * NullPointerException thrown there is rethrown as is, and other failures are passed to a check
 * and then wrapped.
 */
package one.adconnection.sdk.internal;

public abstract class SingleSourceBase implements Callback2 {
   @Override
   public final void subscribe(ConfigModel observer) {
      NullCheck.requireNonNull(observer, "observer is null");
      // The hook may return a different observer, so a second null check guards whatever it
      // returns.
      ConfigModel observer2 = SubscribeHooks.onSubscribe(this, observer);
      NullCheck.requireNonNull(observer2,
            "The RxJavaPlugins.onSubscribe hook returned a null SingleObserver. Please check the handler provided to RxJavaPlugins.setOnSingleSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
      try {
         this.subscribeActual(observer2);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         // any other failure is reported as a NullPointerException carrying the cause
         FatalErrorCheck.throwIfFatal(e);
         NullPointerException wrapped = new NullPointerException("subscribeActual failed");
         wrapped.initCause(e);
         throw wrapped;
      }
   }

   protected abstract void subscribeActual(ConfigModel observer);
}
