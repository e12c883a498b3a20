/*
 * Entry point that lets code outside injection obtain NumberBlackwordInitialUseCase from the
 * singleton component.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.NumberBlackwordInitialUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface NumberBlackwordInitialInterface {
    NumberBlackwordInitialUseCase getNumberBlackwordInitialUseCase();

}
