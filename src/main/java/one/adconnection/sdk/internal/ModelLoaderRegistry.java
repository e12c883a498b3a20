/*
 * Holds the registered model-loader factories and answers which loaders can handle a given model
 * object. register appends to the MultiModelLoaderFactory and empties the per-class cache.
 * getModelLoadersForModel takes the model's runtime class and builds an unmodifiable loader list
 * for it once, then caches it. It then keeps only the loaders whose handles() accepts the object.
 * The cache and the factory are touched only inside the registry's synchronized methods.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    private final LoaderCache loaderCache = new LoaderCache();
    private final MultiModelLoaderFactory multiModelLoaderFactory;

    private static class LoaderCache {
        /**
         * Maps a model class to its CachedLoaders wrapper; it has no locking of its own and relies
         * on the registry's synchronized callers.
         */
        private final Map cache = new HashMap();

        LoaderCache() {
        }

        public void clear() {
            this.cache.clear();
        }

        public List get(Class cls) {
            CachedLoaders cachedLoaders = (CachedLoaders) this.cache.get(cls);
            // null means the class has not been cached since the last clear, not that it has no
            // loaders.
            return cachedLoaders == null ? null : cachedLoaders.loaders;
        }

        public void put(Class cls, List list) {
            // A second put for the same class throws; getOrCacheLoaders puts only after a miss
            // under the same lock.
            if (((CachedLoaders) this.cache.put(cls, new CachedLoaders(list))) != null) {
                throw new IllegalStateException("Already cached loaders for model: " + cls);
            }
        }

        private static class CachedLoaders {
            final List loaders;

            public CachedLoaders(List<ModelLoader> list) {
                this.loaders = list;
            }
        }
    }

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> pool) {
        this(new MultiModelLoaderFactory(pool));
    }

    private static Class getModelClass(Object obj) {
        return obj.getClass();
    }

    private synchronized List getOrCacheLoaders(Class cls) {
        List list;
        List list2 = this.loaderCache.get(cls);
        list = list2;
        if (list2 == null) {
            // Made unmodifiable because the same list is handed to every caller.
            list = Collections.unmodifiableList(this.multiModelLoaderFactory.getModelLoaders(cls));
            this.loaderCache.put(cls, list);
        }
        return list;
    }

    public synchronized void register(Class cls, Class cls2, ModelLoaderFactory modelLoaderFactory) {
        this.multiModelLoaderFactory.append(cls, cls2, modelLoaderFactory);
        // Drops every cached list so the next lookup rebuilds it with the new factory included.
        this.loaderCache.clear();
    }

    /**
     * Returns the factory's getDataClasses result for cls and leaves the loader cache alone.
     */
    public synchronized List getModelLoaders(Class cls) {
        return this.multiModelLoaderFactory.getDataClasses(cls);
    }

    public List getModelLoadersForModel(Object obj) {
        List orCacheLoaders = getOrCacheLoaders(getModelClass(obj));
        // No loader is registered for this class at all, so the exception carries no candidate
        // list.
        if (orCacheLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(obj);
        }
        int size = orCacheLoaders.size();
        // Starts as the shared empty list; i stays 1 until the first match, so a real list is
        // allocated only once a loader handles the model.
        List arrayList = Collections.emptyList();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            ModelLoader modelLoader = (ModelLoader) orCacheLoaders.get(i2);
            if (modelLoader.handles(obj)) {
                int i3 = i;
                List list = arrayList;
                if (i != 0) {
                    // Sized for the candidates left, e.g. a first match at index 2 of 5 reserves 3
                    // slots, the most that can still match.
                    list = new ArrayList(size - i2);
                    i3 = 0;
                }
                list.add(modelLoader);
                arrayList = list;
                i = i3;
            }
        }
        // Loaders exist but none handles this object, so the exception lists the candidates.
        if (arrayList.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(obj, orCacheLoaders);
        }
        return arrayList;
    }

    private ModelLoaderRegistry(MultiModelLoaderFactory multiModelLoaderFactory) {
        this.multiModelLoaderFactory = multiModelLoaderFactory;
    }
}
