package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.WirelessEventLogger;

/**
 * Entry point whose accessor returns WirelessEventLogger from the singleton component to callers outside
 * injection.
 */
@EntryPoint
@InstallIn({SingletonComponent.class})
public interface NewWirelessEventLogger {
   WirelessEventLogger getNewWirelessEventLogger();
}
