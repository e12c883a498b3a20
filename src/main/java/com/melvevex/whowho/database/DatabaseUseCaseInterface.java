/*
 * Hilt entry point that lets code built outside injection look up the singleton-scoped
 * GetSpamCallLiveUseCase.
 */
package com.melvevex.whowho.database;

import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DatabaseUseCaseInterface {
    GetSpamCallLiveUseCase getSpamCallLiveUseCase();
}
