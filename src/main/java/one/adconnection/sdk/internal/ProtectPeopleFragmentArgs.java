/*
 * Navigation arguments for a protect-people screen: a protect type and an integer target, with
 * BASIC and 0 as defaults. Instances come from the constructors or from a Bundle through
 * fromBundle, which reads each key only when present and rejects a present but null protect type.
 * Equality, hashing and the text form all use both values.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevex.whowho.layer.presenters.setting.protect.PROTECT_TYPE;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProtectPeopleFragmentArgs implements NavArgs {
   public static final ProtectPeopleFragmentArgs.Companion Companion = new ProtectPeopleFragmentArgs.Companion((DefaultConstructorMarker)null);
   private final PROTECT_TYPE protectType;
   private final int target;

   public ProtectPeopleFragmentArgs(PROTECT_TYPE protectType, int target) {
      Intrinsics.checkNotNullParameter(protectType, "protectType");
      this.protectType = protectType;
      this.target = target;
   }

   // Uses the default value for every argument whose bit is set in the mask
   public ProtectPeopleFragmentArgs(PROTECT_TYPE protectType, int target, int mask, DefaultConstructorMarker marker) {
      // Example: mask 3 from the no-argument constructor gives (BASIC, 0); mask 2 keeps the given
      // type but sets target 0; mask 0 keeps both.
      this((mask & 1) != 0 ? PROTECT_TYPE.BASIC : protectType, (mask & 2) != 0 ? 0 : target);
   }

   public ProtectPeopleFragmentArgs() {
      this((PROTECT_TYPE)null, 0, 3, (DefaultConstructorMarker)null);
   }

   public static final ProtectPeopleFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public final PROTECT_TYPE getProtectType() {
      return this.protectType;
   }

   public final int getTarget() {
      return this.target;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProtectPeopleFragmentArgs)) {
         return false;
      } else {
         ProtectPeopleFragmentArgs args = (ProtectPeopleFragmentArgs)other;
         if (this.protectType != args.protectType) {
            return false;
         } else {
            return this.target == args.target;
         }
      }
   }

   public int hashCode() {
      // protectType is never null after construction, so no null check is needed; e.g. target 5
      // adds 5 to 31 times the type's hash.
      return this.protectType.hashCode() * 31 + Integer.hashCode(this.target);
   }

   public String toString() {
      return "ProtectPeopleFragmentArgs(protectType=" + this.protectType + ", target=" + this.target + ")";
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ProtectPeopleFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // Setting the class loader first lets the bundle unparcel values of this app's own types.
         bundle.setClassLoader(ProtectPeopleFragmentArgs.class.getClassLoader());
         PROTECT_TYPE protectType;
         if (bundle.containsKey("protectType")) {
            if (!Parcelable.class.isAssignableFrom(PROTECT_TYPE.class) && !Serializable.class.isAssignableFrom(PROTECT_TYPE.class)) {
               throw new UnsupportedOperationException(PROTECT_TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A present key holding null throws rather than falling back to BASIC; only an absent
            // key gets the default.
            protectType = (PROTECT_TYPE)bundle.get("protectType");
            if (protectType == null) {
               throw new IllegalArgumentException("Argument \"protectType\" is marked as non-null but was passed a null value.");
            }
         } else {
            protectType = PROTECT_TYPE.BASIC;
         }

         // A missing target key gives 0, the same default the mask constructor uses.
         return new ProtectPeopleFragmentArgs(protectType, bundle.containsKey("target") ? bundle.getInt("target") : 0);
      }
   }
}
