/*
 * Despite its name, this is an entry point interface. Its accessor returns the singleton
 * component's WalletTokenUseCase to code outside injection.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.WalletTokenUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface WalletUseCase {
    WalletTokenUseCase getWalletTokenUseCase();
}
