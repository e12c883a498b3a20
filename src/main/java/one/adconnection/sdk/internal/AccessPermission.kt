package one.adconnection.sdk.internal

import android.Manifest
import android.os.Build

/**
 * The permission the coupon box asks for before it reads a shared image: from Android 13
 * (TIRAMISU) READ_MEDIA_IMAGES, before that READ_EXTERNAL_STORAGE.
 */
object AccessPermission {
    fun permission(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
}
