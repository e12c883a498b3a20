/*
 * Runs a one-time setup of several context-based helpers, guarded by an initialized flag.
 * initialize first passes the context to ContextChecks.requireNonNull. On the first call it sets
 * the flag and then calls the setup helpers in a fixed order, from the audio focus controller
 * through to the usage time tracker. Later calls skip the setup. getVersion returns a fixed
 * string.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

public class FyberSdkInitializer {

    private boolean initialized;

    private void checkApplicationContext(Context context) {
        ContextChecks.requireNonNull(context, "Application Context cannot be null");
    }

    String getVersion() {
        return "1.4.2-Fyber";
    }

    void initialize(Context context) {
        checkApplicationContext(context);
        // 한 번만 초기화
        if (!isInitialized()) {
            // The flag is set before the setup calls. If one of them throws, later calls to
            // initialize still skip setup rather than retrying it.
            setInitialized(true);

            AudioFocusController.getInstance().start(context);
            ContextInitializer.getInstance().initialize(context);
            ContextSetup.setup(context);
            ContextConfigurator.configure(context);
            ContextRegistrar.register(context);
            AppContextHolder3.getInstance().setContext(context);
            UsageTimeTracker.getInstance().start(context);
        }
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return initialized;
    }

}
