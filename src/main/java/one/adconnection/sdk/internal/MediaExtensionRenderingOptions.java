/*
 * Holds a required resolved theme and optional rich media options as an immutable value, with
 * value-based equality, hashing and text form.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.ResolvedTheme;
import kotlin.jvm.internal.Intrinsics;

public final class MediaExtensionRenderingOptions {
    public final ResolvedTheme resolvedTheme;
    public final RichMediaRenderingOptions richMediaRenderingOptions;

    public MediaExtensionRenderingOptions(ResolvedTheme resolvedTheme, RichMediaRenderingOptions richMediaRenderingOptions) {
        // A null theme fails here, while the rich media options may be null.
        Intrinsics.checkNotNullParameter(resolvedTheme, "resolvedTheme");
        this.resolvedTheme = resolvedTheme;
        this.richMediaRenderingOptions = richMediaRenderingOptions;
    }

    // Default-argument constructor: bit 2 of the mask selects the default (null) rich media options.
    public MediaExtensionRenderingOptions(ResolvedTheme resolvedTheme, RichMediaRenderingOptions richMediaRenderingOptions, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 gives null options whatever was passed, while mask 0 keeps the given
        // options.
        this(resolvedTheme, (defaultsMask & 2) != 0 ? null : richMediaRenderingOptions);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaExtensionRenderingOptions)) {
            return false;
        }
        MediaExtensionRenderingOptions that = (MediaExtensionRenderingOptions) other;
        // The theme is compared by reference and the options by equals, with two nulls counting as
        // equal.
        return this.resolvedTheme == that.resolvedTheme && Intrinsics.areEqual(this.richMediaRenderingOptions, that.richMediaRenderingOptions);
    }

    @Override
    public int hashCode() {
        // For example, with null options the hash is the theme's hash times 31 plus 0, so it
        // depends on the theme alone.
        int hashCode = this.resolvedTheme.hashCode() * 31;
        RichMediaRenderingOptions options = this.richMediaRenderingOptions;
        return hashCode + (options == null ? 0 : options.hashCode());
    }

    @Override
    public String toString() {
        return "MediaExtensionRenderingOptions(resolvedTheme=" + this.resolvedTheme + ", richMediaRenderingOptions=" + this.richMediaRenderingOptions + ")";
    }
}
