package one.adconnection.sdk.internal

import android.graphics.Bitmap

/**
 * Told, on the main thread for fetched images, how each image request ended.
 */
interface ImageCallback {
    fun onResponse(request: ProfileRequest, bitmap: Bitmap)

    fun onFailure(request: ProfileRequest, error: Exception)
}
