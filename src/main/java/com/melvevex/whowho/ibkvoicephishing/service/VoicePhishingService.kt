/*
 * A foreground call overlay that drives a voice-phishing detector by event-bus messages and reacts
 * to its results. Companion helpers check whether detection applies to a number and send START or
 * STOP intents. onStartCommand reads the command and caller number, then shows the view and either
 * starts detecting or waits for the user. The detector posts error, after-start, after-stop and
 * risk tags, and the subscribers here map them to view states, the shared EndCallDetectionStore
 * type, notifications, stats and analytics. onCreate must run first, since it builds the view and
 * registers on EventBus; onDestroy unregisters.
 */
package com.melvevex.whowho.ibkvoicephishing.service

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.telephony.TelephonyManager

import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.CommonStatData
import com.melvevex.whowho.data.dto.StatData
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getDevicePhoneNumber
import com.melvevex.whowho.extension.isServiceRunning
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.extension.logMessage
import com.melvevex.whowho.extension.startServiceSafely
import com.melvevex.whowho.ibkvoicephishing.data.EndCallDetectionType
import com.melvevex.whowho.ibkvoicephishing.domain.RiskData
import com.melvevex.whowho.ibkvoicephishing.domain.ServiceControlType
import com.melvevex.whowho.ibkvoicephishing.domain.VoicePhishingRiskType
import com.melvevex.whowho.ibkvoicephishing.domain.VoicePhishingType
import com.melvevex.whowho.ibkvoicephishing.domain.isRunDetectionService
import com.melvevex.whowho.ibkvoicephishing.error.InitAudioRecorderError
import com.melvevex.whowho.ibkvoicephishing.error.RecordError
import com.melvevex.whowho.ibkvoicephishing.error.StartVoicePhishingError
import com.melvevex.whowho.ibkvoicephishing.error.VoicePhishingError
import com.melvevex.whowho.ibkvoicephishing.view.OemDetectionView
import com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView
import com.melvevex.whowho.util.EventBus
import com.melvevex.whowho.util.PhoneNumber
import com.melvevex.whowho.util.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

import one.adconnection.sdk.internal.EmptyEvent
import one.adconnection.sdk.internal.DetectionNotifier
import one.adconnection.sdk.internal.EndCallDetectionStore
import one.adconnection.sdk.internal.PhishingStopDetectUseCase
import one.adconnection.sdk.internal.SubmitStatsUseCase
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

@AndroidEntryPoint
class VoicePhishingService : Hilt_VoicePhishingService() {

    /**
     * Hilt fills these fields during super.onCreate(), so they can only be used from onCreate on.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences
    @Inject
    lateinit var analytics: AnalyticsUtil
    @Inject
    lateinit var commonStatsUseCase: SubmitStatsUseCase
    @Inject
    lateinit var requestPhishingStopDetectUseCase: PhishingStopDetectUseCase

    /**
     * Created in onCreate; every click handler and subscriber touches it, so none may run before
     * onCreate.
     */
    lateinit var view: VoicePhishingView
    /**
     * Set only in onStartCommand; reportStopDetect and sendCallerStat read it, so a risk event
     * must not arrive before the first command with a non-null intent.
     */
    private lateinit var mCallerNumber: String

