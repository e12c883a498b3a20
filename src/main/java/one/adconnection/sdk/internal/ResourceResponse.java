/*
 * Value object that pairs a map of images with a map of resolved VAST documents, both keyed by
 * String. The constructor rejects null maps through checkNotNullParameter. getImage looks a tag up
 * in the images map and gives null when the tag is absent. Equality and hash code use both maps,
 * so two responses with equal maps compare equal.
 */
package one.adconnection.sdk.internal;

import com.naver.ads.video.vast.ResolvedVast;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceResponse {
    public final Map images;
    public final Map vasts;

    public ResourceResponse(Map<String, ? extends ImageBitmap> images, Map<String, ResolvedVast> vasts) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(vasts, "vasts");
        this.images = images;
        this.vasts = vasts;
    }

    public final ImageBitmap getImage(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return (ImageBitmap) this.images.get(tag);
    }

    public final Map getImages() {
        return this.images;
    }

    public final Map getVasts() {
        return this.vasts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceResponse)) {
            return false;
        }
        ResourceResponse resourceResponse = (ResourceResponse) other;
        return Intrinsics.areEqual(this.images, resourceResponse.images) && Intrinsics.areEqual(this.vasts, resourceResponse.vasts);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, as images.hashCode() * 31 +
        // vasts.hashCode(), so equal objects always get equal hashes.
        return (this.images.hashCode() * 31) + this.vasts.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceResponse(images=" + this.images + ", vasts=" + this.vasts + ")";
    }
}
