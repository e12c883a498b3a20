/*
 * Request body of user, SIM and device values; Gson writes commonParam under its annotated key and
 * every other field under its own property name.
 */
package com.melvevex.whowho.data.dto

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getSimOperator
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.PhoneNumberCache

data class UsimDTO(
    @SerializedName("commonParam")
    var commonParam: CommonParam2? = CommonParam2(
        getDeviceId(WhoWhoApp.instance),
        WhoWhoApp.instance.getSimOperator(),
        Build.MODEL,
        Utils.getDeviceSerial(),
        "LG",
        Build.VERSION.RELEASE,
        PhoneNumberCache.getCountryCode().toInt()
    ),
    var userPhone: String = "",
    var userEmail: String = "",
    var usimPhone: String = "",
    var usimMount: Boolean = true,
    var deviceKey: String = "",
    var usimMobileCountryCode: Int = 0,
    var usimMobileNetworkCode: Int = 0
)
