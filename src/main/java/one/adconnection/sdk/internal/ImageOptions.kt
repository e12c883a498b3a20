package one.adconnection.sdk.internal

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options under the names the screens build them with. Every factory starts from
 * Glide's defaults; build() and withDefaults() hand back the options as they are.
 */
class ImageOptions : RequestOptions() {

    /** Decodes the source as an animated GIF only. */
    fun gifOnly(): RequestOptions = decode(GifDrawable::class.java)

    fun build(): RequestOptions = this

    fun withDefaults(): RequestOptions = this

    companion object {
        fun builder(): ImageOptions = ImageOptions()

        fun create(): ImageOptions = ImageOptions()

        fun newInstance(): ImageOptions = ImageOptions()

        fun defaultOptions(): RequestOptions = ImageOptions()
    }
}

/**
 * Loads [model] (an address, a Uri, a drawable id or a drawable) with Glide. A placeholder of 0
 * means none; null options keep Glide's defaults.
 */
fun ImageView.loadImage(model: Any?, options: RequestOptions? = null, placeholder: Int = 0) {
    var request = Glide.with(this).load(model)
    if (options != null) request = request.apply(options)
    if (placeholder != 0) request = request.placeholder(placeholder)
    request.into(this)
}

/** The same load under the name the message rows use. */
fun ImageView.imageLoad(url: Any?, options: RequestOptions? = null, placeHolder: Int = 0) =
    loadImage(url, options, placeHolder)

/** Loads an image address. */
fun ImageView.loadUrl(url: String?, options: RequestOptions? = null) = loadImage(url, options)
