package com.melvevex.whowho.data.dto

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only the identity fields have SerializedName and go out as upper-case keys like USER_ID and
 * CERT_PH. The rest keep their camelCase property names. Renaming an unannotated property
 * therefore changes its key.
 */
@Keep
data class CertCompleteDTO(
    @SerializedName("USER_ID")
    val userId: String,             //사용자의 ID값
    @SerializedName("USER_PH")
    val userPh: String,           //사용자의 휴대폰번호
    @SerializedName("OS_TYPE")
    val osType: String,
	//본인확인 정보
    @SerializedName("CERT_PH")
    val certPh: String,         //사용자의 휴대폰번호
    @SerializedName("CERT_BIRTH")
    val certBirth: String,      //사용자의 생년월일
    @SerializedName("CERT_NAME") //사용자의 이름
    val certName: String,

    val osVersion: String,        //사용자의 OS 버젼
    val appVersion: String,
    val phModel: String,          //단말 모델명

    val ctry : String,	// 해당 국가
    val lang : String,	// 해당 국가에 대한 언어

    val vender: String,
    val phTelecom: String,        //통신사
    val appVersionCode : Int,
    val netMcc : Int,			//네트워크 MCC
    val netMnc : Int,			//네트워크 MNC
    val simTelecom: String,
    val mcc : Int,		 		// SIM MCC
    val mnc : Int,					// SIM MNC
    val adId : String,			//광고 ID
)
