/*
 * Entry point on the singleton component that gives code outside injection four bindings:
 * GetPhoneInfoUseCase, DeleteHistoryUseCase, InsertSchLineUseCase and InsertContactLastUseCase.
 * Each accessor returns the component's binding for its type.
 */
package com.melvevex.whowho.di.entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import one.adconnection.sdk.internal.DeleteHistoryUseCase;
import one.adconnection.sdk.internal.InsertContactLastUseCase;
import one.adconnection.sdk.internal.InsertSchLineUseCase;
import one.adconnection.sdk.internal.GetPhoneInfoUseCase;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface BlockNumberInterface {
   GetPhoneInfoUseCase getPhoneInfoUseCase();

   DeleteHistoryUseCase deleteHistoryUseCase();

   InsertSchLineUseCase insertSchLineUseCase();

   InsertContactLastUseCase insertContactLastUseCase();
}
