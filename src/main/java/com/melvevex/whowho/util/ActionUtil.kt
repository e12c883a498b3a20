/*
 * Groups call-related actions: building dial, SMS, call and browser intents, and recording blocked
 * calls. registerBlock and rejectCall read preferences and launch insertBlockHistory on an IO
 * coroutine. They also append the number to the comma-separated list under
 * SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK. insertBlockHistory writes a ContactLast row and, when the
 * insert returns 1, deletes the matching newest call-log entry, then requests number info built by
 * buildPhoneNumberInfo and stores the response as a SchLine. Preferences and use cases come from
 * Hilt entry points looked up on each call, not held in fields.
 */
package com.melvevex.whowho.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.CallData
import com.melvevex.whowho.data.vo.CallLogBaseData
import com.melvevex.whowho.database.entities.ContactLast
import com.melvevex.whowho.database.entities.SchLine
import com.melvevex.whowho.di.entrypoint.BlockNumberInterface
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.getLineNumber
import com.melvevex.whowho.extension.dialPhoneNumber
import com.melvevex.whowho.extension.logDebug
import com.whox2.lguplus.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.PhoneNumberCache
import one.adconnection.sdk.internal.StringResolver
import one.adconnection.sdk.internal.dateToString
import one.adconnection.sdk.internal.toYesNo
import one.adconnection.sdk.internal.trimPhoneNumber
import org.json.JSONObject
import splitties.toast.toast
import java.util.Date
import kotlin.time.Duration.Companion.seconds

object ActionUtil {
    /**
     * Builds the phone-info request: the looked-up number, the stored user id and this device's
     * line number pass through encryptString, and the rest are device and app details. stateType
     * is passed through unchanged; insertBlockHistory passes "P".
     */
    private fun buildPhoneNumberInfo(
        context: Context,
        phoneNumber: String,
        stateType: String,
    ): PhoneNumberInfoDTO {
        // Preferences are reached through the application context from WhoWhoApp, not the context
        // argument.
        val prefs = EntryPointAccessors.fromApplication(
            WhoWhoApp.getInstance().applicationContext,
            PreferenceInterface::class.java,
        ).appSharedPreference

        val callNumber = prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: ""
        val currentNumber = context.getLineNumber()
        // Yes only when the device reports a line number and it differs from the number stored
        // under SPU_K_PHONE_NUMBER_TEMP; an empty line number always gives No.
        val switchDialing = currentNumber.isNotEmpty() && currentNumber != callNumber
        // Maps the result of Utils.getSimState to a code: 1 and 99 have their own values, and
        // every other state takes the else branch.
        val simCardId = Utils.getSimState(context, context.contentResolver).let { simState ->
            when (simState) {
                1 -> "L0C0"
                99 -> ""
                else -> "L1C0"
            }
        }
        // A missing name becomes an empty string, which also makes displayNameYn No.
        val displayName = StringResolver.INSTANCE.findDisplayNameByPhone(phoneNumber).orEmpty()
        val mPhone =
            encryptString(Utils.normalizeNumber(phoneNumber)).toString()
        val requestUserId =
            encryptString(prefs.get<String>("SPU_K_USER_ID") ?: "").toString()

        val requestPhone = encryptString(currentNumber).toString()
        val displayNameYn = displayName.isNotEmpty().toYesNo()
        val deviceId = getDeviceId(context)

        // cst and cst2 come from two separate calls to PhoneNumberCache.getCountryCode().
        val cst = PhoneNumberCache.getCountryCode()
        val cst2 = PhoneNumberCache.getCountryCode()
        val version = "L" + context.getAppVersion()
        val model = Build.MODEL.toString()
        val os = Build.VERSION.RELEASE.toString()
        // Any device that Utils.isSamsungDevice does not report as Samsung is sent as lg.
        val simPhoneGb = if (Utils.isSamsungDevice()) "samsung" else "lg"

        // Arguments are positional, so their order must match the PhoneNumberInfoDTO constructor;
        // the three literal values are the same in every request.
        return PhoneNumberInfoDTO(
            mPhone,
            requestUserId,
            requestPhone,
            switchDialing.toYesNo(),
            stateType,
            displayName,
            displayNameYn,
            "0",
            "I",
            "N",
            deviceId,
            cst,
            cst2,
            version,
            model,
            os,
            simCardId,
            simPhoneGb,
        )
    }

    fun dial(context: Context, telNumber: String) {
        context.dialPhoneNumber(telNumber)
    }

