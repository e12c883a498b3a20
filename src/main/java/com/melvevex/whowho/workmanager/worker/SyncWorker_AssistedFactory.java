package com.melvevex.whowho.workmanager.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory of the @HiltWorker SyncWorker: WorkManager supplies the context and the worker
 * parameters, the singleton component the rest of the constructor.
 */
@OriginatingElement(
    topLevelClass = SyncWorker.class
)
@AssistedFactory
public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<SyncWorker> {
}
