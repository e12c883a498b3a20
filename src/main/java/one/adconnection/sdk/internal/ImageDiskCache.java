/*
 * Configures DiskCacheBase with a directory provider that works out the folder from the Context's
 * cache directory each time getCacheDirectory is called. The two shorter constructors supply the
 * default folder name and size. A null cacheName makes the cache use the cache directory itself,
 * and a missing cache directory yields null.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import java.io.File;

/**
 * 기본적으로 250MB의 디스크에 이미지를 캐시하는 
 * {@link DiskCacheBase} 구현체입니다.
 * 
 */
public final class ImageDiskCache extends DiskCacheBase
{
    private static final String GIF_IMAGE_DISK_CACHE = "image_manager_disk_cache";

    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes, which fits in an int.
     */
    private static final int DEFAULT_SIZE = 250 * 1024 * 1024;

    public ImageDiskCache(final Context context)
    {
        this(context, GIF_IMAGE_DISK_CACHE, DEFAULT_SIZE);
    }

    public ImageDiskCache(final Context context, long size)
    {
        this(context, GIF_IMAGE_DISK_CACHE, size);
    }

    public ImageDiskCache(final Context context, final String cacheName, long size)
    {
        super(new DiskCacheBase.CacheDirectoryProvider()
        {
            @Override
            public File getCacheDirectory()
            {
                File root = context.getCacheDir();
                if(root == null)
                    return null;
                else if(cacheName != null)
                    return new File(root, cacheName);
                else
                    return root;
            }
        }, size);
    }
}
