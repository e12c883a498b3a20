/*
 * Entry point giving code outside injection two singleton-component bindings: CallSettings,
 * returned by blockRequestPhoneNumberUseCase, and InsertUserPhoneBlockUseCase.
 */
package com.melvevex.whowho.di.entrypoint;

import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.CallSettings;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface InsertUserPhoneBlockInterface {
   CallSettings blockRequestPhoneNumberUseCase();

   InsertUserPhoneBlockUseCase insertUserPhoneBlockUseCase();
}
