package one.adconnection.sdk.internal;

import java.security.MessageDigest;

/**
 * A keyed option; equality and hash code depend only on the key.
 */
public final class Option {
  private final String key;
  private final Object value;
  private final CacheKeyUpdater updater;

  /**
   * Volatile and computed lazily; a race may encode the key twice, giving equal arrays, so no lock
   * is needed.
   */
  private volatile byte[] keyBytes;

  /**
   * Shared updater that leaves the digest untouched, so memory options never affect the disk cache
   * key.
   */
  private static final CacheKeyUpdater EMPTY_UPDATER = new CacheKeyUpdater() {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  /** Creates an option without a value that uses the no-op updater. */
  public static Option memory(String key) {
    return new Option(key, null /*value*/, getEmptyUpdater());
  }

  public static Option disk(String key, Object defaultValue, CacheKeyUpdater cacheKeyUpdater) {
    return new Option(key, defaultValue, cacheKeyUpdater);
  }

  /** Creates an option with the given value that uses the no-op updater. */
  public static Option memoryWithValue(String key, Object defaultValue) {
    return new Option(key, defaultValue, getEmptyUpdater());
  }

  /** Returns the shared no-op {@link CacheKeyUpdater}. */
  private static CacheKeyUpdater getEmptyUpdater() {
    return EMPTY_UPDATER;
  }

  private Option(String key, Object value, CacheKeyUpdater updater) {
    // Rejects an empty key at construction, so equality and hashing always have a key.
    this.key = Objects2.checkNotEmpty(key);
    this.value = value;
    this.updater = (CacheKeyUpdater) Objects2.checkNotNull(updater);
  }

  public Object getValue() {
    return value;
  }

  private byte[] getKeyBytes() {
    if (keyBytes == null) {
      // Uses the charset constant from DownloadRequest so the key bytes are encoded consistently.
      keyBytes = key.getBytes(DownloadRequest.CHARSET);
    }

    return keyBytes;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Option) {
      Option other = (Option) obj;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * The value passed in, not the stored default, goes to the updater along with the cached key
   * bytes.
   */
  public void updateDiskCacheKey(Object value, MessageDigest messageDigest) {
    updater.update(getKeyBytes(), value, messageDigest);
  }

  /**
   * Updates a {@link MessageDigest} from the key bytes and a value.
   */
  public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
  }
}
