package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the event pop-up pages, written under the keys EventWebViewFragmentArgs
 * reads. Each value is kept under its own key, so fromBundle reads back what toBundle wrote; a
 * missing key gives the default.
 */
data class EventWebviewFragmentArgs(
    val urls: Array<String>,
    val noShowTypeList: Array<String>,
    val eventIds: IntArray,
    val noShowTexts: IntArray,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("urls", this.urls)
        result.putStringArray("noShowTypeList", this.noShowTypeList)
        result.putIntArray("eventIds", this.eventIds)
        result.putIntArray("noShowTexts", this.noShowTexts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventWebviewFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = EventWebviewFragmentArgs::class.java.classLoader
            val urls: Array<String> = if (bundle.containsKey("urls")) {
                bundle.getStringArray("urls") ?: throw IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue")
            }
            val noShowTypeList: Array<String> = if (bundle.containsKey("noShowTypeList")) {
                bundle.getStringArray("noShowTypeList") ?: throw IllegalArgumentException("Argument \"noShowTypeList\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"noShowTypeList\" is missing and does not have an android:defaultValue")
            }
            val eventIds: IntArray = if (bundle.containsKey("eventIds")) {
                bundle.getIntArray("eventIds") ?: throw IllegalArgumentException("Argument \"eventIds\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"eventIds\" is missing and does not have an android:defaultValue")
            }
            val noShowTexts: IntArray = if (bundle.containsKey("noShowTexts")) {
                bundle.getIntArray("noShowTexts") ?: throw IllegalArgumentException("Argument \"noShowTexts\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"noShowTexts\" is missing and does not have an android:defaultValue")
            }
            return EventWebviewFragmentArgs(urls, noShowTypeList, eventIds, noShowTexts)
        }
    }
}
