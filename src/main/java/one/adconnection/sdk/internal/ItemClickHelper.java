package one.adconnection.sdk.internal;

import android.view.View;

/**
 * Helper class to help handling listener callback functions.
 */
public final class ItemClickHelper implements android.view.View.OnClickListener {
    final OnItemClickListener listener;

    final int sourceId;

    /**
     * @param supplied  The callback class that implements the method.
     * @param sourceId  The id passed back to the callback to tell the clicked views apart
     */
    public ItemClickHelper(OnItemClickListener supplied, int sourceId) {
        this.listener = supplied;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        // The listener must be non-null; nothing checks it here.
        listener.handleClick(sourceId, arg0);
    }

    public interface OnItemClickListener {
        /**
         * Interface definition for a callback to be invoked when a tap event has occurred.
         *
         * @param sourceId  The id given to the helper that forwards the click
         * @param view The clicked view
         */
        void handleClick(int sourceId, android.view.View view);
    }
}
