package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeSimpleAdRequest {
  @NonNull
  public final n81 nativeSimpleAdOptions;

  @Nullable
  public final or clickHandler;

  public NativeSimpleAdRequest(
      @NonNull n81 nativeSimpleAdOptions) {
    // Mask 6 sets bits 2 and 4, so clickHandler and the listener both default to null.
    this(nativeSimpleAdOptions, null, null, 6, null);
  }

  public NativeSimpleAdRequest(@NonNull n81 nativeSimpleAdOptions,
      @Nullable or clickHandler) {
    // Mask 4 defaults only the listener.
    this(nativeSimpleAdOptions, clickHandler, null, 4, null);
  }

  // The listener is not retained; its getter always returns null.
  public NativeSimpleAdRequest(
      @NonNull n81 nativeSimpleAdOptions,
      @Nullable or clickHandler,
      @Nullable bl4 userShowInterestListener) {
    Intrinsics.checkNotNullParameter(nativeSimpleAdOptions, "nativeSimpleAdOptions");this.nativeSimpleAdOptions =
        nativeSimpleAdOptions;
    this.clickHandler = clickHandler;
  }

  /**
   * Kotlin default-argument bridge: bit 2 nulls clickHandler and bit 4 nulls the listener. The
   * marker is ignored.
   */
  public NativeSimpleAdRequest(n81 nativeSimpleAdOptions, or clickHandler,
      bl4 userShowInterestListener, int mask, DefaultConstructorMarker marker) {
    this(nativeSimpleAdOptions, (mask & 2) != 0 ? null : clickHandler,
        (mask & 4) != 0 ? null : userShowInterestListener);
  }

  @NonNull
  public final n81 getNativeSimpleAdOptions() {
    return this.nativeSimpleAdOptions;
  }

  @Nullable
  public final or getClickHandler() {
    return this.clickHandler;
  }

  @Nullable
  public final bl4 getUserShowInterestListener() {
    return null;
  }

  @NonNull
  public String toString() {
    return "NativeSimpleAdMutableParam(nativeSimpleAdOptions=" + this.nativeSimpleAdOptions
        + ", clickHandler=" + this.clickHandler + ", userShowInterestListener="
        + null + ")";
  }

  public int hashCode() {
    int optionsHash = this.nativeSimpleAdOptions.hashCode();
    int handlerHash = this.clickHandler == null ? 0 : this.clickHandler.hashCode();
    // Uses only options and clickHandler, matching equals, and the listener slot adds 0. E.g.
    // options hash 1 and no handler gives (1*31+0)*31 = 961.
    return (optionsHash * 31 + handlerHash) * 31;
  }

  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NativeSimpleAdRequest)) {
      return false;
    } else {
      NativeSimpleAdRequest request = (NativeSimpleAdRequest) other;
        if (!Intrinsics.areEqual(this.nativeSimpleAdOptions, request.nativeSimpleAdOptions)) {
        return false;
      } else if (!Intrinsics.areEqual(this.clickHandler, request.clickHandler)) {
        return false;
      } else {
          // The listener is never stored, so this comparison always passes.
          if (!Intrinsics.areEqual(null, null)) {
              return false;
          }

        return true;
      }
    }
  }
}
