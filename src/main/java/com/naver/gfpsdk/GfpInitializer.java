/*
 * Implements the Initializer entry point: create checks its four arguments, sets the shared logger
 * level and hands everything to InternalGfpSdk.start, while the two getters read report options
 * and the user-agent factory from the InternalGfpSdk singleton.
 */
package com.naver.gfpsdk;

import android.content.Context;

import com.naver.ads.NasLogger;
import com.naver.gfpsdk.internal.InternalGfpSdk;

import one.adconnection.sdk.internal.BuildFlags;
import one.adconnection.sdk.internal.EventHub;
import one.adconnection.sdk.internal.Initializer;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.UserAgentFactory;

public final class GfpInitializer implements Initializer {

    @Override
    public void create(
            Context context,
            String userId,
            EventHub eventHub,
            Initializer.Listener initializerListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(eventHub, "eventHub");
        Intrinsics.checkNotNullParameter(initializerListener, "initializerListener");

        // The level is set before start runs, so any logging during startup already follows it:
        // DEBUG when BuildFlags.ENABLED is true, otherwise NONE.
        NasLogger.Companion.setLevel(BuildFlags.ENABLED ? NasLogger.LogLevel.DEBUG : NasLogger.LogLevel.NONE);

        // Start InternalGfpSdk
        InternalGfpSdk.start(context, userId, eventHub, initializerListener);
    }

    @Override
    public Initializer.NeloReportOptions getNeloReportOptions() {
        return InternalGfpSdk.INSTANCE.getSdkOptions();
    }

    @Override
    public UserAgentFactory getUserAgentFactory() {
        return InternalGfpSdk.INSTANCE.getUserProperties().getUserAgentFactory();
    }
}
