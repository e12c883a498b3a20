package com.melvevex.whowho.workmanager.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts NotificationDDayCouponWorker's assisted factory into the map that HiltWorkerFactory reads, keyed by the worker's
 * class name (the name WorkManager passes to createWorker).
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationDDayCouponWorker.class
)
public interface NotificationDDayCouponWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.melvevex.whowho.workmanager.worker.NotificationDDayCouponWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(NotificationDDayCouponWorker_AssistedFactory factory);
}
