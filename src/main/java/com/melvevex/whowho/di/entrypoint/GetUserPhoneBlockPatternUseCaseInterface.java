/*
 * Hilt entry point on the singleton component that exposes GetUserPhoneBlockPatternUseCase to
 * classes that cannot receive it through constructor or field injection.
 */
package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockPatternUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface GetUserPhoneBlockPatternUseCaseInterface {
   GetUserPhoneBlockPatternUseCase getUserPhoneBlockPatternUseCase();
}
