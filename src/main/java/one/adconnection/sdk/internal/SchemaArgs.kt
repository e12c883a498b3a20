package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.data.vo.SchemeParam

/**
 * Navigation arguments of the schema screen: url wins over scheme, path and param. Each value is
 * kept under its own key, so fromBundle reads back what toBundle wrote; a missing key gives the
 * default.
 */
data class SchemaArgs(
    val url: String? = null,
    val scheme: String? = null,
    val path: String? = null,
    val param: SchemeParam? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("scheme", this.scheme)
        result.putString("path", this.path)
        result.putParcelable("param", this.param)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SchemaArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = SchemaArgs::class.java.classLoader
            val url: String? = if (bundle.containsKey("url")) bundle.getString("url") else null
            val scheme: String? = if (bundle.containsKey("scheme")) bundle.getString("scheme") else null
            val path: String? = if (bundle.containsKey("path")) bundle.getString("path") else null
            val param: SchemeParam? = if (bundle.containsKey("param")) BundleCompat.getParcelable(bundle, "param", SchemeParam::class.java) else null
            return SchemaArgs(url, scheme, path, param)
        }
    }
}
