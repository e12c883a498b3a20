/*
 * Singleton-component entry point. Its accessor deleteUserPhoneBlockUseCase returns a
 * CallerInfoLoader to code that Hilt does not inject.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.CallerInfoLoader;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface DeleteUserPhoneBlockInterface {
    CallerInfoLoader deleteUserPhoneBlockUseCase();
}
