/*
 * Declares a coroutine context element with two hooks: one updates a context and returns a state
 * object, the other restores a context given such a state. The nested static helpers forward fold
 * and plus to CoroutineContext.Element's default implementations, so implementors keep the
 * standard element behavior.
 */
package one.adconnection.sdk.internal;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineInterceptor extends CoroutineContext.Element {
    Object updateContext(CoroutineContext context);

    void restoreContext(CoroutineContext context, Object state);

    abstract class DefaultImpls {
        public static Object fold(CoroutineInterceptor coroutineInterceptor, Object initial, TwoArgFunction operation) {
            return CoroutineContext.Element.DefaultImpls.fold(coroutineInterceptor, initial, operation);
        }

        public static CoroutineContext plus(CoroutineInterceptor coroutineInterceptor, CoroutineContext coroutineContext) {
            return CoroutineContext.Element.DefaultImpls.plus(coroutineInterceptor, coroutineContext);
        }
    }
}
