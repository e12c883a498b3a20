package one.adconnection.sdk.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that binding classes create for each parameterless lambda in their layout. Invoking
 * it calls back into the binding with the number it was created with, so one method in the binding
 * serves every such lambda of the layout.
 */
public final class FunctionCallback implements Function0<Unit> {
    final Listener mListener;

    final int mSourceId;

    /**
     * @param listener The binding that runs the lambda
     * @param sourceId The number passed back to the binding for this lambda
     */
    public FunctionCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        /**
         * Runs the lambda created with sourceId.
         *
         * @param sourceId The number given to the callback
         */
        Unit _internalCallbackInvoke(int sourceId);
    }
}
