/*
 * Passes an uncaught coroutine exception to every handler from ExceptionHandlerRegistry, then
 * reports it, unless a handler stops it by throwing ExceptionSuccessfullyProcessed.
 */
package one.adconnection.sdk.internal;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public abstract class CoroutineExceptions {
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) ExceptionHandlerRegistry.getHandlers()) {
            try {
                // lets the compiler accept the checked catch below
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed processed) {
                // a handler marked the exception as fully processed
                return;
            } catch (Throwable e)  {
                // A failing handler does not end the loop: its throwable is merged with the
                // original through handlerException and reported, and the remaining handlers still
                // run.
                ExceptionHandlerRegistry.reportThrowable(CoroutineExceptionHandlerKt.handlerException(exception, e));
            }
        }

        // Reached when no handler claimed the exception, including when the registry is empty; a
        // failure while attaching the context as a suppressed diagnostic is ignored, so the
        // original is still reported.
        try {
            ExceptionHelper.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable e) {
            // ignored
        }
        ExceptionHandlerRegistry.reportThrowable(exception);
    }
}
