/*
 * Builds a big-picture notification style from a picture, an expanded large icon, a title and
 * summary text. getStyle creates a new style on each call and sets the title and summary only when
 * they are non-empty, so empty strings leave those fields unset.
 */
package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import kotlin.jvm.internal.Intrinsics;

public final class BigPictureNotificationStyle implements NotificationStyleProvider {

    private final String contentTitle;
    private final String summaryText;
    private final Bitmap bigPicture;
    private final Bitmap bigLargeIcon;

    public BigPictureNotificationStyle(Bitmap bigPicture, Bitmap bigLargeIcon, String contentTitle, String summaryText) {
        // Title and summary must be non-null or construction throws; the two bitmaps are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(summaryText, "summaryText");
        this.bigPicture = bigPicture;
        this.bigLargeIcon = bigLargeIcon;
        this.contentTitle = contentTitle;
        this.summaryText = summaryText;
    }

    @Override
    public NotificationCompat.Style getStyle() {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(this.bigPicture).bigLargeIcon(this.bigLargeIcon);
        Intrinsics.checkNotNullExpressionValue(style, "bigLargeIcon(...)");
        if (this.contentTitle.length() > 0) {
            style.setBigContentTitle(this.contentTitle);
        }
        if (this.summaryText.length() > 0) {
            style.setSummaryText(this.summaryText);
        }
        return style;
    }
}
