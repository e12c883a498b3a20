/*
 * Entry point that lets code outside injection fetch CheckSnatchUseCase from the singleton
 * component.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.CheckSnatchUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface CheckSnatchInterface {
    CheckSnatchUseCase getCheckSnatchUseCase();
}
