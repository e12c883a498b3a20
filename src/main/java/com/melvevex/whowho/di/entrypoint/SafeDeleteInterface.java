/*
 * Entry point that lets code outside injection fetch SafeDeleteUseCase from the singleton
 * component.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.SafeDeleteUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface SafeDeleteInterface {

    SafeDeleteUseCase getSafeDeleteUseCase();
}
