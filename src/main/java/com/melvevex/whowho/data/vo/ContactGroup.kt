/*
 * Holds one contact group that Gson can map from JSON, binding the underscored keys to camel-case
 * fields; count is the only mutable field and may be null.
 */
package com.melvevex.whowho.data.vo

import com.google.gson.annotations.SerializedName

data class ContactGroup(
    @SerializedName("_id"           ) val id          : Int     = 0,
    @SerializedName("title"         ) val title       : String?,
    @SerializedName("account_name"  ) val accountName : String  = "vnd.sec.contact.phone",
    @SerializedName("account_type"  ) val accountType : String  = "vnd.sec.contact.phone",
    var count : Int?
)
