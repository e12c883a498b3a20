/*
 * Navigation arguments for a destination that needs a non-null TutorialModel under the key
 * "model". fromBundle on the companion rebuilds the arguments from a Bundle. A missing key and a
 * null value each throw IllegalArgumentException with a different message, and a model type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException. Equality, hashing
 * and toString all delegate to the single model field.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevex.whowho.layer.presenters.account.tutorial.TutorialModel;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryTutorialFragmentArgs implements NavArgs {
   public static final PrimaryTutorialFragmentArgs.Companion Companion = new PrimaryTutorialFragmentArgs.Companion((DefaultConstructorMarker)null);
   private final TutorialModel model;

   public PrimaryTutorialFragmentArgs(TutorialModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.model = model;
   }

   public static final PrimaryTutorialFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public final TutorialModel getModel() {
      return this.model;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrimaryTutorialFragmentArgs)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.model, ((PrimaryTutorialFragmentArgs)other).model);
      }
   }

   @Override
   public int hashCode() {
      // Uses the model's hash, which matches equals comparing only the model.
      return this.model.hashCode();
   }

   @Override
   public String toString() {
      return "PrimaryTutorialFragmentArgs(model=" + this.model + ")";
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final PrimaryTutorialFragmentArgs fromBundle(Bundle bundle) {
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         // The class loader is set so that a parcelled or serialized model is read back with this
         // app's classes.
         bundle.setClassLoader(PrimaryTutorialFragmentArgs.class.getClassLoader());
         if (!bundle.containsKey("model")) {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
         } else {
            // This runtime type check runs before the value is read, so an unsupported model type
            // fails even when the key is present.
            if (!Parcelable.class.isAssignableFrom(TutorialModel.class) && !Serializable.class.isAssignableFrom(TutorialModel.class)) {
               throw new UnsupportedOperationException(TutorialModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A present key with a null value passes the containsKey check and is rejected just
            // below.
            TutorialModel model = (TutorialModel)bundle.get("model");
            if (model == null) {
               throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
            } else {
               return new PrimaryTutorialFragmentArgs(model);
            }
         }
      }

      private Companion() {
      }
   }
}
