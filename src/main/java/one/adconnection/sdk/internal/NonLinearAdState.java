/*
 * States of a non-linear video ad, modelled as a small class hierarchy in which every state
 * carries the ResolvedNonLinear it concerns. The abstract base stores that ad. Final nested
 * subclasses name the states: pending, playing, paused, skipped, buffering, stopped, completed,
 * clicked and failed. The states differ only by class, except Failed, which also carries a
 * VideoAdErrorCode. All fields are final, so a change of state means building a new object around
 * the same ad.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.vast.ResolvedNonLinear;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class NonLinearAdState implements Listener {
  @NotNull
  public final ResolvedNonLinear resolvedNonLinear;

  /**
   * The marker argument is ignored. Every nested subclass calls this constructor with null, and it
   * only forwards to the one-argument constructor.
   */
  public NonLinearAdState(ResolvedNonLinear resolvedNonLinear, DefaultConstructorMarker marker) {
    this(resolvedNonLinear);
  }

  @NotNull
  public final ResolvedNonLinear getResolvedNonLinear() {
    return this.resolvedNonLinear;
  }

  /**
   * Stores the ad without a check, because the nested subclasses run the null check themselves.
   */
  public NonLinearAdState(ResolvedNonLinear resolvedNonLinear) {
    this.resolvedNonLinear = resolvedNonLinear;
  }

  public static final class Pending extends NonLinearAdState {
    public Pending(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      // The non-null check runs after super has already stored the argument. A null ad still makes
      // construction throw, so no instance escapes with a null resolvedNonLinear.
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  public static final class Playing extends NonLinearAdState {
    public Playing(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  public static final class Paused extends NonLinearAdState {
    public Paused(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  public static final class Skipped extends NonLinearAdState {
    public Skipped(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  public static final class Buffering extends NonLinearAdState {
    public Buffering(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  public static final class Stopped extends NonLinearAdState {
    public Stopped(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  public static final class Completed extends NonLinearAdState {
    public Completed(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  public static final class Clicked extends NonLinearAdState {
    public Clicked(@NotNull ResolvedNonLinear resolvedNonLinear) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
    }
  }

  /**
   * The only state with extra data: its error code must be non-null and stays fixed for the life
   * of the object.
   */
  public static final class Failed extends NonLinearAdState {
    @NotNull
    public final VideoAdErrorCode errorCode;

    public Failed(@NotNull ResolvedNonLinear resolvedNonLinear, @NotNull VideoAdErrorCode errorCode) {
      super(resolvedNonLinear, null);
      Intrinsics.checkNotNullParameter(resolvedNonLinear, "resolvedNonLinear");
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      this.errorCode = errorCode;
    }

    @NotNull
    public final VideoAdErrorCode getErrorCode() {
      return this.errorCode;
    }
  }
}
