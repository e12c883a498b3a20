/*
 * Holds one optional navigation argument, the string baseIa, and rebuilds it from an Android
 * Bundle. fromBundle goes through the companion, which reads the key only when it is present, so a
 * missing key yields null. equals, hashCode and toString all derive from that single field.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AppScanSearchFragmentArgs implements NavArgs {
   public static final AppScanSearchFragmentArgsCompanion COMPANION = new AppScanSearchFragmentArgsCompanion(null);
   private final String baseIa;

   public AppScanSearchFragmentArgs() {
      // Mask 1 tells the marker constructor to ignore the passed value and use null, so this
      // builds an instance whose baseIa is null.
      this(null, 1, null);
   }

   public static final AppScanSearchFragmentArgs fromBundle(Bundle bundle) {
      return COMPANION.fromBundle(bundle);
   }

   public final String getBaseIa() {
      return this.baseIa;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppScanSearchFragmentArgs)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.baseIa, ((AppScanSearchFragmentArgs)other).baseIa) ? true : false;
      }
   }

   @Override
   public int hashCode() {
      // A null baseIa hashes to 0, so two instances built without an argument are equal and share
      // a hash.
      String value = this.baseIa;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return "AppScanSearchFragmentArgs(baseIa=" + this.baseIa + ")";
   }

   public AppScanSearchFragmentArgs(String baseIa) {
      this.baseIa = baseIa;
   }

   public AppScanSearchFragmentArgs(String baseIa, int mask, DefaultConstructorMarker marker) {
      // Bit 1 of mask selects the default: mask 1 discards baseIa and passes null, while mask 0
      // keeps the given value.
      this((mask & 1) != 0 ? null : baseIa);
   }

   public static final class AppScanSearchFragmentArgsCompanion {
      private AppScanSearchFragmentArgsCompanion() {
      }

      public AppScanSearchFragmentArgsCompanion(DefaultConstructorMarker marker) {
         this();
      }

      public final AppScanSearchFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         bundle.setClassLoader(AppScanSearchFragmentArgs.class.getClassLoader());
         String baseIa;
         // An absent key gives null instead of an error, matching the no-argument constructor.
         if (bundle.containsKey("baseIa")) {
            baseIa = bundle.getString("baseIa");
         } else {
            baseIa = null;
         }

         return new AppScanSearchFragmentArgs(baseIa);
      }
   }
}
