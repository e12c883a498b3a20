package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.ResourceDependency;

/**
 * Entry point; the accessor is named syncUseCase, but its return type is ResourceDependency.
 */
@EntryPoint
@InstallIn({SingletonComponent.class})
public interface SyncInterface {
    ResourceDependency syncUseCase();
}
