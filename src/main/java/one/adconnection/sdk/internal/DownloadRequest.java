/*
 * Contract for requests that define equality, hashing and how to update a MessageDigest for a
 * disk-cache key, plus a shared UTF-8 charset.
 */
package one.adconnection.sdk.internal;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DownloadRequest {

  Charset CHARSET = Charset.forName("UTF-8");

  @Override
  boolean equals(Object o);
  @Override
  int hashCode();
  void updateDiskCacheKey(MessageDigest messageDigest);

}
