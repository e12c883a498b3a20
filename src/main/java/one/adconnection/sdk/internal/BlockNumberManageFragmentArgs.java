/*
 * Holds four navigation arguments for a block-number management screen and rebuilds them from a
 * Bundle. fromBundle reads each key that is present and otherwise falls back to a default: null
 * for baseIa, an empty string for tabName and phoneNumber, and false for intoBlockHistory. The
 * masked constructor applies the same defaults. tabName and phoneNumber are non-null in every
 * instance, and hashCode relies on that, while baseIa may be null.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class BlockNumberManageFragmentArgs implements NavArgs {
   public static final BlockNumberManageFragmentArgs.Companion Companion = new BlockNumberManageFragmentArgs.Companion((DefaultConstructorMarker)null);
   private final String baseIa;
   private final String tabName;
   private final boolean intoBlockHistory;
   private final String phoneNumber;

   public BlockNumberManageFragmentArgs() {
      // Mask 15 sets all four bits, so every argument takes its default: null, "", false and "".
      this((String)null, (String)null, false, (String)null, 15, (DefaultConstructorMarker)null);
   }

   public static final BlockNumberManageFragmentArgs fromBundle(Bundle bundle) {
      // Delegates to the companion, so the static entry point and the companion parse a bundle the
      // same way.
      return Companion.fromBundle(bundle);
   }

   public final String getBaseIa() {
      return this.baseIa;
   }

   public final boolean getIntoBlockHistory() {
      return this.intoBlockHistory;
   }

   public final String getPhoneNumber() {
      return this.phoneNumber;
   }

   public final String getTabName() {
      return this.tabName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof BlockNumberManageFragmentArgs)) {
         return false;
      }
      BlockNumberManageFragmentArgs args = (BlockNumberManageFragmentArgs)other;
      if (!Intrinsics.areEqual(this.baseIa, args.baseIa)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.tabName, args.tabName)) {
         return false;
      }
      if (this.intoBlockHistory != args.intoBlockHistory) {
         return false;
      }
      if (!Intrinsics.areEqual(this.phoneNumber, args.phoneNumber)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String baseIa = this.baseIa;
      // Combines the fields in declaration order with multiplier 31; only baseIa needs a null
      // check, because the constructor rejects a null tabName or phoneNumber.
      return (((baseIa == null ? 0 : baseIa.hashCode()) * 31 + this.tabName.hashCode()) * 31 + Boolean.hashCode(this.intoBlockHistory)) * 31 + this.phoneNumber.hashCode();
   }

   @Override
   public String toString() {
      return "BlockNumberManageFragmentArgs(baseIa=" + this.baseIa + ", tabName=" + this.tabName + ", intoBlockHistory=" + this.intoBlockHistory + ", phoneNumber=" + this.phoneNumber + ")";
   }

   public BlockNumberManageFragmentArgs(String baseIa, String tabName, boolean intoBlockHistory, String phoneNumber) {
      Intrinsics.checkNotNullParameter(tabName, "tabName");
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      this.baseIa = baseIa;
      this.tabName = tabName;
      this.intoBlockHistory = intoBlockHistory;
      this.phoneNumber = phoneNumber;
   }

   // bits of defaultsMask select which arguments fall back to their defaults
   public BlockNumberManageFragmentArgs(String baseIa, String tabName, boolean intoBlockHistory, String phoneNumber, int defaultsMask, DefaultConstructorMarker marker) {
      // Example: mask 6 (bits 2 and 4) keeps baseIa and phoneNumber as passed but replaces tabName
      // with "" and intoBlockHistory with false.
      this((defaultsMask & 1) != 0 ? null : baseIa, (defaultsMask & 2) != 0 ? "" : tabName, (defaultsMask & 4) != 0 ? false : intoBlockHistory, (defaultsMask & 8) != 0 ? "" : phoneNumber);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final BlockNumberManageFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Sets this class's loader on the bundle before any value is read from it.
         bundle.setClassLoader(BlockNumberManageFragmentArgs.class.getClassLoader());
         String baseIa;
         if (bundle.containsKey("baseIa")) {
            baseIa = bundle.getString("baseIa");
         } else {
            // baseIa is nullable, so a missing key and a stored null both give null.
            baseIa = null;
         }

         String tabName;
         if (bundle.containsKey("tabName")) {
            tabName = bundle.getString("tabName");
            // A key that is present but maps to null is an error, unlike a missing key, which
            // yields the empty-string default.
            if (tabName == null) {
               throw new IllegalArgumentException("Argument \"tabName\" is marked as non-null but was passed a null value.");
            }
         } else {
            tabName = "";
         }

         boolean intoBlockHistory;
         if (bundle.containsKey("intoBlockHistory")) {
            intoBlockHistory = bundle.getBoolean("intoBlockHistory");
         } else {
            intoBlockHistory = false;
         }

         String phoneNumber;
         if (bundle.containsKey("phoneNumber")) {
            phoneNumber = bundle.getString("phoneNumber");
            // Same rule as tabName: a present null value throws, and an absent key gives "".
            if (phoneNumber == null) {
               throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
         } else {
            phoneNumber = "";
         }

         return new BlockNumberManageFragmentArgs(baseIa, tabName, intoBlockHistory, phoneNumber);
      }

      private Companion() {
      }
   }
}
