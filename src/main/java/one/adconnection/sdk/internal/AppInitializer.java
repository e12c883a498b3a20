/*
 * Holds process-wide SDK state in static fields and sets it up once: init stores the context,
 * builds the app properties, starts the remote config load, then initializes the startup helper,
 * session state and device registration. Before init, the fields hold defaults and fetchConfig
 * returns an already completed result carrying the default config. After a successful load,
 * onConfigFetched swaps in the loaded config, which getRemoteConfig then returns.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer {

    public static final AppInitializer INSTANCE = new AppInitializer();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static Context applicationContext;
    public static AppConfig remoteConfig = AppConfigLoader.Companion.defaultConfig();
    public static AppInfo adConfig = new AppProperties(null, null, null, null, 15, null);
    public static DeviceInfoProvider storeConfig = new DevicePropertiesImpl(null, null, null, null, null, null, null, null, null, null, null, null, false, false, 16383, null);


    public static void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // compareAndSet lets only the first caller run the setup, even with concurrent calls;
        // later calls, including ones with a different context, do nothing.
        if (initialized.compareAndSet(false, true)) {
            applicationContext = context;
            adConfig = AppProperties.Companion.create(applicationContext);
            ContextHolder.attach(context);
            // Runs after initialized is true and applicationContext is set, so it takes the
            // loading path rather than returning the default.
            INSTANCE.fetchConfig();

            StartupHelper helper = StartupHelper.INSTANCE;
            helper.init(context);
            SessionState.init(applicationContext);
            DeviceRegistry.register(applicationContext
                    , (String) helper.getLazyKey().getValue()
                    , SessionState.INSTANCE.getCurrent());
        }
    }

    public static void onConfigFetched(Deferred it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only a successful result that is not null replaces remoteConfig; a failure or a null
        // result keeps the previous value.
        if (!(!it.isSuccessful())) {
            Object result = it.getResult();
            if (result != null) {
                remoteConfig = (AppConfig) result;
            }
        }
    }

    public static Context getApplicationContext() {
        Context context = applicationContext;
        return context == null ? null : context;
    }

    public final void refreshConfig() {
        SessionState.refresh();
    }

    public final Deferred fetchConfig() {
        Deferred deferred;
        if (initialized.get()) {
            AppConfigLoader.Companion loader = AppConfigLoader.Companion;
            Context context = applicationContext;
            if (context == null) {
                // throwUninitializedProperty throws, so the null assignment after it is never
                // reached.
                Intrinsics.throwUninitializedProperty("applicationContext");
                context = null;
            }

            deferred = Deferred.continueWithDefault(loader.load(context), AppInitializer::onConfigFetched, null, 2, null);
        } else {
            RequestExecutor exec = new RequestExecutor(null, 1, null);
            exec.complete(AppConfigLoader.Companion.defaultConfig());
            deferred = exec.getFuture();
        }

        return deferred;
    }

    public final AppInfo getAdConfig() {
        return adConfig;
    }

    public final AppConfig getRemoteConfig() {
        return remoteConfig;
    }

    public final DeviceInfoProvider getStoreConfig() {
        // With a context, a fresh provider is built on every call and stored in storeConfig;
        // without one, the stored value (the one set at class load, or the last one built) is
        // returned.
        Context context = getApplicationContext();
        if (context != null) {
            DeviceInfoProvider provider = DevicePropertiesImpl.Companion.create(context);
            storeConfig = provider;
            if (provider != null) {
                return provider;
            }
        }

        return storeConfig;
    }

    public final String getDeviceId() {
        Context context = applicationContext;
        if (context == null) {
            Intrinsics.throwUninitializedProperty("applicationContext");
            context = null;
        }

        return DeviceRegistry.getDeviceId(context);
    }
}
