/*
 * Caches values under a composite key made of an object plus a width and a height, backed by a
 * BoundedCache with a default size of 250. Keys come from a synchronized pool. get borrows a key
 * and returns it to the pool after the lookup. put hands its key to the map, and entryRemoved
 * recycles it when the map drops the entry.
 */
package one.adconnection.sdk.internal;

import java.util.Queue;

public class KeyedCache
{
	private final BoundedCache map;

	public KeyedCache()
	{
		this(250L);
	}

	public Object get(Object key, int width, int height)
	{
		CacheKey cacheKey = CacheKey.obtain(key, width, height);
		Object result = map.get(cacheKey);
		cacheKey.recycle();
		return result;
	}

	public void put(Object key, int width, int height, Object value)
	{
		CacheKey cacheKey = CacheKey.obtain(key, width, height);
		map.put(cacheKey, value);
	}

	public KeyedCache(long maxSize)
	{
		map = new BoundedCache(maxSize)
		{
			@Override
			protected void entryRemoved(Object key, Object value)
			{
				releaseEntry(((CacheKey) key), value);
			}

			protected void releaseEntry(CacheKey key, Object value)
			{
				key.recycle();
			}
		};
	}

	static final class CacheKey
	{
		private static final Queue<CacheKey> POOL = HashUtils.createQueue(0);
		private int width;
		private int height;
		private Object key;

		private CacheKey()
		{
		}

		static CacheKey obtain(Object key, int width, int height)
		{
			CacheKey result;
			synchronized (POOL)
			{
				result = POOL.poll();
			}
			if (result == null)
			{
				result = new CacheKey();
			}
			// init overwrites all three fields, so nothing from a recycled key's earlier use
			// remains.
			result.init(key, width, height);
			return result;
		}

		private void init(Object key, int width, int height)
		{
			this.key = key;
			this.width = width;
			this.height = height;
		}

		public void recycle()
		{
			synchronized (POOL)
			{
				POOL.offer(this);
			}
		}

		@Override
		public boolean equals(Object other)
		{
			if (other instanceof CacheKey)
			{
				CacheKey cacheKey = (CacheKey) other;
				// Keys match only when width, height and key are all equal, so the same object
				// cached at two sizes gives two separate entries.
				if (width == cacheKey.width && height == cacheKey.height && key.equals(cacheKey.key))
				{
					return true;
				}
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			// A null key throws NullPointerException here and in equals. Example: height 2, width
			// 3 and key hash 5 give (2*31+3)*31+5 = 2020.
			return ((height * 31 + width) * 31 + key.hashCode());
		}
	}
}
