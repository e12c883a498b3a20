package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the shop detail. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default.
 */
data class SearchResultDetailFragmentArgs(
    val poiId: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("poiId", this.poiId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultDetailFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = SearchResultDetailFragmentArgs::class.java.classLoader
            val poiId: String = if (bundle.containsKey("poiId")) {
                bundle.getString("poiId") ?: throw IllegalArgumentException("Argument \"poiId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return SearchResultDetailFragmentArgs(poiId)
        }
    }
}
