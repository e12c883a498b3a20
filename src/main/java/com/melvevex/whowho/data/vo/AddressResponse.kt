/*
 * Wraps a residential address reply parsed by Gson.
 */
package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddressResponse(
    var transactionID: String? = "",
    @SerializedName("residentialAddress")
    var residentialList: List<ResidentialData>
) {
    /**
     * Address of the first parcel in the first residential entry, else an empty string.
     */
    val address: String
        get() = residentialList?.firstOrNull()?.parcelList?.firstOrNull()?.getAddress() ?: ""
}
