/*
 * Drives a developer test screen that fires the app's call, message and notification popups on
 * demand and toggles ad and navigation test switches. A tap reaches onClick, which either flips a
 * stored flag and repaints its button or calls startPopupCallService with a popup type. Call types
 * build a SpamCallLiveDTO from the typed number, collect the lookup flow on an IO coroutine and
 * give each result to PopupServiceStarter. The message type goes through handleLineInfo to
 * step2StartPopupCallService instead. The notification type reports the text for a warning level
 * and runs the text smishing check, and a successful report feeds the stored URL results back
 * through emitDetectionResults.
 */
package com.melvevex.whowho.layer.presenters.home

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CheckTextSmishingDTO
import com.melvevex.whowho.data.dto.SpamCallLiveDTO
import com.melvevex.whowho.data.gson.SmishingMessage
import com.melvevex.whowho.extension.formatPhoneNumber
import com.melvevex.whowho.extension.getMyPhoneNumber
import com.melvevex.whowho.extension.isMyContact
import com.melvevex.whowho.extension.startServiceCompat
import com.melvevex.whowho.database.entities.LineInfo
import com.melvevex.whowho.util.EventBus
import com.vp.whowho.smishing.library.W2SConst
import com.vp.whowho.smishing.library.W2SMain
import com.vp.whowho.smishing.library.callback.W2SCallback
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import com.melvevex.whowho.extension.toast
import com.melvevex.whowho.layer.domains.FetchSpamCallLiveUseCase
import com.melvevex.whowho.layer.domains.TextSmishingCheckUseCase
import com.melvevex.whowho.layer.domains.database.spamcalllive.GetSpamCallLiveUseCase
import com.melvevex.whowho.manager.RealTimeSmishingDetectionManager
import com.melvevex.whowho.service.PermissionAccessService
import com.melvevex.whowho.service.RejectCallNotifyService
import com.melvevex.whowho.service.callui.PopupCallService.TypePopup
import com.melvevex.whowho.util.Utils
import com.melvevex.whowho.workmanager.worker.ForegroundServiceWorker
import com.melvevex.whowho.workmanager.worker.NotificationDDayCouponWorker
import com.vp.whowho.smishing.library.model.app.W2SAppMessageInfo
import com.vp.whowho.smishing.library.util.extractPhoneNumbers
import com.vp.whowho.smishing.library.util.extractUrls
import com.whox2.lguplus.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import one.adconnection.sdk.internal.AtvCallTestBinding
import one.adconnection.sdk.internal.WarningLevelReporter
import one.adconnection.sdk.internal.LastestSmishingUrlResultUseCase
import one.adconnection.sdk.internal.JsonUtils
import com.melvevex.whowho.util.PrefsProvider
import one.adconnection.sdk.internal.RemoteConfigManager

/**
 * Hilt-injected activity: the use cases below are filled in during super.onCreate, before the rest
 * of onCreate runs, and only the popup paths read them.
 */
@AndroidEntryPoint
class AtvCallTest : Hilt_AtvCallTest() {

    /**
     * Assigned once in onCreate from the atv_call_test layout. Every handler reads its input
     * fields through it, so none of them may run before onCreate.
     */
    lateinit var binding: AtvCallTestBinding
    private var popupType: TypePopup = TypePopup.Message

    /**
     * Used only by the notification path. Its callback decides whether the stored URL results are
     * pushed to the smishing library.
     */
    @Inject
    lateinit var callFdsUseCase: WarningLevelReporter

    @Inject
    lateinit var getSpamCallLiveUseCase: GetSpamCallLiveUseCase

    /**
     * Returns a flow for a SpamCallLiveDTO. The call branches hand each item to
     * PopupServiceStarter, and the message branch treats each item as a LineInfo.
     */
    @Inject
    lateinit var fetchSpamCallLiveUseCase: FetchSpamCallLiveUseCase

    /**
     * Runs the text smishing check for the notification path, and its results go to
     * SmishingResultCollector.
     */
    @Inject
    lateinit var textSmishingCheckUseCase: TextSmishingCheckUseCase

    /**
     * Supplies the stored URL results of a message to emitDetectionResults.
     */
    @Inject
    lateinit var getLastestSmishingUrlResultUseCase: LastestSmishingUrlResultUseCase

