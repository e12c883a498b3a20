package one.adconnection.sdk.internal

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.melvevex.whowho.data.vo.IntroData

/**
 * Navigation arguments of the intro screen. Each value is kept under its own key, so fromBundle
 * reads back what toBundle wrote; a missing key gives the default.
 */
data class IntroFragmentArgs(
    val introData: IntroData? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("introData", this.introData)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntroFragmentArgs {
            // The class loader lets Parcelable values be read with this app's classes.
            bundle.classLoader = IntroFragmentArgs::class.java.classLoader
            val introData: IntroData? = if (bundle.containsKey("introData")) BundleCompat.getParcelable(bundle, "introData", IntroData::class.java) else null
            return IntroFragmentArgs(introData)
        }
    }
}
