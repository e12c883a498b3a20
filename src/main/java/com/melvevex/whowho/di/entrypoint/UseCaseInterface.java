/*
 * Entry point exposing GetUserPhoneBlockCountUseCase from the singleton component.
 * UserPhoneBlockCntInterface declares an accessor for the same type.
 */
package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface UseCaseInterface {
   GetUserPhoneBlockCountUseCase getUserPhoneBlockCountUseCase();
}
