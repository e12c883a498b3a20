/*
 * Receives full-screen ad lifecycle broadcasts and forwards each one to a FullScreenAdListener.
 * Intents whose GFP_FULL_SCREEN_AD_KEY extra differs from this receiver's ad key are ignored. The
 * constructor builds an IntentFilter for the five actions handled in onReceive, and
 * getIntentFilter exposes it. Each recognised action maps to exactly one listener call. The
 * configuration-change action first reads a Configuration extra.
 */
package com.naver.gfpsdk.internal.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.ads.NasLogger;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import one.adconnection.sdk.internal.FullScreenAdListener;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenBroadcastReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);

    @NonNull
    public final FullScreenAdListener adListener;

    @NonNull
    public final String adKey;

    /**
     * Built once in the constructor and covers exactly the five actions that onReceive dispatches.
     */
    @Nullable
    public IntentFilter intentFilter;

    public FullScreenBroadcastReceiver(@NonNull FullScreenAdListener adListener, @NonNull String adKey) {
        Intrinsics.checkNotNullParameter(adListener, "adListener");
        Intrinsics.checkNotNullParameter(adKey, "receiveChannelId");
        this.adListener = adListener;
        this.adKey = adKey;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.naver.gfpsdk.nda.fullscreen.ready_to_show");
        intentFilter.addAction("com.naver.gfpsdk.nda.fullscreen.config_change");
        intentFilter.addAction("com.naver.gfpsdk.nda.fullscreen.shown");
        intentFilter.addAction("com.naver.gfpsdk.nda.fullscreen.hidden");
        intentFilter.addAction("com.naver.gfpsdk.nda.fullscreen.destroy");
        this.intentFilter = intentFilter;
    }

    /** Default-argument form: when bit 2 of the mask is set, an empty ad key is used. */
    public FullScreenBroadcastReceiver(
            FullScreenAdListener adListener,
            String adKey,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(adListener, (mask & 2) != 0 ? "" : adKey);
    }

    @Nullable
    public final IntentFilter getIntentFilter() {
        return intentFilter;
    }

    /**
     * areEqual compares nulls safely. A missing extra yields null, which never equals the non-null
     * adKey, so the result is false even for key "".
     */
    public final boolean matchesAdKey(
        @NonNull Intent intent
    ) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return Intrinsics.areEqual(adKey, intent.getStringExtra("GFP_FULL_SCREEN_AD_KEY"));
    }

    @Override
    public void onReceive(
            @Nullable Context context,
            @Nullable Intent intent
    ) {
        // Null intents and intents meant for another ad are dropped before any dispatch.
        if (intent == null || !matchesAdKey(intent)) {
            return;
        }

        // String.valueOf turns a null action into "null", which reaches the default branch instead
        // of throwing in the string switch.
        switch (String.valueOf(intent.getAction())) {
            case "com.naver.gfpsdk.nda.fullscreen.shown":
                adListener.onAdShown();
                return;
            case "com.naver.gfpsdk.nda.fullscreen.hidden":
                adListener.onAdHidden();
                return;
            case "com.naver.gfpsdk.nda.fullscreen.ready_to_show":
                adListener.onAdReadyToStart();
                return;
            case "com.naver.gfpsdk.nda.fullscreen.config_change":
                Configuration newConfig;
                // API 33 and later use the typed getParcelableExtra; older versions use the
                // untyped call with an instanceof check. In both cases the listener receives null
                // when the extra is missing or of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    newConfig = intent.getParcelableExtra("gfp_new_config", Configuration.class);
                } else {
                    Parcelable parcelable = intent.getParcelableExtra("gfp_new_config");
                    newConfig = parcelable instanceof Configuration ? (Configuration) parcelable : null;
                }
                adListener.onConfigurationChanged(newConfig);
                return;
            case "com.naver.gfpsdk.nda.fullscreen.destroy":
                adListener.onAdDestroyed();
                return;
            default:
                // Unknown actions are only logged at verbose level; no listener method is called.
                NasLogger.Companion.verbose(
                    "FullScreenBroadcastReceiver",
                    "No target action - " + intent.getAction());
                return;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

}
