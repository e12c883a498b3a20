/*
 * Value pairing a string key with a resolved VAST ad in final fields; both are required non-null,
 * and equals, hashCode and toString all derive from these two fields, so two instances with equal
 * key and equal resolved ad compare equal and hash alike.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.video.vast.ResolvedVast;

import kotlin.jvm.internal.Intrinsics;

public final class VideoResource {
   public final String key;
   public final ResolvedVast resolvedVast;

   public VideoResource(String key, ResolvedVast resolvedVast) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(resolvedVast, "resolvedVast");
      this.key = key;
      this.resolvedVast = resolvedVast;
   }

   public final ResolvedVast getResolvedVast() {
      return this.resolvedVast;
   }

   public String getKey() {
      return this.key;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoResource)) {
         return false;
      } else {
         VideoResource that = (VideoResource)other;
         // Keys are compared first; the resolved ads are checked only when the keys match.
         if (!Intrinsics.areEqual(this.getKey(), that.getKey())) {
            return false;
         } else {
            return Intrinsics.areEqual(this.resolvedVast, that.resolvedVast);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes with a 31 multiplier, e.g. key hash 5 and ad hash 7 give 5*31+7 =
      // 162.
      return this.getKey().hashCode() * 31 + this.resolvedVast.hashCode();
   }

   @Override
   public String toString() {
      return "VideoResource(key=" + this.getKey() + ", resolvedVast=" + this.resolvedVast + ")";
   }
}
