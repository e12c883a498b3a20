/*
 * Immutable navigation arguments holding a fromDialog flag and an optional baseIa string, with
 * equals, hashCode and toString based on their values. fromBundle delegates to Companion.create,
 * which reads each key only if present and otherwise uses false or null.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final boolean fromDialog;

  private final String baseIa;

  public PhoneFragmentArgs() {
    // Mask 3 sets both low bits, so the masked constructor substitutes false and null for both
    // arguments.
    this(false, null, 3, null);
  }

  public static final PhoneFragmentArgs fromBundle(Bundle bundle) {
    return Companion.create(bundle);
  }

  public final String getBaseIa() {
    return this.baseIa;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PhoneFragmentArgs)) {
      return false;
    }
    PhoneFragmentArgs that = (PhoneFragmentArgs) other;
    if (this.fromDialog != that.fromDialog) {
      return false;
    }
    if (!Intrinsics.areEqual(this.baseIa, that.baseIa)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Combines the fields as 31 times the flag's hash plus the string's hash, with a null baseIa
    // adding 0: fromDialog false with baseIa null gives 1237.
    int result = Boolean.hashCode(this.fromDialog);
    result = result * 31 + (this.baseIa == null ? 0 : this.baseIa.hashCode());
    return result;
  }

  public String toString() {
    return "PhoneFragmentArgs(fromDialog=" + this.fromDialog + ", baseIa=" + this.baseIa + ')';
  }

  public PhoneFragmentArgs(boolean fromDialog, String baseIa) {
    this.fromDialog = fromDialog;
    this.baseIa = baseIa;
  }

  public PhoneFragmentArgs(boolean fromDialog, String baseIa, int $mask,
      DefaultConstructorMarker $constructor_marker) {
    // Bit 1 of $mask replaces fromDialog with false and bit 2 replaces baseIa with null, ignoring
    // the passed values; mask 2 keeps fromDialog but drops baseIa.
    this((1 & $mask) != 0 ? false : fromDialog, (2 & $mask) != 0 ? null : baseIa);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    private Companion() {}

    public final PhoneFragmentArgs create(Bundle bundle) {
      // A null bundle fails here with an exception that names the parameter.
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(PhoneFragmentArgs.class.getClassLoader());
      boolean fromDialog = false;
      // containsKey tells an absent key apart, which keeps the false default; a present key uses
      // the stored value.
      if (bundle.containsKey("fromDialog")) {
        fromDialog = bundle.getBoolean("fromDialog");
      }
      String baseIa = (String) null;
      if (bundle.containsKey("baseIa")) {
        baseIa = bundle.getString("baseIa");
      }
      return new PhoneFragmentArgs(fromDialog, baseIa);
    }
  }
}
