package one.adconnection.sdk.internal;

/**
 * A Job that also exposes its result, state flow and exception.
 */
public interface CoroutineResultSource extends kotlinx.coroutines.Job {
    Object await(SuspendContinuation completion);

    Object getResult();

    SharedMarkerInterface getStateFlow();

    Throwable getException();
}
