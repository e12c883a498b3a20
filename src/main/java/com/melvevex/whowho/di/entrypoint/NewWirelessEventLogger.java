package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.AdLogger2;

/**
 * Entry point whose accessor returns AdLogger2 from the singleton component to callers outside
 * injection.
 */
@EntryPoint
@InstallIn({SingletonComponent.class})
public interface NewWirelessEventLogger {
   AdLogger2 getNewWirelessEventLogger();
}
