/*
 * Hilt entry point that hands the singleton component's ProfileUseCase to code Hilt does not
 * inject.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.ProfileUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface ProfileInterface {
    ProfileUseCase getProfileUseCase();
}
