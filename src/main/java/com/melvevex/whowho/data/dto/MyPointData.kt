package com.melvevex.whowho.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.RoundingMode
import java.text.DecimalFormat
import one.adconnection.sdk.internal.NumberFormatUtil
import one.adconnection.sdk.internal.floatOrDefault

/**
 * Gson fills these fields by their serialized names, so renaming a property keeps the JSON key.
 */
@Keep
data class MyPointData(
	@SerializedName("point")
	var myPoint : Int = 0,			// 내 포인트

	@SerializedName("myGoldNftQty")
    var myNtfCount: Int = 0,		// 내 NTF 획득 갯수

	@SerializedName("totalGoldNftQty")
	var totalNftCount: Int = 0,		// 채굴된 NFT 수량

	@SerializedName("goldNftQty")
	var goldNftPoint: Int = 0,		// 채굴가능한 NFT 수량

	@SerializedName("goldNftRcpn")
	var goldNftRcpn: Int = 0,		// 기부한 NFT 수량

	@SerializedName("goldNftPrice")
	var goldPrice : String = "0",	// NFT 가격

	@SerializedName("goldNftApplYn")
	var isNftApply: Boolean = false,// NFT 채택여부(true는 채택)

	@SerializedName("atndnYn")
	var atndnYn: Boolean = false,// 출석여부 (true는 출석)

	@SerializedName("generalApplYn")
	var eventSeason: Boolean = false// 1차(NFT)/2차(출석) - true는 2차 이벤트 시즌
	) {
	/**
	 * NFT 가격을 구한다.
	 */
	fun getNftPrice(): String {
		// FLOOR rounding truncates toward negative infinity, so a value of 1234.567 prints as
		// "1,234.56" and never rounds up the displayed price.
		val df = DecimalFormat("#,###.##").apply {
			roundingMode = RoundingMode.FLOOR
		}
		// A goldPrice that fails to parse counts as 0, so 3 NFTs at "1500.5" give "약 4,501.5원" and
		// at "abc" give "약 0원".
		return "약 ${df.format(myNtfCount * goldPrice.toFloatOrNull().floatOrDefault(0f))}원"

	}

	fun getRemainNft(): String {
		// Integer division drops the remainder, so 25,999 shows as "2만개"; counts below 10,000 are
		// shown in full.
		return if (goldNftPoint >= 10000) {
			"${NumberFormatUtil.formatNumber(goldNftPoint / 10000)}만개"
		} else {
			"${NumberFormatUtil.formatNumber(goldNftPoint)}개"
		}
	}

	fun getTotalNft(): String {
		return if (totalNftCount >= 10000) {
			"${NumberFormatUtil.formatNumber(totalNftCount / 10000)}만개"
		} else {
			"${NumberFormatUtil.formatNumber(totalNftCount)}개"
		}
	}

}