    companion object {
        /**
         * Static for the whole process; only controlService writes it, and nothing in this class
         * reads it.
         */
        var controlType = ServiceControlType.START
        /**
         * runBlocking parks the calling thread until isRunDetectionService returns on the IO
         * dispatcher, and yields its Boolean.
         */
        private fun isRunVoicePhishingService(context: Context, phoneNumber: PhoneNumber) = runBlocking(Dispatchers.IO) {
            isRunDetectionService(context, phoneNumber)
        }

        /**
         * True only when detection applies to the number and Utils.isServiceAvailable also holds.
         */
        fun isRunningVoicePhishingService(context: Context, phoneNumber: PhoneNumber) = runBlocking(Dispatchers.IO) {
            val isRunning = isRunDetectionService(context, phoneNumber)
            isRunning && Utils.isServiceAvailable(context)
        }

        /**
         * Does nothing when detection does not apply to the number; for other control values it
         * only records controlType and sends no intent.
         */
        fun controlService(context: Context, control: ServiceControlType, phoneNumber: PhoneNumber) {
            if (isRunVoicePhishingService(context, phoneNumber)) {
                controlType = control
                logMessage("currentControlType: $controlType")

                when (control) {
                    ServiceControlType.STOP -> stopService(context, phoneNumber)
                    ServiceControlType.START -> startService(context, phoneNumber)
                    else -> {}
                }
            }
        }

        private fun startService(context: Context, phoneNumber: PhoneNumber) {
            Intent(context, VoicePhishingService::class.java).apply {
                // These extra keys and values must match the strings onStartCommand reads.
                putExtra("control", "START")
                putExtra("callerNumber", phoneNumber.phoneNumberString)
            }.run {
                startServiceSafely(context, this)
            }
        }

        private fun stopService(context: Context, phoneNumber: PhoneNumber) {
            Intent(context, VoicePhishingService::class.java).apply {
                putExtra("control", "STOP")
                putExtra("callerNumber", phoneNumber.phoneNumberString)
            }.run {
                if (context.isServiceRunning(VoicePhishingService::class.java)) {
                    startServiceSafely(context, this)
                } else {
                    // Service not running yet: deliver the stop command after a short delay
                    Handler().postDelayed({
                        startServiceSafely(context, this)
                    }, 100)
                }
            }
        }
    }

    /**
     * The handlers only post start or stop requests and send analytics; the view changes state
     * later, when the after-start or after-stop subscribers run.
     */
    private fun initViewOnClick() {
        view.apply {
            onCaptionClick = {
                stopDetecting()
                when (voicePhishingType) {
                    VoicePhishingType.VOICE_PHISHING -> {
                        analytics.sendEvents("CALL", "CAUTN", "PAUSE")
                    }
                    VoicePhishingType.FINANCE_AND_LOANS -> {
                        analytics.sendEvents("CALL", "CAUT2", "PAUSE")
                    }
                    else -> { }
                }
            }
            onDangerClick = {
                stopDetecting()
                analytics.sendEvents("CALL", "DANGR", "PAUSE")
            }
            onWaitingClick = {
                startDetecting()
                analytics.sendEvents("CALL", "READY", "START")
            }
            onDetectingClick = {
                stopDetecting()
                analytics.sendEvents("CALL", "DTING", "PAUSE")
            }
            onErrorClick = {
                startDetecting()
                analytics.sendEvents("CALL", "NETER", "RETRY")
            }
            // This path posts no stop request; stopSelf ends the service and onDestroy hides the
            // view.
            onOtherAppExecuteErrorClick = {
                analytics.sendEvents("CALL", "RECER", "CLOSE")
                stopSelf()
            }
        }

    }