    /**
     * Records a blocked call for phoneNumber. It suspends while reading call-log flows and running
     * use cases; the callers in this object launch it on the IO dispatcher. Nothing is written
     * unless the newest call-log entry is more than a second old.
     */
    suspend fun insertBlockHistory(
        context: Context,
        phoneNumber: String,
        shouldNotify: Boolean,
    ) {
        logDebug(
            "insertBlockHistory: IN { phoneNumber: $phoneNumber, shouldNotify: $shouldNotify }",
            "ActionUtil",
        )
        val callInterface = EntryPointAccessors.fromApplication(
            context,
            CallLogInterface::class.java,
        )
        val callDataUseCase = callInterface.getCallDataUseCase()
        // Date of the latest call log entry, or now if it can't be read in time
        val lastCallTime = withTimeoutOrNull(3.seconds) {
            // An empty number list reads the newest entry of any number.
            val result = callDataUseCase(ArrayList(), limit = 1).firstOrNull()
            ((result as? DataResult.Success<*>)?.data as List<CallLogBaseData>?)
                ?.firstOrNull()?.date?.toLong()
        } ?: System.currentTimeMillis()
        // Taken after the lookup, so a timeout or an empty log gives a fallback only milliseconds
        // before currTime and the check below fails. With an entry 2500 ms old the history is
        // written; with one 800 ms old it is not.
        val currTime = System.currentTimeMillis()
        // Skip when the latest call log entry is at most one second old
        if (currTime - lastCallTime > 1000) {
            val name = StringResolver.INSTANCE.findDisplayNameByPhone(phoneNumber).orEmpty()
            // The notification goes out before the insert and does not depend on its result.
            if (shouldNotify) {
                NotificationUtil.notifyBlockNumber(context, phoneNumber)
            }
            // Fields are positional; currTime is passed both as milliseconds and formatted as
            // yyyyMMddHHmmss.
            val lastData =
                ContactLast(
                    0,
                    1,
                    name,
                    phoneNumber,
                    6,
                    0,
                    "",
                    null,
                    0,
                    null,
                    null,
                    currTime,
                    dateToString(
                        currTime,
                        "yyyyMMddHHmmss",
                    ),
                    1,
                )
            val blockNumberInterface =
                EntryPointAccessors.fromApplication(context, BlockNumberInterface::class.java)
            // Only an insert id of exactly 1 leads on to the call-log cleanup and the phone-info
            // request; any other id ends the method here.
            val insertID = blockNumberInterface.insertContactLastUseCase().invoke(lastData)
            if (insertID == 1L) {
                // An empty number asks for the newest entry of any number, as in the lookup above.
                val phoneList = if (phoneNumber.isNotEmpty()) arrayListOf(phoneNumber) else arrayListOf()
                // collect runs until the flow completes; only a Success whose first item is a
                // CallData is examined, and other results are ignored.
                callDataUseCase(phoneList, limit = 1).collect { result ->
                    (((result as? DataResult.Success<*>)?.data as List<CallLogBaseData>?)
                        ?.firstOrNull() as? CallData)?.let { item ->
                        val foundPhone = item.phoneNumber.ifEmpty { Utils.getHiddenNumberLabel() }
                        // An id that does not parse becomes -1 and so never passes the numId > 0
                        // check.
                        val numId = item.id.toIntOrNull() ?: -1
                        val stateTypeCheck =
                            item.stateType == 3 || item.stateType == 5 || item.stateType == 6
                        val targetPhone = phoneNumber.ifEmpty { Utils.getHiddenNumberLabel() }

                        // Deletes the entry only when its id is positive, its state type is 3, 5
                        // or 6, and the numbers are equal or both hidden.
                        if (numId > 0 &&
                            (
                                (targetPhone == foundPhone && stateTypeCheck) ||
                                    (
                                        Utils.isHiddenNumber(targetPhone) &&
                                            Utils.isHiddenNumber(foundPhone) && stateTypeCheck
                                        )
                                )
                        ) {
                            blockNumberInterface.deleteHistoryUseCase()(
                                listOf(item),
                            )
                        }
                    }
                }

                // Sent only after the call-log flow above has finished collecting.
                val info = buildPhoneNumberInfo(context, phoneNumber, "P")
                blockNumberInterface.getPhoneInfoUseCase()(info)
                    .collect { response ->
                        if (response is DataResult.Success<*>) {
                            // Parse or insert failures are caught and dropped, so a malformed
                            // response leaves no SchLine and raises nothing.
                            runCatching {
                                // The response data is serialized back to JSON with Gson so
                                // SchLine can be built from a JSONObject.
                                val resultCall = SchLine(JSONObject(Gson().toJson(response.data)))
                                blockNumberInterface.insertSchLineUseCase()(resultCall)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Opens url with ACTION_VIEW. An empty url does nothing, and a failure to start the activity,
     * such as none handling the URI, shows a toast instead of throwing.
     */
    fun openUrl(context: Context, url: String) {
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK lets a context that is not an activity start the intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(url)
            runCatching {
                context.startActivity(intent)
            }.onFailure {
                context.toast(R.string.error_activity_not_found)
            }
        }
    }

    /**
     * Records a block for phoneNumber without ending the call. History is written in the
     * background, and the number joins the off-hook blocked list unless it is empty or equals the
     * number under SPU_K_FIRST_NUMBER_WHILE_OFFHOOK.
     */
    fun registerBlock(context: Context, phoneNumber: String) {
        val prefs = EntryPointAccessors.fromApplication(
            context,
            PreferenceInterface::class.java,
        ).appSharedPreference

        val firstBlockNum = prefs.get<String>("SPU_K_FIRST_NUMBER_WHILE_OFFHOOK").orEmpty()
        // Read here so the background job uses the setting as it was when this method ran.
        val notiBlockCall = prefs.notiBlockCall

        // A new scope for each call, not tied to any lifecycle; this method returns before the job
        // finishes.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            insertBlockHistory(
                context,
                phoneNumber,
                notiBlockCall,
            )
        }

        if (phoneNumber.isNotEmpty() && phoneNumber != firstBlockNum) {
            val previousBlockedNumbers = prefs.get<String>("SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK").orEmpty()
            if (previousBlockedNumbers.isNotEmpty()) {
                // Appends only if absent: stored "111,222" with number "333" becomes
                // "111,222,333", while "222" leaves it unchanged.
                if (!previousBlockedNumbers.split(",".toRegex()).toSet().contains(phoneNumber)) {
                    prefs.set(
                        "SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK",
                        "$previousBlockedNumbers,$phoneNumber",
                    )
                }
            } else {
                prefs.set("SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK", phoneNumber)
            }
            // The notification receives firstBlockNum, not phoneNumber.
            NotificationUtil.showBlockedCallNotification(context, firstBlockNum)
        }
    }

    /**
     * Ends the current call through Utils.endCall and returns whether that succeeded; history and
     * the off-hook list are touched only on success. Unlike registerBlock, a number is listed only
     * when a first number is already stored.
     */
    fun rejectCall(context: Context, number: String, timestamp: Long): Boolean {
        val prefs = EntryPointAccessors.fromApplication(
            WhoWhoApp.getInstance().applicationContext,
            PreferenceInterface::class.java,
        ).appSharedPreference

        val firstBlockNum = prefs.get<String>("SPU_K_FIRST_NUMBER_WHILE_OFFHOOK") ?: ""

        val isBlocked = Utils.endCall(context)
        if (isBlocked) {
            val notiBlockCall = prefs.notiBlockCall

            CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                insertBlockHistory(
                    context,
                    number,
                    notiBlockCall,
                )
            }

            // When no first number is stored, or the number is empty or equals it, the list is
            // left alone and the blocked-call notification is shown instead.
            if (firstBlockNum.isNotEmpty() && number.isNotEmpty() && firstBlockNum != number) {
                val previousBlockedNumbers = prefs.get<String>("SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK") ?: ""
                if (previousBlockedNumbers.isNotEmpty()) {
                    // dropLastWhile removes trailing empty pieces from the split before the
                    // membership check.
                    if (!previousBlockedNumbers
                            .split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toList()
                            .contains(number)
                    ) {
                        prefs.set("SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK", "$previousBlockedNumbers,$number")
                    }
                } else {
                    prefs.set("SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK", number)
                }
            } else {
                NotificationUtil.showBlockedCallNotification(context, firstBlockNum)
            }
        }
        return isBlocked
    }

    /**
     * The number is trimmed, normalized and URI-encoded for the smsto: URI, and the message text
     * goes in the sms_body extra.
     */
    fun createSmsIntentWithBody(phoneNumber: String, body: String): Intent {
        val encodedNumber = Uri.encode(Utils.normalizeNumber(phoneNumber.trimPhoneNumber()))
        val uri = Uri.parse("smsto:$encodedNumber")
        return Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra("sms_body", body)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Unlike createSmsIntentWithBody, the number is only URI-encoded, not trimmed or normalized,
     * and the action is ACTION_VIEW.
     */
    fun createSmsIntent(phoneNumber: String) =
        Intent(Intent.ACTION_VIEW)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.parse("smsto:" + Uri.encode(phoneNumber)))

    /**
     * A call to the number (tel: URI, the number only URI-encoded); the caller adds its flags. It
     * needs CALL_PHONE, so starting it can throw, which callers catch.
     */
    fun createCallIntent(phoneNumber: String): Intent =
        Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(phoneNumber)))
}
