/*
 * Holds a user's point and gold NFT figures read from JSON and turns them into display strings.
 * Every field is nullable with a default. Each getter first passes its fields through the
 * OrDefault helpers, so the result never depends on which keys the response included. The price is
 * the owned count times the parsed unit price, floored. The two counts switch to units of ten
 * thousand at 10000.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.math.RoundingMode
import java.text.DecimalFormat

import one.adconnection.sdk.internal.NumberFormatUtil
import one.adconnection.sdk.internal.floatOrDefault
import one.adconnection.sdk.internal.intOrDefault
import one.adconnection.sdk.internal.stringOrDefault

@Keep
data class MyPointData(
    @SerializedName("point")
    var myPoint: Int? = 0,
    @SerializedName("myGoldNftQty")
    var myNtfCount: Int? = 0,
    @SerializedName("totalGoldNftQty")
    var totalNftCount: Int? = 0,
    @SerializedName("goldNftQty")
    var goldNftPoint: Int? = 0,
    @SerializedName("goldNftRcpn")
    var goldNftRcpn: Int? = 0,
    @SerializedName("goldNftPrice")
    var goldPrice: String? = "0",
    @SerializedName("goldNftApplYn")
    var isNftApply: Boolean? = false,
    @SerializedName("atndnYn")
    var atndnYn: Boolean? = false, //출석 여부
    @SerializedName("generalApplYn")
    var eventSeason: Boolean? = false, //이벤트 시즌 여부
) {
    fun getNftPrice(): String {
        // Multiplies the owned count by the price string parsed as a float; a price that does not
        // parse counts as 0.0f, so the product is 0.
        val myNft = (myNtfCount.intOrDefault() * goldPrice.stringOrDefault().toFloatOrNull().floatOrDefault(0.0f))
        val df = DecimalFormat("#,###.##").apply {
            // FLOOR truncates past two decimals instead of rounding; e.g. count 2 and price
            // "1500.5" give 3001.0, formatted as "3,001" because the optional # digits drop zero
            // decimals.
            roundingMode = RoundingMode.FLOOR
        }
        return "약 ${df.format(myNft)}원"
    }

    fun getRemainNft(): String {
        // Integer division truncates: 25000 becomes formatNumber(2) with the 만개 suffix, while 9999
        // stays whole with the 개 suffix.
        return if (goldNftPoint.intOrDefault() >= 10000) {
            "${NumberFormatUtil.formatNumber(goldNftPoint.intOrDefault() / 10000)}만개"
        } else {
            "${NumberFormatUtil.formatNumber(goldNftPoint.intOrDefault())}개"
        }
    }

    fun getTotalNft(): String {
        // Applies the same 10000 threshold and truncation as getRemainNft, to totalNftCount
        // instead of goldNftPoint.
        return if (totalNftCount.intOrDefault() >= 10000) {
            "${NumberFormatUtil.formatNumber(totalNftCount.intOrDefault() / 10000)}만개"
        } else {
            "${NumberFormatUtil.formatNumber(totalNftCount.intOrDefault())}개"
        }
    }
}
