/*
 * Orders MediaFile objects by handing their bitrates to the wrapped comparator; each argument must
 * be a MediaFile, or the cast fails.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.video.vast.raw.MediaFile;

import java.util.Comparator;

public final class BitrateComparator implements Comparator {
   public final Comparator comparator;

   public BitrateComparator(Comparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object first, Object second) {
      return this.comparator.compare(((MediaFile)first).getBitrate(), ((MediaFile)second).getBitrate());
   }
}
