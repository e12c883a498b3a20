package one.adconnection.sdk.internal;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class RequestFactory {

    public final double amount;

    public RequestFactory(double amount) {
        this.amount = amount;
    }

    /**
     * This bridges a default argument. Bit 4 of mask marks the third argument as defaulted, so the
     * passed transform is replaced by null. The last argument is never read.
     */
    public static ProfileRequest newRequestDefault(RequestFactory requestFactory, Uri uri, String tag, BitmapTransform bitmapTransform, int mask, Object unused) {
        if ((mask & 4) != 0) {
            bitmapTransform = null;
        }
        return requestFactory.newRequest(uri, tag, bitmapTransform);
    }

    public final ProfileRequest newRequest(Uri source, String tag, BitmapTransform bitmapTransform) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Every request carries this factory's amount, and the tag travels wrapped in a bundle.
        return new ProfileRequest(source, this.amount, bitmapTransform, ResourceRequest.Companion.createTagBundle(tag));
    }
}
