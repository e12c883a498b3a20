package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.gfpsdk.ResolvedThemeSource;
import com.naver.gfpsdk.internal.AdComponent;
import com.naver.gfpsdk.internal.NativeData;

/**
 * A text asset of a native ad (title, body, call to action ...) as the ad response gave it: the
 * text, the link a click on its view follows, and the theme and label style it is drawn with.
 */
public final class RawAsset implements NativeAsset, TextOption {

    @NonNull
    private final String key;

    @Nullable
    private final NativeData.Link link;

    @NonNull
    private final String text;

    @Nullable
    private final ResolvedThemeSource theme;

    @Nullable
    private final AdComponent.LabelStyle labelStyle;

    public RawAsset(@NonNull final String key, @Nullable final NativeData.Link link, @NonNull final String text,
                    @Nullable final ResolvedThemeSource theme, @Nullable final AdComponent.LabelStyle labelStyle) {
        this.key = key;
        this.link = link;
        this.text = text;
        this.theme = theme;
        this.labelStyle = labelStyle;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    @Nullable
    @Override
    public NativeData.Link getLink() {
        return link;
    }

    @NonNull
    public String getText() {
        return text;
    }

    /**
     * The text with its style option (theme and label style), as the native API hands it to the
     * app: the asset itself.
     */
    @NonNull
    public TextOption getTextOption() {
        return this;
    }
}
