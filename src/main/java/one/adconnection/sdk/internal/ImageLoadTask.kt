package one.adconnection.sdk.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL

/**
 * Fetches and decodes one requested image on a dispatcher thread, applies the request's
 * transformation, then hands the result to the callback through the dispatcher's main-thread
 * handler.
 */
class ImageLoadTask(
    private val dispatcher: ImageTaskDispatcher,
    private val request: ProfileRequest,
    private val callback: ImageCallback
) : Runnable {
    override fun run() {
        val bitmap: Bitmap
        try {
            val decoded = URL(request.uri.toString()).openStream().use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Failed to decode the image: ${request.uri}")
            // A transformed copy (a blur) is made here, off the main thread, and cached as is.
            bitmap = request.transformation?.transform(decoded) ?: decoded
        } catch (e: Exception) {
            dispatcher.deliver { callback.onFailure(request, e) }
            return
        }
        dispatcher.deliver { callback.onResponse(request, bitmap) }
    }
}
