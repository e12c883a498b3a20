/*
 * Receives broadcasts whose action strings come from NativeCall and sends each one to a handler:
 * agreement queries, number-info requests, blocking, opening the recent-detail screen,
 * authentication results and OEM screen state. Before any handler runs, onReceive stops on rooted
 * devices. It also stops when the term-service agreement flag is not set, except that the
 * agreement query still gets its reply. Number lookups go through getPhoneNumberInfo, which builds
 * a PhoneNumberInfoDTO from preferences, contacts and device data, runs getPhoneInfoUseCase on an
 * IO coroutine and passes the parsed reply to handlePhoneInfoResponse. Stored SchLine rows are
 * collected in coroutines and returned to the sender through sendCpBroadcast, and the context
 * field set by onReceive is what the later asynchronous steps read.
 */
package com.melvevex.whowho.receiver

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.Toast
import com.google.gson.Gson
import com.melvevex.whowho.atv.recent.AtvRecentDetail
import com.melvevex.whowho.common.NativeCall
import com.melvevex.whowho.data.dto.PhoneNumberInfoDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.DataResult
import com.melvevex.whowho.data.vo.PhoneInfoResponse
import com.melvevex.whowho.database.entities.SchLine
import com.melvevex.whowho.extension.*
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase
import com.melvevex.whowho.service.OEMLinkageService
import com.melvevex.whowho.service.callui.PopupCallService
import com.melvevex.whowho.util.NotificationUtil
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.AlarmUtils
import one.adconnection.sdk.internal.InsertSchLineUseCase
import one.adconnection.sdk.internal.GetPhoneInfoUseCase
import one.adconnection.sdk.internal.PhoneNumberCache
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.SchLineInfoUseCase
import one.adconnection.sdk.internal.StringResolver
import one.adconnection.sdk.internal.orDefault
import com.melvevex.whowho.extension.toSafeString
import one.adconnection.sdk.internal.SdmTraceLogger
import java.util.regex.Pattern

@AndroidEntryPoint
class    CallAndPlayReceiver : Hilt_CallAndPlayReceiver() {

    /**
     * Holds the context from the latest onReceive; handlePhoneInfoResponse and doOutdated read it
     * from coroutines, so they rely on an onReceive having assigned it first.
     */
    private lateinit var context: Context

    /**
     ***********************************************************************************************
     * Callandplay action string values
     ***********************************************************************************************
     */
    private val cpOnAction = NativeCall.getInstance().cpRecvOpenDetail()
    /**
     * Each action string is read from NativeCall once per receiver instance and compared with
     * intent.action in the when block of onReceive.
     */
    private val userPhAction = NativeCall.getInstance().cpRecvGetWhoWhoInfo()


    @Inject
    lateinit var getUserPhoneBlockCountUseCase: GetUserPhoneBlockCountUseCase

    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var getSchLineInfoUseCase: SchLineInfoUseCase

    @Inject
    lateinit var insertSchLineUseCase: InsertSchLineUseCase

    @Inject
    lateinit var getPhoneInfoUseCase: GetPhoneInfoUseCase

    @Inject
    lateinit var insertUserPhoneBlockUseCase: InsertUserPhoneBlockUseCase

    @Inject
    lateinit var alarmUtils: AlarmUtils

    // CALLANDPLAY 차단 여부
    private val blockAction = NativeCall.getInstance().cpRecvMultiTask()

    // CALLANDPLAY 인증 확인
    private val authKeyAction = NativeCall.getInstance().cpRecvSetAgree()

    // CALLANDPLAY OEM SCREEN ON / OFF 상태 정보
    private val oemScreenAction = NativeCall.getInstance().oemScreenState()

    // CALLANDPLAY 승인 상태 요청
    private val termServiceAction = NativeCall.getInstance().cpRecvGetAgree()

    // Provide Version 요청
    private val provideVersionAction = NativeCall.getInstance().cpRecvWhoWhoOpenPage()

