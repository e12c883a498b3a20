package one.adconnection.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.internal.NativeData;
import com.naver.gfpsdk.internal.StyleRecord;
import com.naver.gfpsdk.internal.ThemeStyle;
import com.naver.gfpsdk.provider.NativeAdResolveResult;

/**
 * The background option of a native simple ad: the style its native data carries, resolved when
 * the ad is drawn, because the dark or default variant depends on the context's night mode and
 * the rich variant on whether the media extension resolved (PREMIUM).
 */
public final class NativeSimpleAdRenderingOptions {

    @Nullable
    private final NativeData.Extension ext;

    @NonNull
    private final ResolvedThemeSource theme;

    @NonNull
    private final NativeAdResolveResult resolveResult;

    public NativeSimpleAdRenderingOptions(@Nullable NativeData.Extension ext,
                                          @NonNull ResolvedThemeSource theme,
                                          @NonNull NativeAdResolveResult resolveResult) {
        this.ext = ext;
        this.theme = theme;
        this.resolveResult = resolveResult;
    }

    /**
     * Returns the style record to draw the ad view's background with, or null when the native
     * data has no style (the renderer then uses its default colour at alpha 0).
     */
    @Nullable
    public StyleRecord resolve(@NonNull Context context) {
        ThemeStyle style = ext != null ? ext.getStyle() : null;
        if (style == null) {
            return null;
        }
        return ThemeStyle.Companion.resolveForResult(style, context, theme, resolveResult);
    }
}
