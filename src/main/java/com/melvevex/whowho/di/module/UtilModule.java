/*
 * Hilt module installed in the singleton component that supplies three application-wide objects:
 * an AlarmScheduler2, an OutgoingCheckUtil and a WirelessEventLogger. Each provider method first
 * passes every parameter to Kotlin's Intrinsics.checkNotNullParameter, which throws with the
 * parameter's name on null, and then constructs the concrete object from the injected values.
 * Because each method is @Singleton in SingletonComponent, the component reuses the first instance
 * instead of calling the method again. The factory classes in this package call these methods.
 */
package com.melvevex.whowho.di.module;

import android.content.Context;

import com.melvevex.whowho.analytics.AnalyticsUtil;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.util.OutgoingCheckUtil;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.WirelessEventLogger;
import one.adconnection.sdk.internal.AlarmScheduler2;
import one.adconnection.sdk.internal.WhoWhoAlarmScheduler;
import one.adconnection.sdk.internal.ConfigDependency;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.TeamviewerDetectUseCase;
import one.adconnection.sdk.internal.WirelessQualityTracker;
import one.adconnection.sdk.internal.WirelessQualityReporter;

import javax.inject.Singleton;

@Module
@InstallIn({SingletonComponent.class})
public final class UtilModule {
    // The context is qualified with @ApplicationContext, which matches the application-wide
    // lifetime of the returned scheduler.
    @Provides
    @Singleton
    public final AlarmScheduler2 provideAlarmUtils(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // WhoWhoAlarmScheduler is the tree's AlarmScheduler2 (the scheduler SdmPeriodCycleUseCase,
        // AppCheckEncUseCase and PackageReplacedReceiver call); AlarmUtils needs no method here, it
        // has an @Inject constructor.
        return new WhoWhoAlarmScheduler(context);
    }

    // Every parameter comes from the graph, so TeamviewerDetectUseCase and AppSharedPreferences
    // need bindings reachable from this component, or Dagger rejects the graph at build time.
    @Provides
    @Singleton
    public final OutgoingCheckUtil provideOutgoingCheckUtil(@ApplicationContext Context context, AppSharedPreferences prefs, TeamviewerDetectUseCase teamviewerDetectUseCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(teamviewerDetectUseCase, "teamviewerDetectUseCase");
        // The arguments go to OutgoingCheckUtil in the order context, prefs, use case.
        return new OutgoingCheckUtil(context, prefs, teamviewerDetectUseCase);
    }

    // Exposes WirelessQualityTracker only through WirelessEventLogger. The constructor argument order must
    // match the parameter order shown, because wirelessEvent and wireLessEventNew have different
    // types and cannot be swapped.
    @Provides
    @Singleton
    public final WirelessEventLogger provideWirelessEventLogger(@ApplicationContext Context context, AnalyticsUtil analyticsUtil, WirelessQualityReporter wirelessEvent, ConfigDependency wireLessEventNew) {
        // All four checks run before construction, so a null dependency fails here, naming the
        // parameter, rather than somewhere inside the tracker.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsUtil, "analyticsUtil");
        Intrinsics.checkNotNullParameter(wirelessEvent, "wirelessEvent");
        Intrinsics.checkNotNullParameter(wireLessEventNew, "wireLessEventNew");
        return new WirelessQualityTracker(context, analyticsUtil, wirelessEvent, wireLessEventNew);
    }
}
