/*
 * Singleton-component entry point. Its accessor getWirelessEventNew returns a ConfigDependency to
 * code that Hilt does not inject.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.ConfigDependency;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface WirelessEventNewInterface{
   ConfigDependency getWirelessEventNew();
}
