package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.data.vo.WebViewData

/**
 * Navigation arguments of a web page: a plain url for the full-screen web view, or WebViewData for
 * the web view screen. Each value is kept under its own key, so fromBundle reads back what
 * toBundle wrote; a missing key gives the default.
 */
data class WebViewFragmentArgs(
    val url: String? = null,
    val webViewData: WebViewData? = null,
) : NavArgs {

    constructor(webViewData: WebViewData?) : this(null, webViewData)

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putParcelable("webViewData", this.webViewData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url: String? = if (bundle.containsKey("url")) bundle.getString("url") else null
            val webViewData: WebViewData? = if (bundle.containsKey("webViewData")) BundleCompat.getParcelable(bundle, "webViewData", WebViewData::class.java) else null
            return WebViewFragmentArgs(url, webViewData)
        }
    }
}
