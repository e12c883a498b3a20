package one.adconnection.sdk.internal;

import android.graphics.Bitmap;

/**
 * Load callbacks, each carrying the ProfileRequest that started the load.
 */
public interface ImageLoadListener {

    /** Listener callback triggered when the image is loaded successfully. */
    void onResourceReady(ProfileRequest profileRequest, Bitmap bitmap);

    /** Listener callback triggered on fail. */
    void onLoadFailed(ProfileRequest profileRequest, Exception e);
}
