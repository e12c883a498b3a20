/*
 * Navigation directions from the intro screen to the permission screen. The shared Companion
 * builds a ToPermissionFragmentAction, and that action supplies a fixed action id plus a Bundle
 * holding the boolean fromMain. The $default method and the mask constructor apply Kotlin-style
 * defaults, where bit 0 of the mask replaces fromMain with false.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.whox2.lguplus.R;

public abstract class IntroFragmentDirections {
   /**
    * Single shared Companion through which callers get the directions.
    */
   public static final IntroFragmentDirections.Companion Companion = new IntroFragmentDirections.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Wraps the flag in a new action on each call; the action id is fixed inside the action
       * itself.
       */
      public final NavDirections ActionIntroFragmentToPermissionFragment(boolean fromMain) {
         return (NavDirections)(new IntroFragmentDirections.ToPermissionFragmentAction(fromMain));
      }

      /**
       * Bit 0 of the mask means the caller left out fromMain. For example, mask 1 with fromMain
       * true still yields false, while mask 0 keeps true.
       */
      public static NavDirections ActionIntroFragmentToPermissionFragment$default(IntroFragmentDirections.Companion companion, boolean fromMain, int mask, Object unused) {
         if ((mask & 1) != 0) {
            fromMain = false;
         }

         return companion.ActionIntroFragmentToPermissionFragment(fromMain);
      }
   }

   private static final class ToPermissionFragmentAction implements NavDirections {
      private final boolean fromMain;
      private final int actionId;

      public ToPermissionFragmentAction() {
         // Uses mask 1, so fromMain is always false here.
         this(false, 1, null);
      }

      public ToPermissionFragmentAction(boolean fromMain) {
         this.fromMain = fromMain;
         // Every instance carries the same action id, whatever the flag.
         this.actionId = R.id.action_intro_fragment_to_permission_fragment;
      }

      public ToPermissionFragmentAction(boolean fromMain, int mask, DefaultConstructorMarker marker) {
         // Same default rule as the companion: bit 0 set forces false.
         this((mask & 1) != 0 ? false : fromMain);
      }

      @Override
      public int getActionId() {
         return this.actionId;
      }

      @Override
      public Bundle getArguments() {
         // A new Bundle is built on each call, so changes a caller makes to it do not affect the
         // action.
         Bundle result = new Bundle();
         // The destination receives the flag under the key fromMain.
         result.putBoolean("fromMain", this.fromMain);
         return result;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof IntroFragmentDirections.ToPermissionFragmentAction)) {
            return false;
         } else {
            IntroFragmentDirections.ToPermissionFragmentAction action = (IntroFragmentDirections.ToPermissionFragmentAction)other;
            // Only fromMain is compared, because actionId is the same constant for every instance.
            return this.fromMain == action.fromMain;
         }
      }

      @Override
      public int hashCode() {
         // The hash depends only on fromMain, keeping it consistent with equals.
         return Boolean.hashCode(this.fromMain);
      }

      @Override
      public String toString() {
         return "ActionIntroFragmentToPermissionFragment(fromMain=" + this.fromMain + ")";
      }
   }
}
