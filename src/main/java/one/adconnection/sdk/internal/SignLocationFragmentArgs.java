/*
 * Navigation arguments that hold one flag, isAgree, which defaults to true both in the no-argument
 * constructor and when a Bundle lacks the key. toBundle and fromBundle round-trip the flag under
 * the key "isAgree", and equality and hashing use only that flag.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class SignLocationFragmentArgs implements NavArgs {
  public static final Companion Companion = new Companion(null);

  private final boolean isAgree;

  public SignLocationFragmentArgs() {
    // Mask 1 selects the default, so the false passed here is ignored: (1 & 1) != 0 gives true.
    this(false, 1, null);
  }

  public SignLocationFragmentArgs(boolean isAgree) {
    this.isAgree = isAgree;
  }

  // Bit 0 of the mask selects the default value (true) for isAgree.
  public SignLocationFragmentArgs(boolean isAgree, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? true : isAgree);
  }

  public static final SignLocationFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final boolean getIsAgree() {
    return this.isAgree;
  }

  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The key is always written, so an explicit false survives fromBundle and does not turn into
    // the default true.
    bundle.putBoolean("isAgree", this.isAgree);
    return bundle;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SignLocationFragmentArgs)) {
      return false;
    }
    SignLocationFragmentArgs args = (SignLocationFragmentArgs) other;
    return this.isAgree == args.isAgree;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: equal flags give equal hashes.
    return Boolean.hashCode(this.isAgree);
  }

  @Override
  public String toString() {
    return "SignLocationFragmentArgs(isAgree=" + this.isAgree + ")";
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    public final SignLocationFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(SignLocationFragmentArgs.class.getClassLoader());
      // A missing key yields true; a present key yields its stored boolean.
      final boolean isAgree = bundle.containsKey("isAgree") ?
          bundle.getBoolean("isAgree") : true;
      return new SignLocationFragmentArgs(isAgree);
    }
  }
}
