/*
 * Coordinates the executors used for image loading. Load tasks first go to a distributor executor,
 * which checks the disk cache. Each task then goes to the secondary executor when its file exists,
 * or to the primary executor otherwise. Before each hand-off, default executors that were shut
 * down are recreated from the configuration. The class also shares per-cache-key locks, a map from
 * adapter width to cache key, a monitor object and started, completed and cancelled flags with its
 * callers.
 */
package one.adconnection.sdk.internal;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

class TaskExecutorManager {
    final LoaderConfiguration config;
    private final AtomicBoolean startedFlag = new AtomicBoolean(false);
    private final AtomicBoolean completedFlag = new AtomicBoolean(false);
    private final AtomicBoolean cancelledFlag = new AtomicBoolean(false);
    private final Object monitor = new Object();
    /**
     * Keyed by the adapter's width, so adapters with equal widths share one entry and the last
     * setValue wins.
     */
    private final Map<Integer, String> values = Collections.synchronizedMap(new HashMap());
    /**
     * WeakHashMap is not thread-safe by itself, and here it is only touched inside the
     * synchronized getKeyLock. An entry can disappear once its key string is no longer strongly
     * reachable.
     */
    private final Map<String, ReentrantLock> keyLocks = new WeakHashMap();
    private Executor primaryExecutor;
    private Executor secondaryExecutor;
    private Executor distributorExecutor;

    /**
     * Only executors not marked custom in the configuration are rebuilt, and those are cast to
     * ExecutorService, so a default executor must be one. Both are rebuilt with the same pool
     * size, priority and queue type.
     */
    private void recreateStaleExecutors() {
        if (!this.config.customPrimaryExecutor && ((ExecutorService) this.primaryExecutor).isShutdown()) {
            LoaderConfiguration cfg = this.config;
            this.primaryExecutor = ExecutorFactory.createExecutor(cfg.threadPoolSize, cfg.threadPriority, cfg.queueType);
        }
        if (!this.config.customSecondaryExecutor && ((ExecutorService) this.secondaryExecutor).isShutdown()) {
            LoaderConfiguration cfg2 = this.config;
            this.secondaryExecutor = ExecutorFactory.createExecutor(cfg2.threadPoolSize, cfg2.threadPriority, cfg2.queueType);
        }
    }

    TaskExecutorManager(LoaderConfiguration cfg) {
        this.config = cfg;
        this.primaryExecutor = cfg.primaryExecutor;
        this.secondaryExecutor = cfg.secondaryExecutor;
        // The distributor is created here and is not covered by recreateStaleExecutors, unlike the
        // other two executors.
        this.distributorExecutor = ExecutorFactory.createTaskDistributor();
    }

    AtomicBoolean getStartedFlag() {
        return this.startedFlag;
    }

    /**
     * Synchronized so that concurrent callers for the same key receive the same lock.
     */
    synchronized ReentrantLock getKeyLock(String memoryCacheKey) {
        ReentrantLock rkeyLock = this.keyLocks.get(memoryCacheKey);
        // A missing entry, including one dropped by the weak map, gets a fresh lock. The lock for
        // a key is therefore shared only while that key is still referenced.
        if (rkeyLock == null) {
            rkeyLock = new ReentrantLock();
            this.keyLocks.put(memoryCacheKey, rkeyLock);
        }
        return rkeyLock;
    }

    void execute(Runnable task) {
        // Runs the task on the distributor, not on a loading executor.
        this.distributorExecutor.execute(task);
    }

    void removeValue(ImageAdapter imageAdapter) {
        this.values.remove(Integer.valueOf(imageAdapter.getWidth()));
    }

    void setValue(ImageAdapter imageAdapter, String memoryCacheKey) {
        this.values.put(Integer.valueOf(imageAdapter.getWidth()), memoryCacheKey);
    }

    // Tasks whose image is already on disk run on the secondary executor, the rest on the primary one.
    void dispatchLoad(final LoadImageTask task) {
        this.distributorExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The disk lookup runs on the distributor thread, so the caller of dispatchLoad
                // does not wait for it.
                File image = TaskExecutorManager.this.config.diskCache.get(task.imageUri);
                boolean isImageCachedOnDisk = image != null && image.exists();
                // Recreation must come before the hand-off, or a task could be submitted to a
                // shut-down executor and be rejected.
                TaskExecutorManager.this.recreateStaleExecutors();
                if (isImageCachedOnDisk) {
                    TaskExecutorManager.this.secondaryExecutor.execute(task);
                } else {
                    TaskExecutorManager.this.primaryExecutor.execute(task);
                }
            }
        });
    }

    void executeSecondary(RestoreImageTask restoreImageTaskFromCacheTask) {
        // Restore tasks skip the disk check and always go to the secondary executor, after any
        // stale one is rebuilt.
        recreateStaleExecutors();
        this.secondaryExecutor.execute(restoreImageTaskFromCacheTask);
    }

    Object getMonitor() {
        return this.monitor;
    }

    String getValue(ImageAdapter imageAdapter) {
        return this.values.get(Integer.valueOf(imageAdapter.getWidth()));
    }

    boolean isCompleted() {
        return this.completedFlag.get();
    }

    boolean isCancelled() {
        return this.cancelledFlag.get();
    }
}
