/*
 * Singleton-component entry point giving code outside injection two bindings through separate
 * accessors: GuardiansAllUseCase and UserInviteCheckUseCase.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.GuardiansAllUseCase;
import one.adconnection.sdk.internal.UserInviteCheckUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface ProtectInterface {
    GuardiansAllUseCase getGuardiansAllUseCase();
    UserInviteCheckUseCase getUserInviteCheckUseCase();
}
