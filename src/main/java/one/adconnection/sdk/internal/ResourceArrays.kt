package one.adconnection.sdk.internal

import androidx.annotation.ArrayRes
import com.melvevex.whowho.WhoWhoApp

/** String arrays of the app's resources, read through the application context. */
object ResourceArrays {
    fun get(@ArrayRes id: Int): Array<String> = WhoWhoApp.instance.resources.getStringArray(id)
}
