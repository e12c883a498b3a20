/*
 * Answers lookup requests that other apps send over a Messenger binder, and replies to each one on
 * the message's replyTo. Every incoming message first has its sender's package and signing
 * certificate checked. Untrusted senders get only RES_CODE_UNTRUSTED_CALLER. For a trusted query,
 * a coroutine waits until CallReceiver.onCallFlow emits true, then streams LineInfo results for
 * the number and turns each one into a Bundle of display texts. Unbinding cancels all running
 * queries.
 */
package com.melvevex.whowho.service

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.extension.logWarning
import com.melvevex.whowho.layer.domains.FetchSpamCallOemUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.receiver.CallReceiver
import com.melvevex.whowho.util.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import one.adconnection.sdk.internal.OemTrustedSignatures
import one.adconnection.sdk.internal.OptionalValue
import one.adconnection.sdk.internal.ReportTextMapper
import one.adconnection.sdk.internal.longOrDefault
import one.adconnection.sdk.internal.parseIntOrZero
import one.adconnection.sdk.internal.stringOrDefault
import one.adconnection.sdk.internal.stringOrEmpty

import org.json.JSONObject

@AndroidEntryPoint
class OEMMessengerService : Hilt_OEMMessengerService() {

    var job: Job? = null

    /**
     * Parent of every query coroutine. As a SupervisorJob, one failing query does not cancel the
     * other queries or the parent itself.
     */
    private val queryJobs = SupervisorJob()

    @Inject
    lateinit var fetchSpamCallOemUseCase: FetchSpamCallOemUseCase

    @Inject
    lateinit var getSpamCallLiveUseCase: GetSpamCallLiveUseCase

    @Inject
    lateinit var prefs: AppSharedPreferences

    /**
     * Runs on the main looper, so messages are handled one at a time on the main thread, while the
     * lookups themselves move to Dispatchers.IO.
     */
    private val handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // The check runs before anything else, so an untrusted sender never reaches the
                // lookup and gets only the error code.
                if (!isTrustedBinderCaller(msg)) {
                    sendReply(
                        msg,
                        Bundle().apply {
                            putInt("RES_CODE", RES_CODE_UNTRUSTED_CALLER)
                        }
                    )
                    return
                }

