/*
 * Holds popup text, which defaults to a network error message with a close button; all fields are
 * mutable.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class NftSellData(
    var title: String = "네트워크 오류", //팝업 타이틀
    var message: String = "잠시 후 다시 시도해주시기 바랍니다", // 팝업 메시지
    var btnName: String = "닫기", //버튼명
    var isUpdate: Boolean = false,
)