    /**
     * Builds spinner choices: the fixed entries OFF and NO AD always lead, followed by the first
     * key of each object in the JSON array. For example, [{"a":1},{"b":2}] gives OFF, NO AD, a, b.
     */
    private fun parseAdList(response: String): MutableList<String> {
        return mutableListOf<String>("OFF", "NO AD").apply {
            // runCatching swallows any failure, so a null or malformed response leaves just the
            // two fixed entries. A failure part way through keeps the keys added before it.
            runCatching {
                val ad = JsonUtils.toJSONArray(response)!!
                for (i in 0 until ad.length()) {
                    val jsonObject = JsonUtils.getJSONObject(ad, i)
                    jsonObject?.apply {
                        // An object with several keys contributes only the key its iterator
                        // returns first. An empty object throws NoSuchElementException, which ends
                        // the loop through runCatching.
                        keys().next().let {
                            add(it as String)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every branch first requires a phone number and shows a toast otherwise. The work then moves
     * to an IO coroutine in lifecycleScope, so it is cancelled when the activity is destroyed.
     * Types without a branch reach the empty else and do nothing.
     */
    private fun startPopupCallService(popupType: TypePopup) {
        when (popupType) {
            TypePopup.IncomingCall -> {
                if (binding.etPhoneNumber.text.toString().isEmpty()) {
                    toast("전화번호를 입력해주세요.")
                    return
                }

                // Each item the lookup flow emits goes to a new PopupServiceStarter, so a flow
                // that emits several times starts the popup path several times.
                lifecycleScope.launch(Dispatchers.IO) {
                    val dto = SpamCallLiveDTO(binding.etPhoneNumber.text.toString().formatPhoneNumber(), "", "P", "I", "0")
                    fetchSpamCallLiveUseCase(dto).let {
                        it.collect {
                            PopupServiceStarter(this@AtvCallTest, popupType).emit(it)
                        }
                    }
                }
            }
            TypePopup.OutgoingCall -> {
                if (binding.etPhoneNumber.text.toString().isEmpty()) {
                    toast("전화번호를 입력해주세요.")
                    return
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    val dto = SpamCallLiveDTO(binding.etPhoneNumber.text.toString().formatPhoneNumber(), "", "P", "O", "0")
                    fetchSpamCallLiveUseCase(dto).let {
                        it.collect {
                            PopupServiceStarter(this@AtvCallTest, popupType).emit(it)
                        }
                    }
                }
            }
            TypePopup.EndIncomingCall -> {
                if (binding.etPhoneNumber.text.toString().isEmpty()) {
                    toast("전화번호를 입력해주세요.")
                    return
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    val dto = SpamCallLiveDTO("01012345678".formatPhoneNumber(), "", "P", "I", "0")
                    fetchSpamCallLiveUseCase(dto).let {
                        it.collect {
                            PopupServiceStarter(this@AtvCallTest, popupType).emit(it)
                        }
                    }
                }
            }
            TypePopup.EndOutgoingCall -> {
                if (binding.etPhoneNumber.text.toString().isEmpty()) {
                    toast("전화번호를 입력해주세요.")
                    return
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    val dto = SpamCallLiveDTO("01098765432".formatPhoneNumber(), "", "P", "O", "0")
                    fetchSpamCallLiveUseCase(dto).let {
                        it.collect {
                            PopupServiceStarter(this@AtvCallTest, popupType).emit(it)
                        }
                    }
                }
            }
            // Missed calls send the same request as incoming calls. Only popupType differs when
            // the result reaches PopupServiceStarter.
            TypePopup.MissingCall -> {
                if (binding.etPhoneNumber.text.toString().isEmpty()) {
                    toast("전화번호를 입력해주세요.")
                    return
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    val dto = SpamCallLiveDTO(binding.etPhoneNumber.text.toString().formatPhoneNumber(), "", "P", "I", "0")
                    fetchSpamCallLiveUseCase(dto).let {
                        it.collect {
                            PopupServiceStarter(this@AtvCallTest, popupType).emit(it)
                        }
                    }
                }
            }
            // A message needs both a number and a body. It grades the sender through
            // handleLineInfo rather than going straight to a popup starter.
            TypePopup.Message -> {
                if (binding.etPhoneNumber.text.toString().isEmpty()) {
                    toast("전화번호를 입력해주세요.")
                    return
                } else if (binding.etMessage.text.toString().isEmpty()) {
                    toast("문자내용을 입력해주세요.")
                    return
                }

                // One timestamp feeds both the mms_ id and the receive-date string, so a test
                // message's id and date always agree.
                val currentTimeMillis = System.currentTimeMillis()
                val smishingMessage = SmishingMessage(
                    "mms_" + currentTimeMillis,
                    1,
                    currentTimeMillis.toString(),
                    binding.etPhoneNumber.text.toString(),
                    binding.etMessage.text.toString()
                )

                // URLs and numbers are pulled from the body on the main thread before the
                // coroutine starts. The filter below keeps only numbers not in the user's
                // contacts, and its result stays null when extraction returns null.
                val urlList = smishingMessage.messageContents.extractUrls()
                val phoneNumberList = smishingMessage.messageContents.extractPhoneNumbers()
                val phoneNumberListWithoutMyContact = phoneNumberList?.filter { !it.isMyContact() }

                lifecycleScope.launch(Dispatchers.IO) {
                    // Numbers from the message are only sent when there are fewer than 10 of them
                    val dto = SpamCallLiveDTO(
                        binding.etPhoneNumber.text.toString().formatPhoneNumber(),
                        callType = "M",
                        inOutType = "I",
                        requestType = "0",
                        phoneBookFlag = if (binding.etPhoneNumber.text.toString().isMyContact()) "Y" else "N",
                        phoneNumberInMsgList = if (!phoneNumberListWithoutMyContact.isNullOrEmpty() && phoneNumberList.size < 10) {
                            // For example, a body with 4 numbers, 1 of them a contact, sends the
                            // other 3 formatted. If all 4 are contacts, the filtered list is empty
                            // and null is sent, as it is for a body with 12 numbers.
                            phoneNumberListWithoutMyContact.map { it.formatPhoneNumber() }
                        } else null
                    )
                    // Each LineInfo emitted reruns handleLineInfo on the same SmishingMessage and
                    // overwrites the grades set by the previous one.
                    fetchSpamCallLiveUseCase(dto).let {
                        it.collect {
                            handleLineInfo(smishingMessage, urlList, phoneNumberList, phoneNumberListWithoutMyContact, it)
                        }
                    }
                }

            }
            // A notification needs a number, used as the notification sender, and at least one URL
            // in the text. Without a URL it stops after a toast and sends nothing.
            TypePopup.Notification -> {
                if (binding.etPhoneNumber.text.toString().isEmpty()) {
                    toast("전화번호를 입력해주세요.")
                    return
                }

                binding.etMessage.text.toString().extractUrls().let { url ->
                    if (url.isNullOrEmpty()) {
                        toast("탐지할 URL이 없습니다.")
                        return
                    }
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Type 3 is used with an empty sender field, and the typed number goes into
                    // notiSender instead.
                    val notificationMessage = SmishingMessage(
                        "notification_" + currentTimeMillis,
                        3,
                        currentTimeMillis.toString(),
                        "",
                        binding.etMessage.text.toString(),
                        notiSender = binding.etPhoneNumber.text.toString()
                    )
                    // The package name is fixed for every test notification and is copied into
                    // W2SAppMessageInfo below.
                    notificationMessage.packageName = "com.kakao.talk"

                    // The leading fields are blank or zero. Only the date, body, sender and
                    // package carry the test notification.
                    val appMessageInfo = W2SAppMessageInfo(
                        "", "", "", "", 0, 0, "",
                        notificationMessage.receiveDate,
                        notificationMessage.messageContents,
                        notificationMessage.notiSender,
                        notificationMessage.packageName
                    )

                    // The W2SCallback decides what follows the report: success triggers
                    // emitDetectionResults for this message, and a failure code is ignored.
                    callFdsUseCase.reportWarningLevel(
                        "N", "1", notificationMessage.messageId,
                        notificationMessage.notiSender, notificationMessage.messageContents,
                        appMessageInfo,
                        // The reporter is Java: no bypass flag is passed by position.
                        null,
                        object : W2SCallback {
                            override fun success(data: String) {
                                emitDetectionResults(notificationMessage)
                            }

                            override fun fail(code: Int) {
                            }
                        }
                    )

                    // The text smishing check starts as soon as reportWarningLevel returns,
                    // without waiting for its callback. Each emitted result goes to a new
                    // SmishingResultCollector.
                    val dto = CheckTextSmishingDTO(listOf(notificationMessage), RealTimeSmishingDetectionManager.CallFrom.OTHER)
                    textSmishingCheckUseCase(dto, true).let {
                        it.collect {
                            SmishingResultCollector(this@AtvCallTest, notificationMessage).emit(it)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Entry point for the second popup step. It launches on a standalone IO scope that is not tied
     * to the activity lifecycle, so step2PopupBlock still runs if the screen closes first.
     */
    fun step2StartPopupCallService(smishingMessage: SmishingMessage, notSmishing: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            step2PopupBlock(notSmishing, this@AtvCallTest, smishingMessage)
        }
    }

    /**
     * Grades the sender from the looked-up line info the way the message popup reads it, then
     * shows the popup; a message with URLs goes through the smishing check first.
     */
    private fun handleLineInfo(
        smishingMessage: SmishingMessage,
        urlList: List<String>?,
        phoneNumberList: List<String>?,
        phoneNumberListWithoutMyContact: List<String>?,
        lineInfo: LineInfo,
    ) {
        // Marks detection as run when the body holds any URL or any phone number.
        smishingMessage.executedPhishingDetection = !urlList.isNullOrEmpty() || !phoneNumberList.isNullOrEmpty()
        // The lookup's colour code picks the sender grade: the spam colour gives Spam, the safe
        // colour gives Safe, and any other value gives Analyzing.
        smishingMessage.gradeOfPhoneNumber = when (lineInfo.backgroundColorType) {
            LineInfo.BackgroundColor.SPAM.color -> W2SConst.SmishingType.Spam
            LineInfo.BackgroundColor.SAFE.color -> W2SConst.SmishingType.Safe
            else -> W2SConst.SmishingType.Analyzing
        }
        // Numbers in the text that are all the user's own contacts count as safe.
        if (!phoneNumberList.isNullOrEmpty() && phoneNumberListWithoutMyContact.isNullOrEmpty()) {
            smishingMessage.gradeOfPhoneNumberInMessage = W2SConst.SmishingType.Safe
        }
        // The second argument is true exactly when the body holds at least one URL.
        step2StartPopupCallService(smishingMessage, !urlList.isNullOrEmpty())
    }

    /**
     * After the FDS answer, the stored URL results of the message are added to the smishing
     * library, and the phishing result is refreshed once all of them are in.
     */
    private fun emitDetectionResults(message: SmishingMessage) {
        // Runs on its own IO scope rather than lifecycleScope, so it keeps going after the
        // activity or the notification coroutine has ended.
        CoroutineScope(Dispatchers.IO).launch {
            // Each list of stored results for this messageId, read with the arguments 0 and 1000,
            // is handled separately, and every new list starts a fresh combine.
            getLastestSmishingUrlResultUseCase(message.messageId, 0, 1000).collect { items ->
                combine(
                    items.map {
                        flow {
                            // Every item needs both a url and a detectionResult: !! throws on a
                            // null, which ends this collection with that exception.
                            emit(W2SMain.addUrlResult2(this@AtvCallTest, message.messageId, it.url!!, it.detectionResult!!))
                        }
                    },
                ) {
                    // combine emits only after every per-item flow has emitted once, so the
                    // refresh event follows the last addUrlResult2 call for that list.
                    EventBus.send("REFRESH_PHISHING_RESULT" to true)
                }.collect()
            }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is created before anything reads it, and setActivity hands this activity to
        // the layout's binding variable.
        binding = DataBindingUtil.setContentView(this, R.layout.atv_call_test)
        binding.setActivity(this@AtvCallTest)

        // 광고 로그
        binding.btnAdvertisementLog.apply {
            // Everything below, spinners included, sits inside this apply block. Unqualified
            // background and text mean this button here, and inside the btnSmartpay apply they
            // mean that button.
            var appAdLog = PrefsProvider().getBoolean("POPUP_ADVERTISEMENT_LOG", false)
            // Red with ON text and grey with OFF text. onClick repaints with the same pair after a
            // toggle, so a restored button and a toggled one look alike.
            background = ContextCompat.getDrawable(this@AtvCallTest, if (appAdLog) R.drawable.bg_round_10_red else R.drawable.bg_round_10_919fae)
            text = if (appAdLog) "알림창 광고 로그 ON" else "알림창 광고 로그 OFF"

            // 안심결제 광고
            PrefsProvider().getBoolean("TEST_SMARTPAY", false).let {
                // The smartpay button is restored from TEST_SMARTPAY the same way.
                binding.btnSmartpay.apply {
                    background = ContextCompat.getDrawable(this@AtvCallTest, if (it) R.drawable.bg_round_10_red else R.drawable.bg_round_10_919fae)
                    text = if (it) "안전결제 광고 ON" else "안전결제 광고 OFF"
                }
            }

            // 광고 아이디 spinner setup
            val floatingAdList = parseAdList(RemoteConfigManager.getString("getFloatingAdList"))
            val newsAdList = parseAdList(RemoteConfigManager.getString("getNewsContentsAdList"))
            val bannerAdList = parseAdList(RemoteConfigManager.getString("getAdList"))
            val notificationAdList = parseAdList(RemoteConfigManager.getString("getAdListSmishing"))

            // Each list comes from its own remote config key through parseAdList, so a missing or
            // broken value offers only OFF and NO AD. Positions in these lists are the positions
            // the listeners below receive.
            binding.spinnerFloatingAd.adapter = ArrayAdapter<String>(this@AtvCallTest, com.fennera.sdk.R.layout.support_simple_spinner_dropdown_item, floatingAdList)
            binding.spinnerNewsAd.adapter = ArrayAdapter<String>(this@AtvCallTest, com.fennera.sdk.R.layout.support_simple_spinner_dropdown_item, newsAdList)
            binding.spinnerBannerAd.adapter = ArrayAdapter<String>(this@AtvCallTest, com.fennera.sdk.R.layout.support_simple_spinner_dropdown_item, bannerAdList)
            binding.spinnerNotificationAd.adapter = ArrayAdapter<String>(this@AtvCallTest, com.fennera.sdk.R.layout.support_simple_spinner_dropdown_item, notificationAdList)

            // Restores the saved pick by string: the position is the index of the saved value in
            // the freshly parsed list.
            binding.spinnerFloatingAd.setSelection(floatingAdList.indexOf(PrefsProvider().testPopupCallFloatingAds))
            binding.spinnerNewsAd.setSelection(newsAdList.indexOf(PrefsProvider().testPopupCallNewsAds))
            binding.spinnerBannerAd.setSelection(bannerAdList.indexOf(PrefsProvider().testPopupCallBannerAds))
            // The notification spinner reads TEST_POPUP_NOTIFICATION_BANNER_ADS with OFF as the
            // default, the same key its listener writes.
            binding.spinnerNotificationAd.setSelection(notificationAdList.indexOf(PrefsProvider().get("TEST_POPUP_NOTIFICATION_BANNER_ADS", "OFF")))

            binding.spinnerFloatingAd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                // Saves the chosen string rather than its position. Because the position is
                // recomputed with indexOf on restore, a reordered remote list does not shift the
                // saved choice.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    PrefsProvider().set("TEST_POPUP_CALL_FLOATING_ADS", floatingAdList[position])
                }

                // Nothing is written when the selection clears, so the last saved value stays.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

            binding.spinnerNewsAd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    PrefsProvider().set("TEST_POPUP_CALL_NEWS_ADS", newsAdList[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

            binding.spinnerBannerAd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    PrefsProvider().set("TEST_POPUP_CALL_BANNER_ADS", bannerAdList[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

            binding.spinnerNotificationAd.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    PrefsProvider().set("TEST_POPUP_NOTIFICATION_BANNER_ADS", notificationAdList[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the navi test flag so it does not stay on once this screen is gone.
        ForegroundServiceWorker.setNaviTest(false)
    }

    /**
     * Dispatches by view id, and ids without a branch are ignored. Call, message and notification
     * buttons go to startPopupCallService, while the toggle buttons flip a stored flag and repaint
     * themselves.
     */
    fun onClick(v: View) {
        val phoneNum = binding.etPhoneNumber.text.toString()
        when (v.id) {
            R.id.btn_close -> {
                finish()
            }
            R.id.btn_mcp -> {
                NotificationDDayCouponWorker.schedule(this@AtvCallTest)
                Toast.makeText(this, "쿠폰박스 안내 Worker 실행", Toast.LENGTH_SHORT).show()
            }
            R.id.btn_reject -> {
                WhoWhoApp.getInstance().startServiceCompat(RejectCallNotifyService::class.java)
                // The reject notice is sent with the device's own number, after its service has
                // been started.
                RejectCallNotifyService.notifyRejectCall(getMyPhoneNumber())
            }
            R.id.btn_outgoing_call -> {
                startPopupCallService(TypePopup.OutgoingCall)
            }
            R.id.btn_incoming_call -> {
                startPopupCallService(TypePopup.IncomingCall)
            }
            R.id.btn_end_outgoing_call -> {
                startPopupCallService(TypePopup.EndOutgoingCall)
            }
            R.id.btn_end_incoming_call -> {
                startPopupCallService(TypePopup.EndIncomingCall)
            }
            R.id.btn_missing_call -> {
                startPopupCallService(TypePopup.MissingCall)
            }
            R.id.btn_message -> { // 문자
                startPopupCallService(TypePopup.Message)
            }
            R.id.btn_sns -> { // sns
                startPopupCallService(TypePopup.Notification)
            }
            R.id.btn_couponbox_not_permission_state -> {
                // Starts PermissionAccessService with a fixed sample sender and message id in the
                // extras.
                val seviceIntent = Intent(this, PermissionAccessService::class.java)
                seviceIntent.putExtra("EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_SENDER", "테스트홍길동")
                seviceIntent.putExtra("EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_MSG_ID", "533")
                startService(seviceIntent)
            }
            R.id.btn_overlay_permission_notification -> {
                run {
                    // Posting under a fixed id replaces an earlier notification with the same id
                    // rather than adding a second one.
                    val notification = Utils.createOverlayPermissionNotification(this)
                    WhoWhoApp.getInstance().getNotificationManager().notify(
                        13521,
                        notification
                                            )
                }
            }
            R.id.btn_advertisement_log -> {
                // Reads, inverts and writes back the flag, then repaints with the same colours and
                // text that onCreate uses.
                val adLog = PrefsProvider().getBoolean("POPUP_ADVERTISEMENT_LOG", false).not()
                PrefsProvider().set("POPUP_ADVERTISEMENT_LOG", adLog)
                binding.btnAdvertisementLog.apply {
                    background = ContextCompat.getDrawable(this@AtvCallTest, if (adLog) R.drawable.bg_round_10_red else R.drawable.bg_round_10_919fae)
                    text = if (adLog) "알림창 광고 로그 ON" else "알림창 광고 로그 OFF"
                }
            }
            R.id.btn_smartpay -> {
                // 안심결제 광고
                val smartPay = PrefsProvider().getBoolean("TEST_SMARTPAY", false).not()
                PrefsProvider().set("TEST_SMARTPAY", smartPay)
                binding.btnSmartpay.apply {
                    background = ContextCompat.getDrawable(this@AtvCallTest, if (smartPay) R.drawable.bg_round_10_red else R.drawable.bg_round_10_919fae)
                    text = if (smartPay) "안전결제 광고 ON" else "안전결제 광고 OFF"
                }
            }
            R.id.btn_navi_test -> {
                ForegroundServiceWorker.Companion.let {
                    // The flag is read back after the flip, so the colour and text show the state
                    // ForegroundServiceWorker reports, not the value assumed before the tap.
                    it.setNaviTest(!it.isNaviTest())
                    binding.btnNaviTest.apply {
                        background = ContextCompat.getDrawable(this@AtvCallTest, if (it.isNaviTest()) R.drawable.bg_round_10_red else R.drawable.bg_round_10_919fae)
                        text = if (it.isNaviTest()) "네비 알림창 ON" else "네비 알림창 OFF"
                    }
                }
            }
        }
    }

}
