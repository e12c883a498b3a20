package com.melvevex.whowho.workmanager.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import one.adconnection.sdk.internal.GetTodayAlarmInfoUseCase;

/**
 * Factory of the @AssistedInject NotificationDDayCouponWorker, in the form Dagger's assisted factory
 * implementation delegates to: WorkManager's context and parameters come per call, the alarm use case
 * from its provider on each get.
 */
public final class NotificationDDayCouponWorker_Factory {
    private final javax.inject.Provider getTodayAlarmInfoUseCaseProvider;

    public NotificationDDayCouponWorker_Factory(javax.inject.Provider getTodayAlarmInfoUseCaseProvider) {
        this.getTodayAlarmInfoUseCaseProvider = getTodayAlarmInfoUseCaseProvider;
    }

    public NotificationDDayCouponWorker get(Context context, WorkerParameters params) {
        return newInstance(context, params, (GetTodayAlarmInfoUseCase) getTodayAlarmInfoUseCaseProvider.get());
    }

    public static NotificationDDayCouponWorker_Factory create(javax.inject.Provider getTodayAlarmInfoUseCaseProvider) {
        return new NotificationDDayCouponWorker_Factory(getTodayAlarmInfoUseCaseProvider);
    }

    public static NotificationDDayCouponWorker newInstance(Context context, WorkerParameters params, GetTodayAlarmInfoUseCase getTodayAlarmInfoUseCase) {
        return new NotificationDDayCouponWorker(context, params, getTodayAlarmInfoUseCase);
    }
}
