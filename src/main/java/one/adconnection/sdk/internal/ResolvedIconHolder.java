/*
 * Wraps a resolved ad icon in one of two subclasses, Pending or Loaded, which differ only in their
 * type. Both subclasses reject a null icon right after the base constructor stores it, so any
 * instance that is built successfully holds a non-null icon.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.video.vast.ResolvedIcon;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResolvedIconHolder implements Listener {
    public final ResolvedIcon resolvedIcon;

    public ResolvedIconHolder(ResolvedIcon resolvedIcon) {
        this.resolvedIcon = resolvedIcon;
    }

    public ResolvedIconHolder(ResolvedIcon resolvedIcon, DefaultConstructorMarker marker) {
        this(resolvedIcon);
    }

    public final ResolvedIcon getResolvedIcon() {
        return this.resolvedIcon;
    }

    public static final class Loaded extends ResolvedIconHolder {
        public Loaded(ResolvedIcon resolvedIcon) {
            super(resolvedIcon, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(resolvedIcon, "resolvedIcon");
        }
    }

    public static final class Pending extends ResolvedIconHolder {
        public Pending(ResolvedIcon resolvedIcon) {
            super(resolvedIcon, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(resolvedIcon, "resolvedIcon");
        }
    }
}
