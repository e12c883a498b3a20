/*
 * Static facade over InternalGfpSdk with no state of its own: each method checks its non-null
 * arguments and then delegates. Initialization always ends in initialize(context, listener), which
 * the one-argument overload reaches through initializeWithDefaults$default with the listener
 * cleared to null. The getters and the setter read and write the SDK's core settings and user
 * properties.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.gfpsdk.internal.InternalGfpSdk;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static entry point that passes every call on to InternalGfpSdk.
 */
public final class AdSdkFacade {
    public static final AdSdkFacade INSTANCE = new AdSdkFacade();

    public static final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2 marks the listener as left out, so the helper passes null as the listener.
        initializeWithDefaults$default(context, null, 2, null);
    }

    public static final void initialize(Context context, InitializationListener initializationListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        InternalGfpSdk.requestInitialization(context, initializationListener);
    }

    public static void initializeWithDefaults$default(Context context, InitializationListener initializationListener, int mask, Object marker) {
        // Bit 2 of the mask means the caller omitted the listener, and marker is ignored; for
        // example, mask 2 gives 2 & 2 = 2, so the listener becomes null.
        if ((mask & 2) != 0) {
            initializationListener = null;
        }
        initialize(context, initializationListener);
    }

    public static final AdProviderConfig getSettings() {
        return InternalGfpSdk.INSTANCE.getCoreProperties();
    }

    public static final UserProperties getUserProperties() {
        return InternalGfpSdk.INSTANCE.getUserProperties();
    }

    public static final boolean isInitialized() {
        return InternalGfpSdk.isInitialized();
    }

    public static final void setUserProperties(UserProperties userProperties) {
        Intrinsics.checkNotNullParameter(userProperties, "userProperties");
        InternalGfpSdk.INSTANCE.setUserProperties(userProperties);
    }

    public interface InitializationListener {
        void onInitializationComplete(InitializationResult initializationResult);
    }

    public interface InitializationResult {
        String getMessage();

        boolean isSuccess();
    }
}
