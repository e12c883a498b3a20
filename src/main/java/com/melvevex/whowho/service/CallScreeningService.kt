/*
 * Decides, for each incoming call the system hands to this screening service, whether to block it
 * silently. The number comes from a saved override or from the call handle. On an IO coroutine it
 * is checked against the block database and an optional unknown-number rule, and a positive "W"
 * block count can clear the decision. A block record is written when the call is rejected, and one
 * response built from that decision is sent back from the coroutine.
 */
package com.melvevex.whowho.service

import android.telecom.Call
import android.telecom.CallScreeningService.CallResponse
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.DBUtils
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.util.ActionUtil
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.StringResolver

@AndroidEntryPoint
class CallScreeningService : Hilt_CallScreeningService() {

    @Inject
    lateinit var dbUtils: DBUtils

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    /**
     * Returns right away; the decision and respondToCall happen later on the IO thread, so the
     * database and contacts lookups do not run on the calling thread.
     */
    override fun onScreenCall(callDetails: Call.Details) {
        logDebug("onScreenCall: IN", TAG)
        logDebug("onScreenCall: $callDetails", TAG)

        val callProperties = callDetails.callProperties
        val callerNamePresentation: Int = callDetails.callerDisplayNamePresentation

        val sharedPrefs = prefs.sharedPreferences
        // runCatching turns a failed read, such as the key holding a non-string value, into an
        // empty string rather than a crash.
        logDebug("onScreenCall: { prefs[CHANGE_CALL_NUM]: ${runCatching { sharedPrefs.getString(SPU_K_CHANGE_CALL_NUM, null) }.getOrNull() ?: ""} }", TAG)
        var phoneNumber: String = runCatching { sharedPrefs.getString(SPU_K_CHANGE_CALL_NUM, null) }.getOrNull() ?: ""
        // A stored override number takes precedence; the call handle is resolved only when none is
        // saved, and an unresolvable handle leaves an empty number. The number is kept as telecom
        // gives it: the block checks normalize it themselves, and the international rule reads
        // its "+".
        if (phoneNumber.isEmpty()) {
            phoneNumber = callDetails.handle?.schemeSpecificPart ?: ""
        }
        logDebug("onScreenCall: { phoneNumber: $phoneNumber }", TAG)
        CoroutineScope(Dispatchers.IO).launch {
            val result = dbUtils.checkMustBlockPhoneNumber(this@CallScreeningService, phoneNumber, 0, true)

            // A missing key yields -1 and a failed read yields 0, so only a stored value above
            // zero turns on the contacts check. For example, a value of 1 with a number absent
            // from contacts gives true.
            val isUnknownUserBlockTo = (runCatching { prefs.sharedPreferences.getInt(SPU_K_UNKNOWN_ALL_BLOCK, -1) }.getOrNull() ?: 0).let {
                if (it > 0) {
                    // A negative contact id means the number is not in the contacts, which is what
                    // makes it count as unknown.
                    val recentCallTime  = StringResolver.INSTANCE.findContactId(this@CallScreeningService, phoneNumber)
                    recentCallTime < 0
                } else {
                    false
                }
            }
            // Only logs; the same condition is computed again on the next line for the actual
            // decision.
            if (result < 0 || isUnknownUserBlockTo && Utils.isBlockedUnknown(this@CallScreeningService, phoneNumber)) {
                logDebug("onScreenCall: <#560 모르는 번호 차단에서 긴급전화 번호 예외처리>", TAG)
            }

            // && binds tighter than ||, so a negative database result rejects on its own, while
            // the unknown rule needs both its flag and Utils.isBlockedUnknown. For example, result
            // 0, flag on and a number that check blocks gives true.
            var isReject = result < 0 || isUnknownUserBlockTo && Utils.isBlockedUnknown(this@CallScreeningService, phoneNumber)
            // Any positive count clears the rejection, even when the database result was negative.
            val userResult = getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "W")
            if (userResult > 0) {    //내 안심번호만 모든차단에 영향받지 않는다.(모든차단체크 이후에 수행되어야 함)
                logDebug("onScreenCall: <내 안심이면 모든 차단에 영향받지 않는다.(모든 차단체크 이후에 수행되어야 함)>", TAG)
                isReject = false
            }
            val callDisplayName = "result: $result, 모르는번호차단:  ${isUnknownUserBlockTo}"
            logDebug("onScreenCall: { $callDisplayName, isReject: $isReject}", TAG)
            if (isReject) {
                // The preference is read before the history write is launched in its own
                // coroutine, so that write does not delay the response below.
                val notiBlockCall = prefs.notiBlockCall
                CoroutineScope(Dispatchers.IO).launch {
                    ActionUtil.insertBlockHistory(WhoWhoApp.instance, phoneNumber, notiBlockCall)
                }
            }

            // Every flag follows isReject, so a blocked call is dropped with no call log entry or
            // notification, and an allowed one passes unchanged.
            val response = CallResponse.Builder()
                .setDisallowCall(isReject)
                .setRejectCall(isReject)
                .setSkipCallLog(isReject)
                .setSkipNotification(isReject)
                .build()
            respondToCall(callDetails, response)
        }
    }

    companion object {
        private const val TAG = "CallScreeningService"
        /**
         * Preference key for the override number, which is used instead of the call handle when
         * set.
         */
        private const val SPU_K_CHANGE_CALL_NUM = "SPU_K_CHANGE_CALL_NUM"
        /**
         * Preference key for the int switch; only values above zero enable the unknown-number
         * rule.
         */
        private const val SPU_K_UNKNOWN_ALL_BLOCK = "SPU_K_UNKNOWN_ALL_BLOCK"
    }
}
