package com.naver.ads.internal.video;

/**
 * Callback that receives a {@link Table} for a key-value pair (K, V).
 */
@GwtCompatible
@NonnullByDefault
public interface Subscriber<K, V> {

  /**
   * Receives the table for this key and value type.
   */
  void subscribe(Table<K, V> cache);
}
