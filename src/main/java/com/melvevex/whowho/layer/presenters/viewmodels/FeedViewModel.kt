/*
 * Builds a push-collection record each time a push is shown and submits it in the view model's
 * coroutine scope. The two public showPush entry points pack their arguments into a Bundle and
 * pass it to the private showPush. That method reads the content fields and switches to gcm_* keys
 * when gcm_type is present. It then adds a timestamp, encrypted user and device identifiers and
 * device and network metadata. Results come back through PushCollectResultCollector, which writes
 * the response's ret value into pushResult.
 */
package com.melvevex.whowho.layer.presenters.viewmodels

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.base.BaseViewModel
import com.melvevex.whowho.data.dto.CommonParam
import com.melvevex.whowho.data.dto.PushCollectDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.SendPushInfoBody
import com.melvevex.whowho.extension.appVersionName
import com.melvevex.whowho.extension.deviceId
import com.melvevex.whowho.extension.networkOperator
import com.melvevex.whowho.extension.screenDensity
import com.melvevex.whowho.extension.screenDpi
import com.melvevex.whowho.extension.screenHeight
import com.melvevex.whowho.extension.screenWidth
import com.melvevex.whowho.extension.screenWidthDp
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.DateFormatter
import one.adconnection.sdk.internal.PushCollectUseCase

@HiltViewModel
class FeedViewModel @Inject constructor(
    private val prefs: AppSharedPreferences,
    private val pushCollectUseCase: PushCollectUseCase,
): BaseViewModel() {
    /**
     * Written with postValue from PushCollectResultCollector, so it holds the ret string of the
     * latest successful submission.
     */
    internal val pushResult = MutableLiveData<String?>()
    private val pushResultView = pushResult
    /**
     * Absent keys, and keys holding null, read back as the empty-string default, so every text
     * field of the record is non-null even when callers set only a few keys.
     */
    private fun showPush(bundle: Bundle) {
        var contents = bundle.getString("content", "")
        var sender = bundle.getString("sender", "")
        var linkUrl = bundle.getString("linkUrl", "")

        // FCM일 경우
        if(bundle.getString("gcm_type", "").isNotEmpty()) {
            contents = bundle.getString("gcm_content", "")
            linkUrl = bundle.getString("gcm_url", "")
            sender = "FCM"
            // Without gcm_event the link comes from url instead of gcm_url; for example gcm_type
            // "x", gcm_url "a" and url "b" with no gcm_event gives linkUrl "b".
            if(bundle.getString("gcm_event", "").isEmpty()) {
                linkUrl = bundle.getString("url", "")
            }
        }


        val currentTime = System.currentTimeMillis()
        // The pattern gives a 14-digit stamp from year to second with no separators.
        val date: String = DateFormatter.formatDate(Date(currentTime), "yyyyMMddHHmmss")

        // NOTE: 푸시 수신 시 푸시 수집
        // A stored value that cannot be read counts as missing
        val userID = (runCatching { prefs.sharedPreferences.getString("SPU_K_USER_ID", null) }.getOrNull() ?: "")
            .encryptString().toString()
        val keyID = deviceId(WhoWhoApp.getInstance()).encryptString().toString()
        var callType = bundle.getString("callType", "")
        val callDtlType = bundle.getString("callDtlType", "")
        val regID = prefs.propertyRegId

        val phoneNumber = bundle.getString("callPhoneNumber", "")
        val title = bundle.getString("title", "")

        // Arguments are positional, so their order must match the PushCollectDTO constructor.
        // Country falls back to a fixed default and the advertising ID to an empty string when
        // unset or unreadable, and screen density is truncated to Int.
        val pushData = PushCollectDTO(
            userID,
            keyID,
            sender,
            callType,
            callDtlType,
            regID,
            phoneNumber,
            title,
            "",
            linkUrl,
            contents,
            date,
            "",
            CommonParam(
                Build.VERSION.RELEASE,
                "L" + appVersionName(WhoWhoApp.getInstance()),
                Build.MODEL,
                runCatching { prefs.sharedPreferences.getString("SPU_K_COUNTRY", null) }.getOrNull() ?: "82",
                networkOperator(WhoWhoApp.getInstance()),
                "LG",
                Utils.carrierCode(),
                screenWidth(WhoWhoApp.getInstance()),
                screenHeight(WhoWhoApp.getInstance()),
                screenDensity(WhoWhoApp.getInstance()).toInt(),
                Utils.networkType(),
                screenDpi(WhoWhoApp.getInstance()),
                screenWidthDp(WhoWhoApp.getInstance()),
                runCatching { prefs.sharedPreferences.getString("SPU_ADID", null) }.getOrNull() ?: ""),
        )
        // Launched in viewModelScope, so the submission is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            pushCollectUseCase.submitPushCollect(pushData).collect(PushCollectResultCollector(this@FeedViewModel))
        }
    }

    /**
     * The sender is the enum constant's name; call fields are never set here, so they reach the
     * record as empty strings.
     */
    fun showPush(pushType: PushType, title: String, content: String, linkUrl: String) {
        val bundle = Bundle()
        bundle.putString("sender", pushType.name)
        bundle.putString("title", title)
        bundle.putString("content", content)
        bundle.putString("linkUrl", linkUrl)
        showPush(bundle)
    }

    private val liveData = MutableLiveData<String>("")
    /**
     * The sender is fixed to "LOCAL" and the call fields are copied as well, so a local push
     * records its phone number and call types.
     */
    fun showLocalPush(sendPushInfoBody: SendPushInfoBody) {
        val bundle = Bundle()
        bundle.putString("sender", "LOCAL")
        bundle.putString("title", sendPushInfoBody.pushTitle)
        bundle.putString("content", sendPushInfoBody.pushContent)
        bundle.putString("linkUrl", sendPushInfoBody.linkUrl)
        bundle.putString("callPhoneNumber", sendPushInfoBody.callPhoneNumber)
        bundle.putString("callDtlType", sendPushInfoBody.callDtlType)
        bundle.putString("callType", sendPushInfoBody.callType)
        showPush(bundle)
    }
}