    // The use case gives a cold flow: the report is only sent while it is collected, here on its
    // own IO scope so the bus subscriber returns at once.
    private fun reportStopDetect(level: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            requestPhishingStopDetectUseCase.detect(level, mCallerNumber).collect()
        }
    }

    /**
     * Runs only from the DANGER branch, and does nothing unless the caller number, stored user id
     * and device number are all non-blank.
     */
    private fun sendCallerStat() {
        if (mCallerNumber.isNotBlank()) {
            val userId = prefs.userId

            val callDeviceNumber = getDevicePhoneNumber(this)
            if (userId.isNotBlank() && callDeviceNumber.isNotBlank()) {
                // The stat DTO names its fields after the wire keys: the user id goes as userEmail,
                // the device number as userPhoneNumber, the one stat row as key/value.
                val commonStatData = CommonStatData(
                    userEmail = userId.encryptString(),
                    userPhoneNumber = callDeviceNumber.encryptString(),
                    datas = listOf(
                        StatData(
                            key = "PHSHDNPH",
                            value = mCallerNumber,
                            description = ""
                        )
                    ),
                    test = false
                )
                commonStatsUseCase.submitStat(commonStatData)
            }
        }
    }

    /**
     * These tags go to the detector; the view is updated only once the after-start or after-stop
     * tag comes back.
     */
    private fun startDetecting() {
        EventBus.postEmpty("action_start_detecting")
    }

    private fun stopDetecting() {
        EventBus.postEmpty("action_stop_detecting")
    }

    /**
     * Order matters: the view exists before handlers bind to it, the store is reset before any
     * result, and registering last means subscribers find the view ready.
     */
    override fun onCreate() {
        super.onCreate()
        view = VoicePhishingView(this, OemDetectionView(this)).apply {
            // The overlay is attached but hidden until a START command arrives for an off-hook
            // call.
            show()
            setVisible(false)
        }
        initViewOnClick()
        // Resetting to END keeps an earlier DANGER, CAPTION or error type from choosing the state
        // when detection starts in this service instance.
        EndCallDetectionStore.INSTANCE.setEndCallDetectionType(EndCallDetectionType.END)
        EventBus.register(this)

        analytics.sendEvents("CALL")
    }

    override fun onDestroy() {

        // The view is hidden only when the service is still available; unregistering happens
        // either way.
        if (Utils.isServiceAvailable(applicationContext)) {
            view.hide()
        }

        EventBus.unregister(this)
        super.onDestroy()
    }

    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service after
     * killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A null intent has no command or caller, so the service just ends.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }

        logInfo("onStartCommand() ${intent.getStringExtra("control")}", "AudioRecorder")

        if (!Utils.isServiceAvailable(applicationContext)) {
            stopSelf()
            return START_NOT_STICKY
        }

        // Replaced on every command, and empty when the extra is missing.
        mCallerNumber = intent.getStringExtra("callerNumber").orEmpty()

        intent.getStringExtra("control")?.let {
            // A missing or unknown control value changes nothing and just returns.
            when (it) {
                "STOP" -> {
                    stopDetecting()
                    stopSelf()
                }
                "START" -> {
                    // For example, a START that arrives while the stored state is ringing or idle
                    // hides the view, posts a stop and ends the service.
                    if (prefs.callState != TelephonyManager.EXTRA_STATE_OFFHOOK) {
                        view.setVisible(false)
                        stopDetecting()
                        stopSelf()
                        return START_NOT_STICKY
                    }
                    view.setVisible(true)
                    // With auto-run, the view shows Detecting at once, before the detector
                    // confirms. Otherwise the view stays visible in its current state and only the
                    // READY event is sent.
                    if (prefs.voiceFishingAutoRun) {
                        view.setState(OemDetectionView.State.Detecting)
                        startDetecting()
                    } else {
                        analytics.sendEvents("CALL", "READY")
                    }
                }
            }
        }
        return START_NOT_STICKY
    }

    @Subscribe(tags = [Tag(value = "action_on_error")])
    fun subscribeError(recorderError: RecordError) {
        logInfo("subscribeError Subscribe recorderError : $recorderError", "AudioRecorder")
        if (recorderError is InitAudioRecorderError) {
            logInfo("subscribeError InitAudioRecorderError $recorderError", "AudioRecorder")
            EndCallDetectionStore.INSTANCE.setEndCallDetectionType(EndCallDetectionType.OTHER_APP_EXECUTE_ERROR)
            view.setState(OemDetectionView.State.OtherAppExecuteError)
            analytics.sendEvents("CALL", "RECER")
        } else if (recorderError is StartVoicePhishingError || recorderError is VoicePhishingError) {
            logInfo("subscribeError StartVoicePhishingError or VoicePhishingError $recorderError", "AudioRecorder")
            EndCallDetectionStore.INSTANCE.setEndCallDetectionType(EndCallDetectionType.ERROR)
            view.setState(OemDetectionView.State.Error)
            DetectionNotifier.notifyError(this)
            analytics.sendEvents("CALL", "NETER")
        }
        stopDetecting()
    }

    @Subscribe(tags = [Tag(value = "action_on_after_detection_high_risk")])
    fun subscribeOnAfterDetectionHighRisk(event: EmptyEvent) {
        EventBus.postEmpty("action_pause_detecting")
    }

    @Subscribe(tags = [Tag(value = "action_on_after_start_detecting")])
    fun subscribeOnAfterStartDetecting(event: EmptyEvent) {
        // The type saved by subscribeRiskData chooses the state on restart: after a DANGER result,
        // restarting shows Danger instead of Detecting.
        when (EndCallDetectionStore.INSTANCE.getEndCallDetectionType(this)) {
            EndCallDetectionType.DANGER -> {
                view.setState(OemDetectionView.State.Danger)
                analytics.sendEvents("CALL", "DANGR")
            }

            EndCallDetectionType.CAPTION -> {
                view.setState(OemDetectionView.State.Caption)
                analytics.sendEvents("CALL", "CAUTN")
            }

            else -> {
                view.setState(OemDetectionView.State.Detecting)
                analytics.sendEvents("CALL", "DTING")
            }
        }
    }

    @Subscribe(tags = [Tag(value = "action_on_after_stop_detecting")])
    fun subscribeOnAfterStopDetection(event: EmptyEvent) {
        logInfo("subscribeOnAfterStopDetection() Subscribe", "AudioRecorder")
        // Only the two error types keep an error screen; DANGER, CAPTION, END and any other type
        // fall back to Waiting. READY is sent in every case.
        when (EndCallDetectionStore.INSTANCE.getEndCallDetectionType(this)) {
            EndCallDetectionType.ERROR -> view.setState(OemDetectionView.State.Error)
            EndCallDetectionType.OTHER_APP_EXECUTE_ERROR -> {
                view.setState(OemDetectionView.State.OtherAppExecuteError)
            }

            else -> view.setState(OemDetectionView.State.Waiting)
        }
        analytics.sendEvents("CALL", "READY")
    }

    @Subscribe(tags = [Tag(value = "action_on_success_voice_phishing_risk")])
    fun subscribeRiskData(riskData: RiskData): Any {
        view.updateRiskData(riskData)

        return when (riskData.voicePhishingRiskType) {
            VoicePhishingRiskType.DANGER -> {
                // The description comes from the phishing type and is stored on the shared Danger
                // state object before the store type changes.
                OemEndCallDetectionView.State.Danger.INSTANCE.setDescriptionRes(riskData.voicePhishingType.endCallRiskDescriptionTextRes)
                EndCallDetectionStore.INSTANCE.setEndCallDetectionType(EndCallDetectionType.DANGER)
                DetectionNotifier.notifyDanger(this)
                sendCallerStat()
                analytics.sendEvents("CALL", "DANGR")

                // Posting this makes this service's own high-risk subscriber ask for detecting to
                // pause, while the stop-detect report below goes out for the current caller at
                // level 3 (danger; the use case turns it into "warn3" unless the remote level is
                // "none").
                EventBus.postEmpty("action_on_after_detection_high_risk")
                reportStopDetect(3)
            }

            VoicePhishingRiskType.CAPTION -> {
                OemEndCallDetectionView.State.Caption.INSTANCE.setDescriptionRes(riskData.voicePhishingType.endCallRiskDescriptionTextRes)
                EndCallDetectionStore.INSTANCE.setEndCallDetectionType(EndCallDetectionType.CAPTION)
                DetectionNotifier.notifyCaption(this)

                // A caption still sends the stop-detect report, at level 2 ("warn2" only when the
                // remote level is "w2"), for the caller kept from the last start command.
                reportStopDetect(2)
                // A finance-and-loans caption also pauses detection through the high-risk tag,
                // which a plain voice-phishing caption does not. Other types send no analytics.
                when (riskData.voicePhishingType) {
                    VoicePhishingType.VOICE_PHISHING -> analytics.sendEvents("CALL", "CAUTN")
                    VoicePhishingType.FINANCE_AND_LOANS -> {
                        analytics.sendEvents("CALL", "CAUT2")
                        EventBus.postEmpty("action_on_after_detection_high_risk")
                    }
                }
            }

            else -> {
                // Any other risk level resets the store to END, so a later restart shows Detecting
                // again.
                EndCallDetectionStore.INSTANCE.setEndCallDetectionType(EndCallDetectionType.END)
            }
        }
    }
}
