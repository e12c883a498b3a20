/*
 * Holds one point-history record as strings, with a formatter for its display line.
 */
package com.melvevex.whowho.data.vo

import androidx.annotation.Keep

@Keep
data class PointData(
    var type: String = "적립",    // 사용 & 적립
    var point: String = "",   // 포인트
    var date: String = "yyyymmddhhmmss",    //사용,적립 날짜
    var season: String = "1",    // 구분
    var message: String = "스팸신고" //충천 안내문구
) {

    /**
     * With type "적립" and point "100", returns "적립 +100P"; "취소" returns just "취소"; any other type
     * gets '-'.
     */
    fun getUsagePoint(): String {
        val usmaeType = if(type == "취소") type else "${type} ${ if (type == "적립") '+' else '-'}${point}P"
        return usmaeType
    }
}
