/*
 * Immutable value that pairs a required key and image with an optional link. Equality, hashing and
 * the text form combine all three, reading key and link through getKey and getContent.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.internal.NativeData;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResource implements NotificationContentSource, NativeAsset {
    public final ImageBitmap image;
    public final String key;
    public final NativeData.Link link;

    public ImageResource(String key, NativeData.Link link, ImageBitmap image) {
        // Key and image are checked for null; link may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(image, "image");
        this.key = key;
        this.link = link;
        this.image = image;
    }

    @Override
    public NativeData.Link getContent() {
        return this.link;
    }

    /**
     * The link a click on the image's view follows, as for every native asset; the same value as
     * {@link #getContent()}.
     */
    @Override
    public NativeData.Link getLink() {
        return this.link;
    }

    /**
     * The loaded image as the native ad APIs hand it to the app.
     */
    public final ImageSource getImageSource() {
        return this.image;
    }

    public final ImageBitmap getImage() {
        return this.image;
    }

    public String getKey() {
        return this.key;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageResource)) {
            return false;
        }
        ImageResource imageResource = (ImageResource) other;
        if (!Intrinsics.areEqual(getKey(), imageResource.getKey())) {
            return false;
        }
        if (!Intrinsics.areEqual(getContent(), imageResource.getContent())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, imageResource.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses a 31-multiplier hash with a null link counted as 0: for key hash 5, a null link and
        // image hash 7, the result is (5 × 31 + 0) × 31 + 7 = 4812.
        return (((getKey().hashCode() * 31) + (getContent() == null ? 0 : getContent().hashCode())) * 31) + this.image.hashCode();
    }

    public String toString() {
        return "ImageResource(key=" + getKey() + ", link=" + getContent() + ", image=" + this.image + ")";
    }

    public ImageResource(String key, NativeData.Link link, ImageBitmap image, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 chooses the default: mask 2 replaces the given link with null, while mask 0
        // keeps it.
        this(key, (mask & 2) != 0 ? null : link, image);
    }
}
