package com.naver.ads.internal.video;

import com.google.common.annotations.GwtCompatible;
import com.google.common.cache.RemovalNotification;

/**
 * Callback that receives a {@link RemovalNotification} for a key-value pair (K, V).
 */
@GwtCompatible
@ElementTypesAreNonnullByDefault
public interface Subscriber<K, V> {

  /**
   * Receives the table for this key and value type.
   */
  void subscribe(RemovalNotification<K, V> cache);
}
