package one.adconnection.sdk.internal

import android.net.Uri

/**
 * A request for one image: where it is fetched from. Its [key] is the URI text, the key under
 * which loaded bitmaps are cached.
 */
data class ProfileRequest(val uri: Uri) {
    val key: String
        get() = uri.toString()
}
