/*
 * Hilt entry point that hands the singleton component's AnalyticsUtil to code Hilt does not
 * inject.
 */
package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.analytics.AnalyticsUtil;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface AnalyticsInterface {
   AnalyticsUtil getAnalyticsUtil();
}
