/*
 * Singleton-component entry point with two accessors: GetUserPhoneBlockCountUseCase, also
 * reachable through UseCaseInterface, and UserPhoneBlockFlagCountUseCase. Code outside injection
 * can read both from one handle.
 */
package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.UserPhoneBlockFlagCountUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface UserPhoneBlockCntInterface {
    GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase();
    UserPhoneBlockFlagCountUseCase getUserPhoneBlockFlagCountUseCase();
}
