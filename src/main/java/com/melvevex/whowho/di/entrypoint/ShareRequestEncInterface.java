/*
 * Entry point whose one accessor returns the singleton component's ShareRequestEncUseCase to code
 * that Hilt does not inject.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.ShareRequestEncUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface ShareRequestEncInterface {

    ShareRequestEncUseCase getShareRequestEncUseCase();
}
