/*
 * Carries one optional string argument, baseIa, for a navigation destination and converts it to
 * and from a Bundle under the key "baseIa". Objects compare, hash and print by that string, and
 * null is treated as a valid value; a null value hashes to 0 and prints as
 * "BlockNumberFragmentArgs(baseIa=null)".
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BlockNumberFragmentArgs implements NavArgs {
  public static final Companion companion = new Companion(null);

  private final String baseIa;

  /**
   * Passes mask 1, so the synthetic constructor replaces the placeholder with null.
   */
  public BlockNumberFragmentArgs() {
    this(null, 1, null);
  }

  public BlockNumberFragmentArgs(String baseIa) {
    this.baseIa = baseIa;
  }

  public static final BlockNumberFragmentArgs fromBundle(Bundle bundle) {
    return companion.fromBundle(bundle);
  }

  public final String getBaseIa() {
    return this.baseIa;
  }

  /**
   * Writes the key even when the value is null, so fromBundle rebuilds an equal object.
   */
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("baseIa", this.baseIa);
    return bundle;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BlockNumberFragmentArgs)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.baseIa, ((BlockNumberFragmentArgs) obj).baseIa)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    String str = this.baseIa;
    if (str == null) {
      return 0;
    }
    return str.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BlockNumberFragmentArgs(baseIa=");
    sb.append(this.baseIa);
    sb.append(')');
    return sb.toString();
  }

  /**
   * Bit 0 of mask selects the default. With mask 1, baseIa becomes null whatever was passed; with
   * mask 0, the given value is kept.
   */
  public BlockNumberFragmentArgs(String baseIa, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : baseIa);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Throws on a null bundle. A bundle without the key yields a null baseIa. The class loader is
     * set before any value is read.
     */
    public final BlockNumberFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      bundle.setClassLoader(BlockNumberFragmentArgs.class.getClassLoader());
      return new BlockNumberFragmentArgs(bundle.containsKey("baseIa") ? bundle.getString("baseIa") : null);
    }
  }
}
