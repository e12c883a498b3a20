/*
 * Caches Glide LoadPaths keyed by three classes in a lock-guarded ArrayMap. A null path is stored
 * as a shared marker, so a cached "no path" differs from a miss, which get returns as null.
 */
package one.adconnection.sdk.internal;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    /**
     * Built once with Object.class types and no decoders; it is only stored in place of null and
     * recognised by isEmptyPath.
     */
    private static final LoadPath NO_OP_PATH;

    static {
        NO_OP_PATH = new LoadPath(
                Object.class,
                Object.class,
                Object.class,
                Collections.singletonList(
                        new DecodePath(
                                Object.class,
                                Object.class,
                                Object.class,
                                Collections.emptyList(),
                                new IdentityTransformation(),
                                null)),
                null);
    }
	private final ArrayMap cache;

    private final AtomicReference keyHolder = new AtomicReference();

	public LoadPathCache()
	{
		cache = new ArrayMap();
	}

	private LoadPathKey obtainKey(Class firstClass, Class secondClass, Class thirdClass)
	{
		// getAndSet(null) gives the pooled key to one thread at a time; a concurrent caller finds
		// null and allocates its own, so no two threads mutate the same key.
		LoadPathKey pooledKey = (LoadPathKey)keyHolder.getAndSet(null);
		LoadPathKey key = pooledKey;
		if(pooledKey == null)
			key = new LoadPathKey();
		key.set(firstClass, secondClass, thirdClass);
		return key;
	}

	public LoadPath get(Class firstClass, Class secondClass, Class thirdClass)
	{
		LoadPathKey key = obtainKey(firstClass, secondClass, thirdClass);
		LoadPath loadPath;
		synchronized(cache)
		{
			loadPath = (LoadPath)cache.get(key);
		}
		// Returns the key to the pool; if another thread already returned one, that one is
		// dropped.
		keyHolder.set(key);
		return loadPath;
	}

    public boolean isEmptyPath(LoadPath loadPath) {
        return NO_OP_PATH.equals(loadPath);
    }

	public void put(Class firstClass, Class secondClass, Class thirdClass, LoadPath loadPath)
	{
		synchronized(cache)
		{
			ArrayMap map = cache;
			// A fresh key is stored because the pooled key is mutated by later lookups.
			LoadPathKey key = new LoadPathKey(firstClass, secondClass, thirdClass);
            if (loadPath == null) loadPath = NO_OP_PATH;
			map.put(key, loadPath);
		}
	}
}
