/*
 * Tells Hilt how to build a TextSmishingChecker in the singleton component from preferences, a
 * SmishingAnalytics instance and two smishing use cases.
 */
package com.melvevex.whowho.di.module;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.RequestRealTimeSmishingDetectUseCase;
import com.melvevex.whowho.layer.domains.SaveSmishingDetectionResultUseCase;
import com.melvevex.whowho.util.smishing.TextSmishingChecker;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.SmishingAnalytics;

@Module
@InstallIn(SingletonComponent.class)
public final class SmishingModule {
  
  /**
   * There is no scope annotation, so each injection point gets a newly constructed
   * TextSmishingChecker. The four arguments go to its constructor in the order received.
   */
  @Provides
  public final TextSmishingChecker textSmishingChecker(final AppSharedPreferences prefs, final SmishingAnalytics sendSmishingCheckIA, final SaveSmishingDetectionResultUseCase saveSmishingDetectionResultUseCase, final RequestRealTimeSmishingDetectUseCase requestRealTimeSmishingDetectUseCase) {
    return new TextSmishingChecker(prefs, sendSmishingCheckIA, saveSmishingDetectionResultUseCase, requestRealTimeSmishingDetectUseCase);
  }
}
