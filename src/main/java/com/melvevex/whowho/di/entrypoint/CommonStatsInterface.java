/*
 * Singleton-component entry point. Its accessor getCommonStatsUseCase returns a SubmitStatsUseCase
 * to callers that Hilt does not inject.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.SubmitStatsUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface CommonStatsInterface {
    SubmitStatsUseCase getCommonStatsUseCase();
}