                if (msg.what == MSG_QUERY_PHONE_BY_TM) {
                    // The looper recycles msg once handleMessage returns, so the coroutine keeps
                    // this copy to reach what and replyTo later.
                    val copyMsg = Message.obtain(msg)
                    // A non-empty number stored under SPU_K_CHANGE_CALL_NUM overrides the number
                    // the caller sent. Any failure while reading the preference counts as empty.
                    val changedPhoneNumber =
                        (try { prefs.sharedPreferences.getString("SPU_K_CHANGE_CALL_NUM", "") } catch (e: Throwable) { "" })
                            .stringOrDefault("")
                    val searchPhoneNumber =
                        changedPhoneNumber.ifEmpty {
                            copyMsg.data.getString("PHONE_NUMBER", "")
                        }
                    // Each query overwrites job; every query runs under queryJobs, so all of them
                    // are cancelled on unbind.
                    job =
                        CoroutineScope(Dispatchers.IO + queryJobs).launch {
                            // With collectLatest, a false emission does nothing, and each new
                            // emission cancels the fetch still running for the previous one. The
                            // lookup therefore reruns every time the flow emits true.
                            CallReceiver.onCallFlow.collectLatest { searchEnabled ->
                                if (!searchEnabled) return@collectLatest
                                // Each emitted LineInfo produces its own reply, so one request can
                                // receive several replies.
                                getSpamCallLiveUseCase.fetchSpamCallLive(searchPhoneNumber).collect { lineInfo ->
                                    replyWithLineInfo(copyMsg, lineInfo)
                                }
                            }
                        }
                } else {
                    // Any other what value gets the default Handler handling and no reply.
                    super.handleMessage(msg)
                }
            }
        }

    override fun onBind(intent: Intent?): IBinder = Messenger(handler).binder

    // The caller must be a known package whose signing certificate is on the allow list
    private fun isTrustedBinderCaller(msg: Message): Boolean =
        runCatching {
            // sendingUid is filled in by the framework. An unknown uid gives null here, which
            // counts as untrusted.
            val packageName = packageManager.getNameForUid(msg.sendingUid) ?: return@runCatching false
            val allowedSignatures = OemTrustedSignatures.signatureMap[packageName] ?: return@runCatching false
            val messengerPackageInfo =
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
            // Only the first signature's character string is compared with the allowed list for
            // that package.
            val signatureValue = messengerPackageInfo.signatures[0].toCharsString()
            allowedSignatures.any { signatureValue == it }
        }.getOrDefault(false)

    /**
     * The reply keeps the request's what code. A null or dead replyTo throws, and the error is
     * logged instead of rethrown.
     */
    fun sendReply(
        message: Message,
        bundle: Bundle
    ) {
        try {
            val replyMsg = Message.obtain(null, message.what).apply { data = bundle }
            message.replyTo.send(replyMsg)
        } catch (e: Exception) {
            logWarning(e.message.toString())
        }
    }

    fun replyWithLineInfo(
        message: Message,
        lineInfo: LineInfo
    ) {
        // The date prefix is filled only when createDate parses to a positive value; zero or an
        // unparsable value gives "".
        val dateStr =
            lineInfo.createDate
                .longOrDefault()
                .takeIf { it > 0 }
                ?.let {
                    Utils.formatDate(lineInfo.createDate.longOrDefault(), "yyyy. MM. dd ").stringOrEmpty()
                }
                .orEmpty()

        val whowhoTop =
            when {
                // The top line is set only when oemState parses above 0. The spam and registered
                // texts need a date, while the white-logo text does not.
                lineInfo.oemState
                    .parseIntOrZero() > 0 ->
                    when {
                        lineInfo.isSpam() -> if (dateStr.isNotEmpty()) "${dateStr}신고한 스팸번호" else ""
                        lineInfo.isBrandLogoWhite() -> "후후에 등록된 안심번호"
                        else -> if (dateStr.isNotEmpty()) "${dateStr}등록된 번호" else ""
                    }

                else -> ""
            }

        // Example: oemState "3" with an empty name gives the shared-number default, while "1"
        // gives the report-category label for spamTypeCode.
        val whowhoMid =
            when (lineInfo.oemState) {
                "1" -> {
                    ReportTextMapper.getReportCategoryLabel(lineInfo.spamTypeCode.parseIntOrZero())
                }

                "2" -> {
                    if (lineInfo.isMySafe()) "내가 등록한 안심번호" else lineInfo.name.stringOrDefault("후후에 등록된 안심번호")
                }

                "3" -> {
                    lineInfo.name.stringOrEmpty().ifEmpty { "후후에 등록된 공유번호" }
                }

                else -> lineInfo.name.stringOrEmpty()
            }

        // Icon type and URL travel as one JSON string under WHOWHO_IMG.
        val imgData =
            JSONObject().apply {
                put("O_TYPE", lineInfo.oemState.stringOrEmpty())
                put("O_URL", lineInfo.iconUrl)
            }
        val responseBundle =
            Bundle().apply {
                putInt("RES_CODE", RES_CODE_SUCCESS)
                putString("WHOWHO_TOP", whowhoTop)
                putString("WHOWHO_MID", whowhoMid)
                // WHOWHO_BOT is added only when info is non-null, not blank, and not the literal
                // "null". Otherwise the key is absent.
                OptionalValue(
                    lineInfo.info
                        ?.takeIf { it.isNotBlank() && "null" != it }
                        ?.let { putString("WHOWHO_BOT", it) }
                )
                putString("WHOWHO_IMG", imgData.toString())
                putString("WHOWHO_AD", lineInfo.greeting.stringOrEmpty())
            }
        sendReply(message, responseBundle)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        job?.cancel()
        // Cancelling only the children keeps queryJobs active, so queries launched after a later
        // bind still start.
        queryJobs.cancelChildren()
        return super.onUnbind(intent)
    }

    companion object {
        /**
         * Clients send this value as what to request a lookup, and replies echo it back.
         */
        private const val MSG_QUERY_PHONE_BY_TM = 4097
        private const val RES_CODE_SUCCESS = 0
        private const val RES_CODE_UNTRUSTED_CALLER = 1
    }
}
