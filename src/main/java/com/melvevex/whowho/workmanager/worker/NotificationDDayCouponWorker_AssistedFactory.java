package com.melvevex.whowho.workmanager.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory of the @HiltWorker NotificationDDayCouponWorker: WorkManager supplies the context and the worker
 * parameters, the singleton component the rest of the constructor.
 */
@OriginatingElement(
    topLevelClass = NotificationDDayCouponWorker.class
)
@AssistedFactory
public interface NotificationDDayCouponWorker_AssistedFactory extends WorkerAssistedFactory<NotificationDDayCouponWorker> {
}
