package com.melvevex.whowho.workmanager.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.melvevex.whowho.data.preference.AppSharedPreferences;

import one.adconnection.sdk.internal.SyncUseCase;

/**
 * Factory of the @AssistedInject SyncWorker, in the form Dagger's assisted factory implementation
 * (SyncWorker_AssistedFactory_Impl) delegates to: WorkManager's context and parameters come per call,
 * the use case and preferences from the providers on each get.
 */
public final class SyncWorker_Factory {
    private final javax.inject.Provider syncUseCaseProvider;
    private final javax.inject.Provider prefsProvider;

    public SyncWorker_Factory(javax.inject.Provider syncUseCaseProvider, javax.inject.Provider prefsProvider) {
        this.syncUseCaseProvider = syncUseCaseProvider;
        this.prefsProvider = prefsProvider;
    }

    public SyncWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, (SyncUseCase) syncUseCaseProvider.get(), (AppSharedPreferences) prefsProvider.get());
    }

    public static SyncWorker_Factory create(javax.inject.Provider syncUseCaseProvider, javax.inject.Provider prefsProvider) {
        return new SyncWorker_Factory(syncUseCaseProvider, prefsProvider);
    }

    public static SyncWorker newInstance(Context context, WorkerParameters workerParameters, SyncUseCase syncUseCase, AppSharedPreferences prefs) {
        return new SyncWorker(context, workerParameters, syncUseCase, prefs);
    }
}
