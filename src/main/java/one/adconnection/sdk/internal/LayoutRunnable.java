/*
 * Runnable that passes the target's source and current state to the target's callback.
 */
package one.adconnection.sdk.internal;

class LayoutRunnable implements Runnable {
    final CallbackOwner target;

    LayoutRunnable(CallbackOwner target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.callback.dispatch(this.target.source, this.target.state.current());
    }
}
