/*
 * Builds a platform ContentInfo.Builder from clip data and an integer source.
 */
package one.adconnection.sdk.internal;

import android.content.ClipData;

public abstract class ContentInfoBuilders {

    public static android.view.ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new android.view.ContentInfo.Builder(clip, source);
    }
}
