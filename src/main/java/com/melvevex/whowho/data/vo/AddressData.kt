package com.melvevex.whowho.data.vo

import com.google.errorprone.annotations.Keep

@Keep
data class AddressData(
    var badmId: String?="",              //관리번호
    var siDo: String? = "",              //시/도
    var siGunGu: String? = "",           //시/군/구
    var eupMyeonDong: String? = "",      //읍/면/동
    var haengJeongDong: String? = "",    //행정동
    var houseNumber: String? = "",       //번지
    var fullAddress: String? = "",       //전체 주소
    var isMountain: Boolean = false,     //산여부
    var isFromBName: Boolean = false,    //beopjuh 기반 동이름
    var pnucode: String? = "",           //pnu 코드 - 토지고유번호
    var siGunGu1: String? = ""           //시/군/구 - 사/구/읍
) {
    fun getAddress(): String {
        // String templates print a null field as "null", so an unset siDo gives "null ...". Only
        // siDo, siGunGu and haengJeongDong are joined, with single spaces.
        return "$siDo ${siGunGu} ${haengJeongDong}"
    }
}
