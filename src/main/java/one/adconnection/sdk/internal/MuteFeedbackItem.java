package one.adconnection.sdk.internal;

import androidx.annotation.StringRes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ad mute reason: its text, its string resource and the URL used to report it.
 */
public final class MuteFeedbackItem {
    public final String description;
    public final int descriptionResId;
    public final String muteUrl;
    private static final String ADMUTE_REASON = "${ADMUTE_REASON}";
    public static final Companion COMPANION = new Companion(null);

    public MuteFeedbackItem(String muteUrl, String code, String description, @StringRes int descriptionResId) {
        Intrinsics.checkNotNullParameter(muteUrl, "muteUrl");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        this.descriptionResId = descriptionResId;
        // StringsKt.replace puts code in place of the ADMUTE_REASON token in muteUrl. Only its
        // result is kept, and code is not stored on its own.
        this.muteUrl = kotlin.text.StringsKt.replace(muteUrl, ADMUTE_REASON, code, false);
    }

    /**
     * The reason's text as the ad mute panel shows it on its button.
     */
    public final String getTitle() {
        return this.description;
    }

    public final int getDescriptionResId() {
        return this.descriptionResId;
    }

    public final String getMuteUrl() {
        return this.muteUrl;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
