package one.adconnection.sdk.internal;

/**
 * Click listener that binding classes create for each click expression in their layout. It
 * forwards the click to the binding together with the number it was created with, so one
 * handleClick method in the binding can tell the clicked views apart.
 */
public final class CallbackClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener;

    final int mSourceId;

    /**
     * @param listener The binding that handles the click
     * @param sourceId The number passed back to the binding for this listener's view
     */
    public CallbackClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        /**
         * Called for a click on a view whose listener was created with sourceId.
         *
         * @param sourceId The number given to the listener of the clicked view
         * @param callbackArg_0 The clicked view
         */
        void handleClick(int sourceId, android.view.View callbackArg_0);
    }
}
