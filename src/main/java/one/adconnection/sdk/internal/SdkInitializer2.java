/*
 * Starts the SDK's shared components once per instance. initialize checks the context, and if the
 * flag is still false, sets it, then starts the state manager, window focus monitor, setup,
 * resources, audio receiver, context holder and last-active tracker, in that order. setInitialized
 * can reset the flag.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public class SdkInitializer2 {
    private boolean initialized;

    private void checkContext(Context context) {
        ArgumentChecks.checkNotNull(context, "Application Context cannot be null");
    }

    public String getVersion() {
        return "1.4.10-Examplepartner";
    }

    public void initialize(Context context) {
        checkContext(context);
        if(!isInitialized()) {
            setInitialized(true);
            SdkStateManager.getInstance().init(context);
            WindowFocusMonitor.getInstance().start(context);
            SdkSetup.prepare(context);
            SdkResources.load(context);
            HdmiAudioStateMonitor.registerHdmiAudioReceiver(context);

            AppContextHolder.getInstance().setContext(context);
            LastActiveTracker.getInstance().init(context);

        }
    }

    public void setInitialized(boolean init) {
        initialized = init;
    }

    public boolean isInitialized() {
        return initialized;
    }

}
