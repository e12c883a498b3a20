package one.adconnection.sdk.internal;

/**
 * Lifecycle listener whose callbacks do nothing.
 */
class NoOpLifecycleObserver implements LifecycleListener {

    /**
     * Does nothing, so it can be registered wherever a listener is required.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
