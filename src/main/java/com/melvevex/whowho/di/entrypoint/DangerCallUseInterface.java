/*
 * Entry point whose one accessor returns the singleton component's DangerCallUseCase to code
 * outside injection.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.DangerCallUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface DangerCallUseInterface {
    DangerCallUseCase getDangerCallUseCase();
}
