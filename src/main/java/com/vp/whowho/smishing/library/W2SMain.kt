package com.vp.whowho.smishing.library

import android.content.Context
import com.vp.whowho.smishing.library.callback.W2SCallback
import com.vp.whowho.smishing.library.database.W2SDataBase
import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo
import com.vp.whowho.smishing.library.model.app.W2SGetMessageInfoRes
import com.vp.whowho.smishing.library.model.app.W2SRequestWarningLevelParam
import com.vp.whowho.smishing.library.process.W2SProcess
import com.vp.whowho.smishing.library.util.W2SUtil
import one.adconnection.sdk.internal.SmishingRepository

/**
 * W2S library class
 * @property mServerUrl 서버 주소
 * @property mEncryptionKey 암호화 키
 * @property mEncryptionIv 암호화 벡터
 */
class W2SMain(private val mServerUrl: String, encryptionKey: String, encryptionIv: String) : W2SErrorCode {

    /**
     * These helpers are static and need no W2SMain instance, so no server URL or encryption key is
     * needed.
     */
    companion object {

        /**
         * 수집한 Result(Url) 등록
         *
         * @param context Context
         * @param appMessageId 어플에서 부여한 message id 값
         */
        @JvmStatic
        fun addUrlResult(context: Context,
                         appMessageId: String,
                         url: String,
                         urlRes: String) : Int {
            // The returned Int is passed through unchanged from SmishingRepository.
            return SmishingRepository.INSTANCE.updateCollectedUrlResult(context, appMessageId, url, urlRes)
        }

        /**
         * Builds the alert text shown for the grade in messageInfo. It is a CharSequence, so
         * styling spans can be kept.
         */
        @JvmStatic
        fun getGradeAlertMessage(messageInfo: W2SGetMessageInfoRes): CharSequence {
            return SmishingRepository.INSTANCE.buildMessageSummary(messageInfo)
        }

        /**
         * appMessageId 로 메시지 결과 정보 조회
         * @param context Context
         * @param appMessageId 어플에서 부여한 message id 값
         * @return W2SGetMessageInfoRes 객체, 결과가 없으면 null
         */
        @JvmStatic
        fun getMessageInfo(context: Context, appMessageId: String): W2SGetMessageInfoRes? {
            // Only the first stored row for this appMessageId is used. If the id has no rows, the
            // result is null instead of an error.
            val info: TableResultInfo = W2SDataBase.readResultInfoByAppMessageId(context, appMessageId).firstOrNull()
                ?: return null
            return SmishingRepository.INSTANCE.toMessageInfo(info)
        }

        /**
         * 최근 수신받은 메시지 결과 정보 조회
         * @param context Context
         * @return W2SGetMessageInfoRes 객체들의 Array
         */
        @JvmStatic
        fun getRecentMessageInfo(context: Context): Array<W2SGetMessageInfoRes> {
            // Returns an Array, so Java callers get a plain array and not a Kotlin List.
            return SmishingRepository.INSTANCE.loadMessageInfos(context)
        }

        /**
         * The app reaches the calls above under these names as well. addUrlResult2 and checkUrl
         * both record one URL's result for a message, as addUrlResult does.
         */
        @JvmStatic
        fun addUrlResult2(context: Context, appMessageId: String, url: String, urlRes: String): Int =
            addUrlResult(context, appMessageId, url, urlRes)

        @JvmStatic
        fun checkUrl(context: Context, appMessageId: String, url: String, urlRes: String): Int =
            addUrlResult(context, appMessageId, url, urlRes)

        @JvmStatic
        fun getMessageInfo2(context: Context, appMessageId: String): W2SGetMessageInfoRes? =
            getMessageInfo(context, appMessageId)

        /**
         * Stored results, newest request first, as getRecentMessageInfo returns them.
         */
        @JvmStatic
        fun getMessageInfoList(context: Context): Array<W2SGetMessageInfoRes> =
            getRecentMessageInfo(context)

        @JvmStatic
        fun getGradeAlertMessage2(messageInfo: W2SGetMessageInfoRes): CharSequence =
            getGradeAlertMessage(messageInfo)

        /**
         * The total-grade line of the detail screen: the grade's label and what kinds of risky
         * data (phone number, URL, content) led to it, the grade's part in bold.
         */
        @JvmStatic
        fun getResultText(messageInfo: W2SGetMessageInfoRes): CharSequence =
            SmishingRepository.INSTANCE.buildMessageSummary(messageInfo)
    }

    /**
     * The key and IV are decoded once, here, and reused by every request. Malformed Base64 input
     * therefore surfaces at construction, not on the first request.
     */
    private var mEncryptionKey: ByteArray
    private var mEncryptionIv: ByteArray
    init {
        mEncryptionKey = W2SUtil.base64Decode(encryptionKey)!!
        mEncryptionIv = W2SUtil.base64Decode(encryptionIv)!!
    }

    /**
     * 경고 단계 확인 요청
     *
     * @param context Context
     * @param param 입력 파라미터
     * @param isFullScanMode 전체 스캔 모드이면 true, 부분 스캔 모드이면 false
     * @param callback W2SCallback 규약을 구현한 객체
     * @see W2SRequestWarningLevelParam
     * @see W2SCallback
     */
    fun requestWarningLevel(context: Context, param: W2SRequestWarningLevelParam, isFullScanMode: Boolean? = null, callback: W2SCallback) {

        // A new W2SProcess is built for each call. No request state is kept in W2SMain, so
        // concurrent calls do not share a process.
        val process = W2SProcess(mServerUrl, mEncryptionKey, mEncryptionIv)

        process.requestWarningLevel(context, param, isFullScanMode, callback)
    }

}
