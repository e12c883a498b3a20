/*
 * Builds a NotificationCompat.BigTextStyle from a body text and an optional expanded title. Empty
 * strings are left out of the style, so getStyle returns a bare style when both are empty.
 */
package one.adconnection.sdk.internal;

import androidx.core.app.NotificationCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BigTextNotificationStyle implements NotificationStyleProvider {
    private final String bigText;
    private final String bigContentTitle;

    public BigTextNotificationStyle(String bigText, String bigContentTitle) {
        Intrinsics.checkNotNullParameter(bigText, "bigText");
        Intrinsics.checkNotNullParameter(bigContentTitle, "bigContentTitle");
        this.bigText = bigText;
        this.bigContentTitle = bigContentTitle;
    }

    @Override
    public NotificationCompat.Style getStyle() {
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        boolean hasBigText = true;
        // An empty title is skipped, so the notification keeps its normal title when expanded.
        if (this.bigContentTitle.length() > 0) {
            style.setBigContentTitle(this.bigContentTitle);
        }

        if (this.bigText.length() <= 0) {
            hasBigText = false;
        }

        if (hasBigText) {
            style.bigText(this.bigText);
        }

        return style;
    }

    public BigTextNotificationStyle(String bigText, String bigContentTitle, int default$mask, DefaultConstructorMarker constructorMarker) {
        // Mask bit 2 replaces the title with an empty string, which getStyle then skips. bigText
        // is always passed through.
        this(bigText, (default$mask & 2) != 0 ? "" : bigContentTitle);
    }
}
