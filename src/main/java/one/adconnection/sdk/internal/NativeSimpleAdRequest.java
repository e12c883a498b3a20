/*
 * Immutable request value that carries the native ad options and an optional click handler. The
 * shorter constructors go through the mask constructor, which replaces masked arguments with null
 * before the full constructor runs. Equality, hashing and toString cover only the options and the
 * handler.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeSimpleAdRequest {
  @NonNull
  public final NativeSimpleAdOptions nativeSimpleAdOptions;

  @Nullable
  public final AdPolicy clickHandler;

  public NativeSimpleAdRequest(
      @NonNull NativeSimpleAdOptions nativeSimpleAdOptions) {
    // Mask 6 sets bits 2 and 4, so both the click handler and the listener default to null.
    this(nativeSimpleAdOptions, null, null, 6, null);
  }

  public NativeSimpleAdRequest(@NonNull NativeSimpleAdOptions nativeSimpleAdOptions,
      @Nullable AdPolicy clickHandler) {
    // Mask 4 sets only bit 4, so the given handler is kept and the listener defaults to null.
    this(nativeSimpleAdOptions, clickHandler, null, 4, null);
  }

  // The listener is not retained; its getter always returns null.
  public NativeSimpleAdRequest(
      @NonNull NativeSimpleAdOptions nativeSimpleAdOptions,
      @Nullable AdPolicy clickHandler,
      @Nullable UserShowInterestListener userShowInterestListener) {
    // A null options argument fails here, before any field is set.
    Intrinsics.checkNotNullParameter(nativeSimpleAdOptions, "nativeSimpleAdOptions");this.nativeSimpleAdOptions =
        nativeSimpleAdOptions;
    this.clickHandler = clickHandler;
  }

  public NativeSimpleAdRequest(NativeSimpleAdOptions nativeSimpleAdOptions, AdPolicy clickHandler,
      UserShowInterestListener userShowInterestListener, int mask, DefaultConstructorMarker marker) {
    // Bit 2 covers the second argument and bit 4 the third. A set bit discards the value passed
    // in.
    this(nativeSimpleAdOptions, (mask & 2) != 0 ? null : clickHandler,
        (mask & 4) != 0 ? null : userShowInterestListener);
  }

  @NonNull
  public final NativeSimpleAdOptions getNativeSimpleAdOptions() {
    return this.nativeSimpleAdOptions;
  }

  @Nullable
  public final AdPolicy getClickHandler() {
    return this.clickHandler;
  }

  @Nullable
  public final UserShowInterestListener getUserShowInterestListener() {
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
    // The listener slot adds 0 before the last multiply. Example: an options hash of 2 with no
    // handler gives (2*31+0)*31 = 1922.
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
          // Both sides are null, so this check never fails and the listener never affects
          // equality.
          if (!Intrinsics.areEqual((Object) null, (Object) null)) {
              return false;
          }

        return true;
      }
    }
  }
}
