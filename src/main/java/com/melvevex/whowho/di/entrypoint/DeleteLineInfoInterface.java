/*
 * Entry point whose one accessor returns the singleton component's DeleteLineInfoUseCase to code
 * outside injection.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.DeleteLineInfoUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface DeleteLineInfoInterface {
    DeleteLineInfoUseCase deleteLineInfoUseCase();
}
