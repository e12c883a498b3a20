/*
 * Resolves a theme setting to dark or light, consulting the context's configuration only for
 * SYSTEM.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.res.Configuration;

import com.naver.gfpsdk.ResolvedTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThemeUtils {
    public static final boolean isDarkTheme(ResolvedTheme theme, Context context) {
        Intrinsics.checkNotNullParameter(theme, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        return switch (theme) {
            case DARK -> true;
            case LIGHT -> false;
            case SYSTEM -> {
                Configuration configuration = context.getResources().getConfiguration();
                // uiMode masked with 48 (0x30, Android's night-mode bits) equals 32 (0x20) in
                // night mode; a null configuration counts as light.
                yield (configuration != null) && (configuration.uiMode & 48) == 32;

            }
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
