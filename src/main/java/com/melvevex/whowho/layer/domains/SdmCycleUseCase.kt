/*
 * Runs one idle-quality measurement cycle against the EVRETO library. It asks GPSIdleCallStart
 * whether a cycle may run, stores that answer in preferences, and then either requests a device
 * location or sends a placeholder measurement. When a location is needed, a coroutine collects the
 * app EventBus for a LOCATION_SERVICE_KEY event, turns the received Location into the library's
 * provider code and coordinates, and reports the result through WirelessEventLogger. The fallback
 * path runs when the remote support level masks the cycle or GPS consent is absent, and it reports
 * zero coordinates with status 2. Each step is also written to sdm_log.txt.
 */
package com.melvevex.whowho.layer.domains

import android.location.Location
import android.location.LocationManager
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.AccessLocationPermission
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.showToast
import com.melvevex.whowho.util.GPSUtil
import com.evreto.EVRETO
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import one.adconnection.sdk.internal.WirelessEventLogger
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.SdmFileLogger
import one.adconnection.sdk.internal.booleanOrDefault

/**
 * Holds only its two collaborators; each doCycle call builds a fresh EVRETO object and its own
 * coroutines.
 */
class SdmCycleUseCase(
    private val prefs: AppSharedPreferences,
    private val wirelessEventLogger: WirelessEventLogger
) {
    /**
     * Returns before any location arrives, because the measurement work runs in coroutines
     * launched on Dispatchers.IO. startTime appears only in the toast and its log line, and
     * sdkVersion only in the fallback log.
     */
    fun doCycle(evretoSupportLevel: Int, type: Int, startTime:Long, accessLocationPermission: AccessLocationPermission, sdkVersion:Int){
        try {
            SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle: IN")
            val evreto = EVRETO(WhoWhoApp.getInstance())
            val isEnabled: Int
            // Any non-zero result ends the cycle after it is logged and stored; only 0 lets the
            // measurement go ahead.
            isEnabled = evreto.GPSIdleCallStart(WhoWhoApp.getInstance().packageName, false, type)
            // A voice event is counted only when the library allowed the cycle and the type is 1,
            // and a failure while logging it goes to Crashlytics so it cannot stop the cycle.
            val isVoiceEvent = isEnabled == 0 && type == 1
            try {
                 if (isVoiceEvent.booleanOrDefault(false)) wirelessEventLogger.logVoiceEvent("voice_event")
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
            // Stored before the branch, so the latest start result is kept even when the cycle
            // stops here.
            prefs.set("SPU_K_EVRETO_EXECUTE_VALUE",isEnabled)
            SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 GPSIdleCallStart: $isEnabled")
            if (isEnabled == 0) {
                // service flags checked against the remote support level, depending on the cycle type
                val minGPSServiceFlag: Int
                // Type 0 uses mask 9 and every other type uses mask 3. Infix and binds tighter
                // than >, so the test below is (evretoSupportLevel and mask) > 0. With level 4 and
                // type 0, 4 and 9 is 0, so the cycle is not masked; with level 2 and type 1, 2 and
                // 3 is 2, so it is.
                minGPSServiceFlag = if (type == 0) {
                    (8 or 1)
                } else {
                    (2 or 1)
                }
                // Kotlin gives `and` (an infix function) lower precedence than `>`, so this parses
                // as `evretoSupportLevel and (minGPSServiceFlag > 0)`. That will not compile for
                // an Int and a Boolean. To test whether any of the flag bits are set in the
                // support level, the mask needs parentheses: `(evretoSupportLevel and
                // minGPSServiceFlag) > 0`.
                val isSDMLDisabled = evretoSupportLevel and minGPSServiceFlag > 0
                SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle 리모트 미지원 flag :$isSDMLDisabled evretoSupportLevel : $evretoSupportLevel")
                if(isSDMLDisabled){SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle 리모트 미지원")}
                // runCatching makes a failed read count as no consent, for example a
                // ClassCastException when the key holds another type.
                val isGPSAgree = runCatching {
                    prefs.sharedPreferences.getBoolean("SPU_K_GPS_AGREE", false)
                }.getOrNull() ?: false
                if(isGPSAgree){SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle: isEnabled 동의X 리턴")}
                logDebug("SDMWorker isSDMLDisabled: $isSDMLDisabled", "EVRETO")
                // A real location request needs both conditions; otherwise the else branch sends a
                // placeholder measurement.
                if (!isSDMLDisabled && isGPSAgree) {


                    if(type == 1){
                        // For type 1, a missing location permission is only logged as RET_PLOC,
                        // and the location request below still runs.
                        if(!accessLocationPermission.hasPermission.booleanOrDefault(false)){
                            wirelessEventLogger.logQuality(type, "RET_PLOC")
                        }
                    }

                    SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle 위치호출")
                    // waits for the location result posted on the event bus
                    CoroutineScope(Dispatchers.IO).launch {
                        // Only Pair events get past the filter, and within them only the
                        // LOCATION_SERVICE_KEY key is handled. An exception thrown inside this
                        // coroutine is not caught by the surrounding try, because launch returns
                        // first.
                        EventBus.events()
                            .filter { it is Pair<*, *> }
                            .map {
                                @Suppress("UNCHECKED_CAST")
                                it as Pair<String, Any>
                            }
                            .collect { (eventKey, eventValue) ->

                                when (eventKey) {
                                    "LOCATION_SERVICE_KEY" -> {
                                        if(evreto == null) { return@collect}
                                        // The value must be a Pair of an Int status and a nullable
                                        // Location. A value that is not a Pair ignores the event,
                                        // while a wrong inner type throws a ClassCastException
                                        // from the casts below.
                                        val pair = eventValue as? Pair<*, *> ?: return@collect
                                        val (status, location) = pair
                                        val locList = status as Int
                                        val locLocation = location as Location?
                                        locLocation?.let {
                                            // Providers are compared in lower case: gps gives 0,
                                            // network gives 1, and anything else gives 2,
                                            // including a null provider read as an empty string.
                                            val locType = when(it.provider?.lowercase(Locale.ROOT) ?: "") {
                                                LocationManager.GPS_PROVIDER.lowercase(
                                                    Locale.ROOT
                                                ) -> 0
                                                LocationManager.NETWORK_PROVIDER.lowercase(
                                                    Locale.ROOT
                                                ) -> 1
                                                else -> 2
                                            }
                                            // 수신 받은 위치 정보를 SDKML 라이브러리로 리턴 처리 함.
                                            SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle locType: ${locType}, location.provider: ${it.provider ?: ""} ")
                                            if (type == 1) {
                                                wirelessEventLogger.logQuality(type, "SUCCESS")
                                            }
                                            SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle 라이브러리호출 getLongitude : ${it.longitude} ")
                                            // Accuracy in metres is truncated to an Int, so 12.7
                                            // becomes 12. The last argument is 1 here, against 0
                                            // in the calls that carry no location.
                                            val evretoExecuteResult =  evreto.GPSMeasurementIdleQuality(0, locType, it.latitude, it.longitude,  it.accuracy.toInt(),0 , type, 1);
                                            logDebug("EvreTo sendResult: $evretoExecuteResult","EVRETO")
                                            // locList is the status taken from the event and is
                                            // passed unchanged to both logger calls.
                                            wirelessEventLogger.logWirelessQuality("EvretoService", type, locList)
                                            wirelessEventLogger.reportResult(type, locList)
                                            val isToastEnable = runCatching {
                                                prefs.sharedPreferences.getString("SPU_K_IS_TOAST_ENABLE", null)
                                            }.getOrNull()

                                            SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle  prefs[SPU_K_IS_TOAST_ENABLE]: ${isToastEnable?: ""} ")
                                            // The same key is read once as a String for the log
                                            // and once as a Boolean for the toast.
                                            // SharedPreferences throws ClassCastException when the
                                            // stored type differs, and runCatching turns that read
                                            // into null, so at most one of the two reads returns a
                                            // stored value.
                                            val lastExecuteTime = runCatching {
                                                prefs.sharedPreferences.getBoolean("SPU_K_IS_TOAST_ENABLE", false)
                                            }.getOrNull()

                                            if(lastExecuteTime == true) {
                                                SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle  : GPSMeasurementIdleQuality type $type  Lat ${it.latitude} Long ${it.longitude} Accuracy ${it.accuracy} startTime :$startTime ")
                                                WhoWhoApp.getInstance().showToast("GPSMeasurementIdleQuality type $type  Lat ${it.latitude} Long ${it.longitude} Accuracy ${it.accuracy} startTime :$startTime")
                                            }
                                            // this is the launched coroutine's scope, so
                                            // cancelling it stops the collector at its next
                                            // suspension. The null-location block below is skipped
                                            // because locLocation is non-null here.
                                            this.cancel()
                                        }
                                        // A null location is handled only for type 1. In that case
                                        // background permission takes priority over foreground.
                                        // Without either permission, or for other types, the
                                        // collector is cancelled without a measurement call.
                                        if(locLocation == null){
                                            if(type == 1){
                                                if(accessLocationPermission.background.booleanOrDefault(false)){
                                                    wirelessEventLogger.logQuality(type, "RET_LOC_0")
                                                    withContext(Dispatchers.IO) {
                                                        if (evreto != null) {
                                                             SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker CALL END 실행 doCycle 라이브러리호출 background")
                                                             // Without a location, the call passes provider code
                                                             // 2, zero coordinates and zero accuracy, and 0 as
                                                             // the last argument.
                                                             val evretoExecuteResult =   evreto.GPSMeasurementIdleQuality(
                                                                0,
                                                                2,
                                                                0.0,
                                                                0.0,
                                                                0,
                                                                0,
                                                                type, 0)
                                                            logDebug("SDMWorker: background location permission: { gpsMeasureIdleQuality: "+evretoExecuteResult+" }", "EVRETO")
                                                        }
                                                        SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker CALL END 실행 doCycle 라이브러리호출 background - cancel")
                                                        this.cancel()
                                                    }
                                                    // Returning from the lambda ends the handling of
                                                    // this event only and skips the cancel at the end of
                                                    // the null-location block.
                                                    return@collect
                                                }else if(accessLocationPermission.foreground.booleanOrDefault(false)){
                                                    wirelessEventLogger.logQuality(type, "RET_LOC_0_CALL00")
                                                    withContext(Dispatchers.IO) {
                                                        if (evreto != null) {
                                                            SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker CALL END 실행 doCycle 라이브러리호출 foreground")
                                                            val evretoExecuteResult =   evreto.GPSMeasurementIdleQuality(
                                                                0,
                                                                2,
                                                                0.0,
                                                                0.0,
                                                                0,
                                                                0,
                                                                type, 0)
                                                            logDebug("SDMWorker: foreground location permission: { gpsMeasureIdleQuality: "+evretoExecuteResult+" }", "EVRETO")
                                                        }
                                                        SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker CALL END 실행 doCycle 라이브러리호출 foreground - cancel")
                                                        this.cancel()
                                                    }
                                                    return@collect
                                                }
                                            }
                                            this.cancel()
                                        }

                                    }
                                }

                            }
                        // Runs only if the event flow completes by itself. After a cancel, collect
                        // ends with a CancellationException and these lines are skipped.
                        logDebug("SDMWorker: cancel()", "EVRETO")
                        this.cancel()
                    }
                    // Starts the location request whose result the collector above waits for.
                    GPSUtil.requestLocation(1)
                }else{
                    // For type 1 the reason is logged, and missing consent takes priority:
                    // RET_LAGREE when consent is absent, otherwise RET_REMOTE.
                    if(type == 1) if(!isGPSAgree) wirelessEventLogger.logQuality(type, "RET_LAGREE") else if(isSDMLDisabled) wirelessEventLogger.logQuality(type, "RET_REMOTE")
                    CoroutineScope(Dispatchers.IO).launch {
                        SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 doCycle Build.VERSION.SDK_INT : ${sdkVersion}")
                        // Sends the same placeholder measurement as the null-location path, and
                        // reports status 2 to both loggers instead of a status taken from an
                        // event.
                        val evretoExecuteResult =   evreto.GPSMeasurementIdleQuality(0, 2, 0.0, 0.0, 0, 0, type, 0)
                        logDebug("SDMWorker 통화 관련 무선 품질 수집...", "EVRETO")
                        logDebug("SDMWorker: isSDMLDisabled || !isGPSAgree: { gpsMeasureIdleQuality: "+evretoExecuteResult+" } ", "EVRETO")
                        wirelessEventLogger.logWirelessQuality("EvretoService", type, 2)
                        wirelessEventLogger.reportResult(type, 2)

                            // Ends this one-shot scope once its single pass is done.
                            this.cancel()
                    }
                }
            }
        } catch (e: Exception) {
            // Only the message is logged and the exception goes no further. Failures inside the
            // launched coroutines happen after doCycle returns and never reach this catch.
            SdmFileLogger.log(WhoWhoApp.getInstance(),"sdm_log.txt", "##### SdmWorker 실행 CYCLE Exception : ${e.message}")
        }
    }
}
