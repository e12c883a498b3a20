/*
 * Entry point whose accessor pushCollectUseCase returns the singleton component's
 * PushCollectUseCase to non-injected code.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.PushCollectUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface PushCollectInterface {
    PushCollectUseCase pushCollectUseCase();
}
