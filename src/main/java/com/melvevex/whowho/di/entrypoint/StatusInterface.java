/*
 * Hilt entry point that hands the singleton component's StatusUseCase to code Hilt does not
 * inject.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.StatusUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface StatusInterface {
    StatusUseCase getStatusUseCase();
}
