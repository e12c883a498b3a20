package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.data.vo.WebViewData

/**
 * Navigation arguments of the web view screen. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default. The graph's deep link
 * (webview_fragment?title=&url=) gives the plain url.
 */
data class WebViewArgs(
    val webViewData: WebViewData? = null,
    val url: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("webViewData", this.webViewData)
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = WebViewArgs::class.java.classLoader
            val webViewData: WebViewData? = if (bundle.containsKey("webViewData")) BundleCompat.getParcelable(bundle, "webViewData", WebViewData::class.java) else null
            val url: String? = if (bundle.containsKey("url")) bundle.getString("url") else null
            return WebViewArgs(webViewData, url)
        }
    }
}
