/*
 * Models the states a resolved companion ad moves through: resolved, cached, shown, clicked, or
 * failed with an error code. Each state is a final nested subclass that carries the companion, so
 * a receiver branches on the subclass type to learn what happened and reads the companion from it.
 * Four of the states reject a null companion when built. The error state accepts a null companion
 * but requires a non-null error code.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.video.VideoAdErrorCode;
import com.naver.ads.video.vast.ResolvedCompanion;
import kotlin.jvm.internal.Intrinsics;

public abstract class CompanionState implements Listener {
    public static final class CompanionResolved extends CompanionState {
        public final ResolvedCompanion companion;
        public CompanionResolved(ResolvedCompanion resolvedCompanion) {
            super(null);
            // checkNotNullParameter throws before the field is assigned, so an instance of this
            // state never holds a null companion.
            Intrinsics.checkNotNullParameter(resolvedCompanion, "resolvedCompanion");
            companion = resolvedCompanion;
        }
        public final ResolvedCompanion getCompanion() {
            return companion;
        }
    }

    public static final class CompanionCached extends CompanionState {
        public final ResolvedCompanion companion;
        public CompanionCached(ResolvedCompanion resolvedCompanion) {
            super(null);
            Intrinsics.checkNotNullParameter(resolvedCompanion, "resolvedCompanion");
            companion = resolvedCompanion;
        }
        public final ResolvedCompanion getCompanion() {
            return companion;
        }
    }

    public static final class CompanionShown extends CompanionState {
        public final ResolvedCompanion companion;
        public CompanionShown(ResolvedCompanion resolvedCompanion) {
            super(null);
            Intrinsics.checkNotNullParameter(resolvedCompanion, "resolvedCompanion");
            companion = resolvedCompanion;
        }

        public final ResolvedCompanion getCompanion() {
            return companion;
        }
    }

    /**
     * This state has no getter, so code that handles a click reads the public companion field
     * directly.
     */
    public static final class CompanionClicked extends CompanionState {
        public final ResolvedCompanion companion;
        public CompanionClicked(ResolvedCompanion resolvedCompanion) {
            super(null);
            Intrinsics.checkNotNullParameter(resolvedCompanion, "resolvedCompanion");
            companion = resolvedCompanion;
        }
    }

    public static final class CompanionError extends CompanionState {
        public final ResolvedCompanion companion;
        public final VideoAdErrorCode errorCode;
        public CompanionError(ResolvedCompanion resolvedCompanion, VideoAdErrorCode videoAdErrorCode) {
            super(null);
            // Only the error code is null-checked here, so getCompanion on this state may return
            // null.
            Intrinsics.checkNotNullParameter(videoAdErrorCode, "errorCode");
            companion = resolvedCompanion;
            errorCode = videoAdErrorCode;
        }

        public final VideoAdErrorCode getErrorCode() {
            return errorCode;
        }

        public final ResolvedCompanion getCompanion() {
            return companion;
        }
    }

    public CompanionState() {
    }

    /**
     * Every subclass calls this with null; it only delegates to the no-argument constructor.
     */
    public CompanionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
