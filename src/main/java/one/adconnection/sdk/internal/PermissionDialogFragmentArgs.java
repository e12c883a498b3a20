/*
 * Navigation argument holder for one required PermissionDialogModel. Callers either construct it
 * directly or rebuild it from a fragment's argument Bundle through fromBundle, which hands the
 * work to the Companion. The Companion reads the "model" key and throws IllegalArgumentException
 * if the key is missing or holds null. equals, hashCode and toString all depend only on the single
 * model field.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.melvevex.whowho.dialog.PermissionDialogModel;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings({"unused", "unchecked", "deprecation", "ReplaceJavalangClassWithKotlinClass", "ApiStatus.Internal"})
public final class PermissionDialogFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);
  private final PermissionDialogModel model;

  public PermissionDialogFragmentArgs(PermissionDialogModel model) {
    NullChecks.checkParameterNotNull(model, "model");
    this.model = model;
  }

  @NonNull
  public static final PermissionDialogFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public final PermissionDialogModel getModel() {
    return model;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PermissionDialogFragmentArgs)) {
      return false;
    }
    PermissionDialogFragmentArgs that = (PermissionDialogFragmentArgs) object;
    if (!NullChecks.areEqual(model, that.model)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only model, which keeps it consistent with equals.
    return model.hashCode();
  }

  @Override
  public String toString() {
    return "PermissionDialogFragmentArgs(model=" + model + ")";
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NonNull
    public final PermissionDialogFragmentArgs fromBundle(Bundle bundle) {
      NullChecks.checkParameterNotNull(bundle, "bundle");
      // Sets this class's loader on the bundle before reading, so the stored model can be
      // unparcelled with the app's classes.
      bundle.setClassLoader(PermissionDialogFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("model")) {
        PermissionDialogModel model;
        // This is a run-time check on the model class itself. If the class is neither Parcelable
        // nor Serializable, the read fails with UnsupportedOperationException even when the key is
        // present.
        if (Parcelable.class.isAssignableFrom(PermissionDialogModel.class) || Serializable.class.isAssignableFrom(PermissionDialogModel.class)) {
          model = (PermissionDialogModel) bundle.get("model");
        } else {
          throw new UnsupportedOperationException(PermissionDialogModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but mapped to null is rejected with IllegalArgumentException, just
        // like a missing key, but with its own message.
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        return new PermissionDialogFragmentArgs(model);
      } else {
        throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
      }
    }

    private Companion() {}
  }
}
