/*
 * Immutable value holding the ad view container, the ad player and an optional companion slot,
 * with equals, hashCode and toString over all three. The two-argument constructor goes through the
 * default-mask constructor to leave the slot null.
 */
package one.adconnection.sdk.internal;

import android.view.ViewGroup;

import com.naver.ads.video.player.CompanionAdSlot;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAdDisplayContainer {
   /**
    * Required: a null container is rejected by the constructor check.
    */
   public final ViewGroup adContainer;
   public final AdPlayer adPlayer;
   /**
    * Optional. It is null when built with the two-argument constructor or with mask bit 4.
    */
   public final CompanionAdSlot companionAdSlot;

   // Default-argument constructor: bit 4 drops the companion slot.
   public VideoAdDisplayContainer(ViewGroup adContainer, AdPlayer adPlayer, CompanionAdSlot companionAdSlot, int defaultMask, DefaultConstructorMarker marker) {
      // Other mask bits leave the slot as passed, and the marker is unused.
      this(adContainer, adPlayer, (defaultMask & 4) != 0 ? null : companionAdSlot);
   }

   /**
    * Container and player are null-checked, while the slot is stored even when null.
    */
   public VideoAdDisplayContainer(ViewGroup adContainer, AdPlayer adPlayer, CompanionAdSlot companionAdSlot) {
      super();
      Intrinsics.checkNotNullParameter(adContainer, "adContainer");
      Intrinsics.checkNotNullParameter(adPlayer, "adPlayer");
      this.adContainer = adContainer;
      this.adPlayer = adPlayer;
      this.companionAdSlot = companionAdSlot;
   }

   public final ViewGroup getAdContainer() {
      return this.adContainer;
   }

   public final AdPlayer getAdPlayer() {
      return this.adPlayer;
   }

   public final CompanionAdSlot getCompanionAdSlot() {
      return this.companionAdSlot;
   }

   public VideoAdDisplayContainer(ViewGroup adContainer, AdPlayer adPlayer) {
      // Mask 4 selects the null-slot default. The delegated constructor runs first, so a null
      // argument fails in its checks before the ones below.
      this(adContainer, adPlayer, null, 4, null);
      Intrinsics.checkNotNullParameter(adContainer, "adContainer");
      Intrinsics.checkNotNullParameter(adPlayer, "adPlayer");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoAdDisplayContainer)) {
         return false;
      } else {
         VideoAdDisplayContainer container = (VideoAdDisplayContainer)other;
         // All three fields compare with null-aware equals, so a null slot equals only another
         // null slot.
         if (!Intrinsics.areEqual(this.adContainer, container.adContainer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adPlayer, container.adPlayer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.companionAdSlot, container.companionAdSlot);
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: container hash 1, player hash 2 and a null slot give (1*31 + 2)*31 + 0 = 1023.
      int result = (this.adContainer.hashCode() * 31 + this.adPlayer.hashCode()) * 31;
      CompanionAdSlot slot = this.companionAdSlot;
      return result + (slot == null ? 0 : slot.hashCode());
   }

   @Override
   public String toString() {
      return "VideoAdDisplayContainer(adContainer=" + this.adContainer + ", adPlayer=" + this.adPlayer + ", companionAdSlot=" + this.companionAdSlot + ")";
   }
}
