/*
 * Passes the two outcomes of a signal request into shared holders. A result puts the signal and
 * error pair into the ParamsHolder and, when a QueryInfoStore was given, puts the tag under the
 * same signal. A failure is stored as the holder's tag. Either path then calls onComplete on the
 * AdSignalListener.
 */
package one.adconnection.sdk.internal;

public class AdSignalListenerAdapter implements SignalResultListener {
    private AdSignalListener session;
    private ParamsHolder errorHandler;
    private QueryInfoStore listener;

    /**
     * With this constructor the QueryInfoStore stays null, so onResult drops the tag.
     */
    public AdSignalListenerAdapter(AdSignalListener session, ParamsHolder errorHandler) {
        this(session, null, errorHandler);
    }

    public AdSignalListenerAdapter(AdSignalListener session, QueryInfoStore listener, ParamsHolder errorHandler) {
        super();
        this.session = session;
        this.listener = listener;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onResult(String signal, String error, Object tag) {
        errorHandler.putParam(signal, error);
        if (listener != null) {
            listener.putQueryInfo(signal, tag);
        }
        session.onComplete();
    }

    @Override
    public void onFailure(String error) {
        errorHandler.setTag(error);
        session.onComplete();
    }
}
