/*
 * Singleton-component entry point. Its accessor getWirelessEvent returns a WirelessQualityReporter
 * to code that Hilt does not inject.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.WirelessQualityReporter;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface WirelessEventInterface{
   WirelessQualityReporter getWirelessEvent();
}
