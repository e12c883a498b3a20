package one.adconnection.sdk.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL

/**
 * Fetches and decodes one requested image on a dispatcher thread, then hands the result to the
 * callback through the dispatcher's main-thread handler.
 */
class ImageLoadTask(
    private val dispatcher: ImageTaskDispatcher,
    private val request: ProfileRequest,
    private val callback: ImageCallback
) : Runnable {
    override fun run() {
        val bitmap: Bitmap
        try {
            bitmap = URL(request.key).openStream().use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Failed to decode the image: ${request.key}")
        } catch (e: Exception) {
            dispatcher.deliver { callback.onFailure(request, e) }
            return
        }
        dispatcher.deliver { callback.onResponse(request, bitmap) }
    }
}