    // ATV - Recent Detail 팝업
    private val phoneInfoAction = NativeCall.getInstance().cpRecvOpenSpam()

    // END ATV - 신고하기 버튼
    private val endAtvAction = NativeCall.getInstance().cpRecvKtLgeDialerGet()

    // ATV - 번호정보 요청 broadcast
    private val broadcastAction = NativeCall.getInstance().cpRecvWhoWhoInfo()

    private var lastPhoneNumber: String = ""
    private var lastCallType: String = ""
    private var lastUserSeqId: String = ""

    override fun onReceive(context: Context, intent: Intent) {
        // Must stay first: the injected fields such as prefs and the use cases are not initialised
        // until the Hilt base class has run.
        super.onReceive(context, intent)
        "intent.action : ${intent.action.orDefault("null")}".logInfo()

        // A rooted device gets no handling at all, not even the agreement reply below.
        if (isRooted()) {
            return
        }

        // Only a notification is shown here; processing carries on even when the native library is
        // not loaded.
        if (!NativeCall.libraryLoaded) {
            NotificationUtil.showReinstallNotification(context)
        }

        // Kept in the field because later coroutine steps use it after onReceive has returned.
        this.context = context
        // 약관승인 상태여부 Agree 체크
        if (intent.action == termServiceAction) {
            // The agreement query is answered before the gate below, so the sender always gets a
            // reply; a missing flag or a failed preference read is reported as false.
            sendAgreeBroadcast(
                context,
                runCatching {
                    prefs.sharedPreferences.getBoolean("SPU_K_TERM_SERVICE_AGREE", false)
                }.getOrNull() ?: false
            )
        }

        // Every other action needs the agreement flag; a thrown read or a missing value counts as
        // not agreed and ends handling, and the agreement query itself then matches no branch.
        if ((runCatching {
                prefs.sharedPreferences.getBoolean("SPU_K_TERM_SERVICE_AGREE", false)
            }.getOrNull() ?: false).not()
        ) {
            return
        }

        logDebug("onReceive: action: ${intent.action}", CallAndPlayReceiver::class.java.simpleName)


        // There is no else branch, so unknown actions are ignored after the checks above.
        when (intent.action) {
            cpOnAction -> {
                // ATV - 번호정보 요청 응답.. 콜로직실행
                val cpIsOn = intent.getBooleanExtra("isOn", false)
                // Without an address extra the branch ends silently.
                val address = intent.getStringExtra("address") ?: return

                logDebug(
                    "onReceive: cpIsOn: $cpIsOn",
                    CallAndPlayReceiver::class.java.simpleName
                )
                logDebug(
                    "onReceive: address: $address",
                    CallAndPlayReceiver::class.java.simpleName
                )
                // The lookup runs with callType "P", and handlePhoneInfoResponse only saves and
                // sets alarms for "K", so this path only refreshes the stored user seq id.
                if (cpIsOn) {
                    getPhoneNumberInfo(context, 0, address, "P")
                }else{
                    // While the stored call state is ringing no popup work is started; otherwise
                    // the popup type follows the stored outgoing flag.
                    if(prefs.callState == TelephonyManager.EXTRA_STATE_RINGING){
                        return
                    }

                    ForegroundServiceWorker.startPopupCallWork(
                        context,
                        if (prefs.getIsOutgoingCallState()) PopupCallService.TypePopup.OutgoingCall
                        else PopupCallService.TypePopup.IncomingCall,
                        address,
                        null, null
                    )
                }
            }

            userPhAction -> {
                val userPh = intent.getStringExtra("USER_PH") ?: return
                // The coroutine switches to IO and collects the SchLine stream, so each emitted
                // row sends one broadcast and a null row sends none; the getPhoneNumberInfo call
                // after it runs at the same time, not after it.
                CoroutineScope(Dispatchers.Default).launch {
                    withContext(Dispatchers.IO) {
                        getUserPhoneBlockCountUseCase.getBlockCount(userPh, "N").let { count ->
                            getSchLineInfoUseCase.getSchLineInfo(userPh).collect { entity ->
                                entity?.apply {
                                    // A negative block count marks the row with O_WHITE_PH "Y"
                                    // before it is broadcast.
                                    if (count < 0) {
                                        O_WHITE_PH = "Y"
                                    }
                                    sendCpBroadcast(this, context, true)
                                }
                            }
                        }
                    }
                }
                //번호 info 요청
                getPhoneNumberInfo(context, 0, userPh, "P")
            }

            blockAction -> {
                // 차단
                val type = intent.getIntExtra("type", 0)
                val address = intent.getStringExtra("address") ?: return
                // A missing type extra gives 0, which matches no branch and does nothing.
                when (type) {
                    // The insert returns a Long count, and only a positive count leads to the
                    // bundle step and the success toast.
                    0x01 -> CoroutineScope(Dispatchers.Default).launch {
                        insertUserPhoneBlockUseCase.insertUserPhoneBlock(address, "N")
                            .let { count ->
                                if (count > 0L) {
                                    buildSchPhoneBundle(context, address)
                                    context.showToast(
                                        context.resources.getString(R.string.toast_blockatv_block_successed),
                                        Toast.LENGTH_SHORT
                                    )
                                }
                            }
                    }

                    0x02 -> markSpam(context, address)

                    // Only numbers that findAddressInfo cannot match to a contact are reported;
                    // contact numbers get a toast instead.
                    0x03 -> if (StringResolver.INSTANCE.findAddressInfo(
                            context,
                            address
                        ) == null
                    ) {
                        reportNumber(context, address)
                    } else {
                        context.showToast(
                            context.resources.getString(R.string.toast_endatv_donot_report_contact_number)
                        )
                    }
                }
            }

            phoneInfoAction -> {
                // ATV - HISTORY DETAIL
                val phoneNumber =
                    intent.getStringExtra("PHONE_NUMBER") ?: return
                openRecentDetail(context, phoneNumber)
            }
            endAtvAction -> {
                // END ATV - 신고하기 버튼
                val phoneNumber = intent.getStringExtra("PHONE_NUMBER")
                // Without a PHONE_NUMBER extra nothing is reported and the same toast as for
                // contact numbers is shown.
                if (phoneNumber != null) {
                    reportNumber(context, phoneNumber)
                } else {
                    context.showToast(
                        context.resources.getString(R.string.toast_endatv_donot_report_contact_number)
                    )
                }
            }

            authKeyAction -> {
                // 서비스 인증결과 용도
                val authKey = intent.getStringExtra("AUTH_KEY") ?: return
                // Handling continues when the key is blank, is the text "null", or when
                // Utils.isCpServiceAvailable returns true.
                if (authKey.isBlank() || authKey == "null" || Utils.isCpServiceAvailable(
                        context
                    )
                ) {
                    val nPhoneNumber = intent.getStringExtra("PHONE_NUMBER")
                    // The stored SPU_K_CHANGE_CALL_NUM wins over the PHONE_NUMBER extra; the extra
                    // is used when the key is absent or the read throws, and if both are null the
                    // branch ends.
                    val phoneNumber = runCatching {
                        prefs.sharedPreferences.getString("SPU_K_CHANGE_CALL_NUM", nPhoneNumber)
                    }.getOrDefault(nPhoneNumber) ?: return

                    CoroutineScope(Dispatchers.Default).launch {
                        withContext(Dispatchers.IO) {
                            getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "N").let { count ->
                                getSchLineInfoUseCase.getSchLineInfo(phoneNumber).collect { schLine ->
                                    schLine?.apply {
                                        if (count < 0) {
                                            O_WHITE_PH = "Y"
                                        }
                                        // With the remote flag on, every row triggers a lookup;
                                        // otherwise an outdated row triggers one directly, and a
                                        // current row goes through doOutdated, which with "K" also
                                        // ends in a lookup after re-inserting the row.
                                        if (RemoteConfigManager.getBoolean2("isEnableCallApiEveryTimes")) {
                                            getPhoneNumberInfo(context, 0, phoneNumber, "K")
                                        } else {
                                            if (this.isSchLineInfoOutdated()) {
                                                //SchlineDB 상태가 최신 정보가 아닌 경우 api 요청
                                                getPhoneNumberInfo(context, 0, phoneNumber, "K")
                                            } else {
                                                //SchlineDB 상태가 최신 정보인 경우 콜로직 수행
                                                doOutdated(phoneNumber, this, "K")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Missing extras default to 0, and the coordinates are stored even when no service is
            // running.
            oemScreenAction -> {
                val state = intent.getIntExtra("STATE", 0)
                val x = intent.getIntExtra("SCREEN_X", 0)
                val y = intent.getIntExtra("SCREEN_Y", 0)

                prefs.set("SPU_K_OEM_SCREEN_X", x)
                prefs.set("SPU_K_OEM_SCREEN_Y", y)

                "state : $state, SCREEN_X : $x, SCREEN_Y : $y".logInfo()
                // The state is only forwarded to an OEMLinkageService that is already running, so
                // this broadcast never starts the service.
                if (context.isServiceRunning(OEMLinkageService::class.java)) {
                    val startOemService = Intent(
                        context,
                        OEMLinkageService::class.java
                    )
                    startOemService.putExtra("STATE", "KT_SCREEN_STATUS")
                    startOemService.putExtra("CALL_STATE", state)
                    context.startServiceCompat(startOemService)
                }
            }
        }
    }

    /**
     * The number sent is the stored SPU_K_CHANGE_CALL_NUM when present, and callNumber is only the
     * fallback; callType is not put in the DTO but decides later what handlePhoneInfoResponse
     * does.
     */
    private fun getPhoneNumberInfo(context: Context, result: Int, callNumber: String, callType: String) {
        val tag = CallAndPlayReceiver::class.java.simpleName
        printLog("getPhoneNumberInfo: IN", tag)

        // Compared with the device number below: enSimChanged is "Y" only when the device number
        // is non-empty and differs from this stored value, so an empty stored value with any
        // device number gives "Y".
        val phoneNumTemp = runCatching {
            prefs.sharedPreferences.getString("SPU_K_PHONE_NUMBER_TEMP", null)
        }.getOrNull() ?: ""

        val deviceNumber = context.getPhoneNumber()

        val changeCallNum = runCatching {
            prefs.sharedPreferences.getString("SPU_K_CHANGE_CALL_NUM", callNumber)
        }.getOrDefault(callNumber) ?: callNumber

        val callNum = changeCallNum
        var callName = ""
        // A contact name is only considered when the remote flag is on, the number is not special
        // and the stored call state is outgoing.
        if (RemoteConfigManager.getBoolean2("isEnableContactNameToServer")
            && !Utils.isSpecialNumber(callNum) && prefs.getIsOutgoingCallState()
        ) {
            val contact = StringResolver.INSTANCE.findAddressInfo(context, callNum)
            // The name is sent only if it still matches the pattern after spaces are removed,
            // meaning it consists only of Hangul syllables; a name containing Latin letters or
            // digits is sent as an empty string.
            if (contact != null) {
                // 이름이 한글로만 구성된 경우에만 전송
                callName = if (Pattern.compile("^[가-힣]*$")
                        .matcher(contact.displayName.orEmpty().replace(" ", "")).find()
                ) {
                    contact.displayName.orEmpty()
                } else {
                    ""
                }
            }
        }

        // Vendor code 99 gives an empty value, 1 gives "L0C0" and any other code gives "L1C0"; the
        // code is read twice.
        val simMCNC = if (Utils.getMobileVendorCode(context, context.contentResolver) != 99) {
            if (Utils.getMobileVendorCode(context, context.contentResolver) == 1) "L0C0" else "L1C0"
        } else {
            ""
        }


        // The user id is encrypted even when no id is stored, in which case the empty string is
        // what gets encrypted.
        val encrptedCallNum = callNum.encryptString().toString()
        val userId = (runCatching {
            prefs.sharedPreferences.getString("SPU_K_USER_ID", null)
        }.getOrNull() ?: "").encryptString().toString()
        val encryptedDeviceNumber = deviceNumber.encryptString().toString()
        val enSimChanged = if (deviceNumber.isNotEmpty() && deviceNumber != phoneNumTemp) "Y" else "N"
        // "Y" when findContactId returns a positive id for the number, otherwise "N".
        val enSchLine = if (StringResolver.INSTANCE.findContactId(context, callNum) > 0L) "Y" else "N"
        val enWhoType =
            if (prefs.getIsOutgoingCallState()) "O" else "I"

        // The arguments are positional, so their order must match the PhoneNumberInfoDTO
        // constructor.
        val dto = PhoneNumberInfoDTO(
            encrptedCallNum,
            userId,
            encryptedDeviceNumber,
            enSimChanged,
            "P",
            callName,
            enSchLine,
            "0",
            enWhoType,
            "N",
            getDeviceId(context),
            PhoneNumberCache.getCountryCode(),
            PhoneNumberCache.getCountryCode(),
            "L${context.getAppVersion()}",
            Build.MODEL.toString(),
            Build.VERSION.RELEASE.toString(),
            simMCNC,
            if (Utils.isSamsungDevice()) "samsung" else "lg"
        )

        // A new scope is created for each lookup, so the work is not tied to the receiver; every
        // emission is handled, a success body is parsed with Gson, and any other result is only
        // logged.
        CoroutineScope(Dispatchers.IO).launch {
            getPhoneInfoUseCase(dto).collect {
                logDebug("getPhoneInfoUseCase.collect: $it", this@launch.javaClass.simpleName)
                when (it) {
                    is DataResult.Success -> {
                        ("success: " + it.data).logInfo()
                        // The body arrives as the server's JSON text.
                        handlePhoneInfoResponse(Gson().fromJson(it.data, PhoneInfoResponse::class.java), callType)
                    }

                    else -> {
                        "error: $it".logInfo()
                    }
                }
            }
        }
    }

    /**
     * Stores the returned user seq id whenever it is set, then acts further only when ret is "0"
     * and the lookup type is "K".
     */
    private fun handlePhoneInfoResponse(response: PhoneInfoResponse, type: String) {

        val userSeqId = response.userSeqId
        if (!userSeqId.isNullOrBlank() && userSeqId != "null"){
            prefs.set("SPU_K_USER_SEQ_ID", userSeqId)
        }

        if (response.ret == "0") {
            if (type == "K") {
                saveResponse(response)

                // An externalOp that is set, not blank and not the text "null" makes AlarmUtils
                // cancel its alarm and then register it again, in that order.
                response.externalOp?.let {
                    if (it.isNotBlank() && it != "null") {
                        SdmTraceLogger.log(context, "-----------** 알람 등록 호출 [ getPhoneNumberInfoSuccess ] **-----------\n")
                        printLog("-----------** 알람 등록 호출 [ getPhoneNumberInfoSuccess ] **-----------\n", "sdmTimeCheck")
                        alarmUtils.cancelAlarm()
                        alarmUtils.registerAlarm(21000000, 0)
                    }
                }

                // Vendor code 1 additionally registers a delayed alarm with a 3000 ms delay.
                if (Utils.getMobileVendorCode(context, context.contentResolver) == 1) {
                    alarmUtils.registerDelayedAlarm(1, 3000L)
                }
            }
        }
    }




    /**
     * Re-inserts the row on IO first. With "K" it then runs a fresh lookup; otherwise it
     * broadcasts the row with the number, so sendCpBroadcast rechecks the block count.
     */
    private fun doOutdated(phoneNumber: String, schLine: SchLine, callType: String){
        CoroutineScope(Dispatchers.IO).launch {
            insertSchLineUseCase.insertSchLine(schLine)

            if (callType == "K") {
                getPhoneNumberInfo(context, 0, phoneNumber, callType)
            } else {
                sendCpBroadcast(schLine, context, false, phoneNumber)
            }
        }
    }


    private fun buildSchPhoneBundle(context: Context, phoneNumber: String) {

        val bundle = Bundle()
        bundle.putString("I_SCH_PH", phoneNumber)
        bundle.putBoolean("isNetCheck", false)

    }

    /**
     * Answers on provideVersionAction with the provide version value 0x01 and the current
     * agreement flag.
     */
    private fun sendAgreeBroadcast(context: Context, isAgree: Boolean) {
        val intent = Intent(provideVersionAction)
        intent.putExtra("WhoWho_Provide_Ver", 0x01)
        intent.putExtra("WhoWho_Agree", isAgree)
        context.sendBroadcast(intent)
    }


    /**
     * Sends "nodata" when the row is null or isFail is true, and otherwise the row's toString.
     * When a number is given, a negative block count clears O_SCH_SPAM first, which changes the
     * caller's SchLine object too.
     */
    private fun sendCpBroadcast(
        schLine: SchLine?,
        context: Context,
        isFail: Boolean,
        phoneNumber: String? = null
    ) {
        // The intent is created on the calling thread, but its extra is filled and the broadcast
        // is sent inside the coroutine.
        val intent = Intent(broadcastAction)

        CoroutineScope(Dispatchers.Default).launch{
            if (schLine == null || isFail) {
                intent.putExtra(
                    "WhoWho_Info",
                    "nodata"
                )
                context.sendBroadcast(intent)
            } else {
                if (phoneNumber == null) {
                    intent.putExtra(
                        "WhoWho_Info",
                        schLine.toString()
                    )
                    context.sendBroadcast(intent)
                } else {
                    // 차단 조회 결과가 음수이면 스팸 정보 제거
                    getUserPhoneBlockCountUseCase.getBlockCount(phoneNumber, "N")
                        .let { count ->
                            if (count < 0) {
                                schLine.O_SCH_SPAM = null
                            }
                            intent.putExtra(
                                "WhoWho_Info",
                                schLine.toString()
                            )
                            context.sendBroadcast(intent)
                        }
                }
            }
        }
    }

    private fun markSpam(context: Context, phoneNumber: String) {

    }

    private fun reportNumber(context: Context, phoneNumber: String) {
    }

    private fun openRecentDetail(context: Context, phoneNumber: String) {
        val intent = Intent(context, AtvRecentDetail::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver
        // context, not from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The number is URL-encoded, so AtvRecentDetail receives it in encoded form.
        intent.putExtra("PHONE_NUMBER", phoneNumber.urlEncode())
        context.startActivity(intent)
    }



    private fun saveResponse(response: PhoneInfoResponse) {
    }

    /**
     * primaryAction and secondaryAction are read from NativeCall once, when the class loads, while
     * getBroadcastAction calls NativeCall again each time it is used.
     */
    companion object {
        private val primaryAction = NativeCall.getInstance().cpRecvBroadScid()
        private val secondaryAction = NativeCall.getInstance().whoWhoServiceAgree()

        fun getSecondaryActionValue():String{
            return secondaryAction
        }

        fun getPrimaryActionValue():String{
            return primaryAction
        }

        /** The action of the number-info broadcast the dialer plugin listens for. */
        fun getBroadcastAction(): String = NativeCall.getInstance().cpRecvWhoWhoInfo()
    }
}
