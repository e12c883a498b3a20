package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.SyncUseCase;

/**
 * Entry point for code that Hilt does not build (SyncUseCaseProvider, PackageReplacedReceiver,
 * RecorderPluginBinder) to reach the singleton SyncUseCase.
 */
@EntryPoint
@InstallIn({SingletonComponent.class})
public interface SyncInterface {
    SyncUseCase syncUseCase();
}
