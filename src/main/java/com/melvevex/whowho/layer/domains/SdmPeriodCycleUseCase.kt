/*
 * Gates a periodic measurement run on the time stored under SPU_K_PERIOD_EXECUTE_TIME, then starts
 * an EVRETO session and stores its return value in preferences. When that value is 0 and both the
 * support-level check and the SPU_K_GPS_AGREE flag pass, a coroutine waits on EventBus for a
 * LOCATION_SERVICE_KEY event while GPSUtil is asked for a location. That event's location, or its
 * absence, drives one GPSMeasurementIdleQuality call, and the result is reported to
 * wirelessEventLogger as period_success or period_fail. Otherwise a zero-coordinate measurement
 * runs only when isUnderSnowConeVersion is set. Each step is appended to sdm_log.txt, and
 * alarmUtils.onGoAway runs before the method returns, without waiting on the launched coroutines.
 */
package com.melvevex.whowho.layer.domains

import android.location.Location
import android.location.LocationManager
import android.os.Build
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.AccessLocationPermission
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.GPSUtil
import com.melvevex.whowho.util.SdmlLocationCollector
import com.evreto.EVRETO
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.WirelessEventLogger
import one.adconnection.sdk.internal.AlarmScheduler2
import one.adconnection.sdk.internal.AppDispatchers
import com.melvevex.whowho.util.EventBus
import one.adconnection.sdk.internal.SdmFileLogger
import one.adconnection.sdk.internal.longOrDefault

/**
 * Runs one periodic EVRETO measurement cycle, throttled to at most one run per 14 minutes through
 * the stored SPU_K_PERIOD_EXECUTE_TIME.
 */
class SdmPeriodCycleUseCase(
    private val prefs: AppSharedPreferences,
    private val wirelessEventLogger: WirelessEventLogger,
    private val alarmUtils: AlarmScheduler2,
) {

    /**
     * The method returns as soon as the coroutines are launched, so callers cannot tell from its
     * return whether a measurement happened. Repeated calls within 14 minutes of the stored
     * timestamp end at the gate below.
     */
    fun runPeriodCycle(
        evreToSupportLevel: Int,
        type: Int,
        accessLocationPermission: AccessLocationPermission,
        isUnderSnowConeVersion: Boolean,
    ) {
        logDebug("invoke: IN", "period_test")
        val nowMillis = System.currentTimeMillis()
        // With no stored time, the fallback -nowMillis makes elapsed equal to 2 × nowMillis, so a
        // first run always passes the gate. If the stored time is later than now, elapsed is
        // negative and the run returns early.
        val elapsed = nowMillis - prefs.get("SPU_K_PERIOD_EXECUTE_TIME", -nowMillis).longOrDefault(-nowMillis)
        logDebug("{ elapsedTime: $elapsed }", "period_test")

        val elapsedMinutes =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both branches truncate in the same way for positive values: 839,999 ms gives 13
                // minutes and returns, while 840,000 ms gives 14 and proceeds.
                Duration.ofMillis(elapsed).toMinutes().toInt()
            } else {
                (elapsed / 60000L).toInt()
            }
        logDebug("{ elapsedMinutes: $elapsedMinutes }", "period_test")

        if (elapsedMinutes < 14) {
            logDebug("14분 이하일 때는 리턴", "period_test")
            return
        }

        logDebug("set: $nowMillis", "period_test")
        // The timestamp is written before EVRETO is called, so a run whose GPSIdleCallStart fails
        // still uses up the next 14-minute window.
        prefs.set("SPU_K_PERIOD_EXECUTE_TIME", nowMillis)
        SdmFileLogger.log(
            WhoWhoApp.instance,
            "sdm_log.txt",
            "##### SdmPeriodWorker 실행 invoke: IN / \n" +
                "\t{ evreToSupportLevel: $evreToSupportLevel, type: $type, " +
                "accessLocationPermission: $accessLocationPermission, " +
                "isUnderSnowConeVersion: $isUnderSnowConeVersion }",
        )

        val evretoInstance = EVRETO(WhoWhoApp.instance)
        // Only a return value of 0 leads into the measurement branches below. Any other value
        // skips straight to the alarm call.
        val evreto = evretoInstance.GPSIdleCallStart(WhoWhoApp.instance.packageName, false, 0)
        prefs.set("SPU_K_EVRETO_EXECUTE_VALUE", evreto)
        SdmFileLogger.log(
            WhoWhoApp.instance,
            "sdm_log.txt",
            "##### SdmPeriodWorker 실행 EVRETO.GPSIdleCallStart: $evreto",
        )
        SdmFileLogger.log(WhoWhoApp.instance, "sdm_log.txt", "##### SdmPeriodWorker 실행 type: $type")

        if (!SdmlLocationCollector.isRegistered()) {
            // The listeners are registered whenever they are missing, whatever GPSIdleCallStart
            // returned.
            SdmlLocationCollector.registerLocationListeners()
        }

        if (evreto == 0) {
            // Worked example: with type 0, level is 8 and level or 1 is 9. A support level of 1, 8
            // or 9 shares a bit with 9 and disables the cycle, while a support level of 2 does
            // not.
            val level = if (type == 0) 8 else 2
            SdmFileLogger.log(
                WhoWhoApp.instance,
                "sdm_log.txt",
                "##### SdmPeriodWorker 실행 EVRETO Level: $level",
            )

            var doCycle = true
            // The remote cycle is skipped when the support level shares a bit with the requested level
            if (((level or 1) and evreToSupportLevel) > 0) {
                SdmFileLogger.log(
                    WhoWhoApp.instance,
                    "sdm_log.txt",
                    "##### SdmPeriodWorker 실행 doCycle 리모트 미지원",
                )
                doCycle = false
            }
            // The elvis fallback treats a null preference read as not agreed.
            val isEnabled = prefs.get("SPU_K_GPS_AGREE", false) ?: false
            if (isEnabled) {
                SdmFileLogger.log(
                    WhoWhoApp.instance,
                    "sdm_log.txt",
                    "##### SdmPeriodWorker 실행 isEnabled 동의X 리턴",
                )
            }
            // The location path needs both conditions. If either fails, control goes to the else
            // branch, where a measurement happens only for isUnderSnowConeVersion.
            if (doCycle && isEnabled) {
                SdmFileLogger.log(WhoWhoApp.instance, "sdm_log.txt", "##### SdmPeriodWorker 실행 위치호출")
                // The collector is launched in a new scope that nothing here keeps. It keeps
                // listening for EventBus events after this method has returned, until it has
                // handled one LOCATION_SERVICE_KEY event and cancels itself.
                CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                    // Events that are not a Pair are dropped by the filter. Pairs with any other
                    // key are logged, but the collector keeps waiting.
                    EventBus.subscribe()
                        .filterIsInstance<Pair<String, Any?>>()
                        .collect { (key, value) ->
                            SdmFileLogger.log(
                                WhoWhoApp.instance,
                                "sdm_log.txt",
                                "##### SdmPeriodWorker 실행 EventBus: IN / { key: $key, value: $value}",
                            )
                            if (key == "LOCATION_SERVICE_KEY" && evretoInstance != null) {
                                // A LOCATION_SERVICE_KEY value that is not a Pair ends the
                                // collector with no measurement and no period result logged.
                                val result = value as? Pair<*, *> ?: return@collect this@launch.cancel()
                                // The casts are unchecked: a non-Number first element or a
                                // non-Location second element throws inside the coroutine instead
                                // of being skipped.
                                val resultCode = (result.first as Number).toInt()
                                val location = result.second as Location?
                                val succeed = location != null
                                SdmFileLogger.log(
                                    WhoWhoApp.instance,
                                    "sdm_log.txt",
                                    "##### SdmPeriodWorker 실행 EventBus $key.isSucceed : $succeed",
                                )
                                if (location != null) {
                                    val provider =
                                        when ((location.provider ?: "").lowercase()) {
                                            LocationManager.GPS_PROVIDER.lowercase() -> 0
                                            LocationManager.NETWORK_PROVIDER.lowercase() -> 1
                                            else -> 2
                                        }
                                    SdmFileLogger.log(
                                        WhoWhoApp.instance,
                                        "sdm_log.txt",
                                        "##### SdmPeriodWorker 실행 EventBus [EVRETO.GPSMeasurementIdleQuality]",
                                    )
                                    // The accuracy is truncated toward zero by toInt, so 12.7
                                    // becomes 12.
                                    val resultMeasurement =
                                        evretoInstance.GPSMeasurementIdleQuality(
                                            0,
                                            provider,
                                            location.latitude,
                                            location.longitude,
                                            location.accuracy.toInt(),
                                            0,
                                            type,
                                            1,
                                        )
                                    SdmFileLogger.log(
                                        WhoWhoApp.instance,
                                        "sdm_log.txt",
                                        "##### SdmPeriodWorker 실행 " +
                                            "EventBus EVRETO.GPSMeasurementIdleQuality(result:1-success): $resultMeasurement",
                                    )

                                    // A result of 0 is logged as period_success, and any other
                                    // value as period_fail. The same mapping is used in the other
                                    // two measurement calls.
                                    if (resultMeasurement == 0) {
                                        wirelessEventLogger.logPeriodResult("period_success")
                                    } else {
                                        wirelessEventLogger.logPeriodResult("period_fail")
                                    }
                                } else {
                                    // When no location arrived, only types 0 and 1 go on; any
                                    // other type cancels the collector with nothing logged to
                                    // wirelessEventLogger.
                                    if (type != 1 && type != 0) return@collect this@launch.cancel()
                                    // A permission flag counts only when it is exactly true, so
                                    // null flags count as not granted.
                                    val hasPermission =
                                        accessLocationPermission.background == true ||
                                            accessLocationPermission.foreground == true
                                    // Without either permission, no measurement is made and no
                                    // period result is logged. Control falls through to the final
                                    // cancel.
                                    if (hasPermission) {
                                        val resultMeasurement =
                                            evretoInstance.GPSMeasurementIdleQuality(
                                                0,
                                                2,
                                                0.0,
                                                0.0,
                                                0,
                                                0,
                                                type,
                                                0,
                                            )
                                        SdmFileLogger.log(
                                            WhoWhoApp.instance,
                                            "sdm_log.txt",
                                            "##### SdmPeriodWorker 실행 " +
                                                "EventBus EVRETO.GPSMeasurementIdleQuality(result:1-fail): $resultMeasurement",
                                        )

                                        if (resultMeasurement == 0) {
                                            wirelessEventLogger.logPeriodResult("period_success")
                                        } else {
                                            wirelessEventLogger.logPeriodResult("period_fail")
                                        }

                                        // When both permissions are true, the log line reports
                                        // "back".
                                        val backgroundOrForeground =
                                            if (accessLocationPermission.background == true) "back" else "fore"
                                        SdmFileLogger.log(
                                            WhoWhoApp.instance,
                                            "sdm_log.txt",
                                            "##### SdmPeriodWorker 실행 EventBus 위치X ${backgroundOrForeground}ground O ",
                                        )
                                    }
                                }
                                // ensureActive throws CancellationException if the scope was
                                // already cancelled, so the OUT line is skipped in that case.
                                coroutineContext.ensureActive()
                                SdmFileLogger.log(
                                    WhoWhoApp.instance,
                                    "sdm_log.txt",
                                    "##### SdmPeriodWorker 실행 EventBus: OUT",
                                )
                                // Cancelling the launching scope ends the collection after the
                                // first LOCATION_SERVICE_KEY event has been handled, so later
                                // location events from EventBus are not measured by this run.
                                this@launch.cancel()
                            }
                        }
                }

                SdmFileLogger.log(WhoWhoApp.instance, "sdm_log.txt", "##### SdmPeriodWorker 실행 GpsUtils.getLocation")
                // The location request is made right after launch returns, without waiting for the
                // collector to start collecting.
                GPSUtil.requestLocation(1)
            } else {
                // This branch is reached when doCycle or the agreement flag is false. When
                // isUnderSnowConeVersion is false, the launched coroutine does nothing.
                CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                    if (isUnderSnowConeVersion) {
                        // The arguments match the no-location call in the collector: provider 2,
                        // zero coordinates and accuracy, and a final 0.
                        val resultMeasurement = evretoInstance.GPSMeasurementIdleQuality(
                            0,
                            2,
                            0.0,
                            0.0,
                            0,
                            0,
                            type,
                            0,
                        )
                        SdmFileLogger.log(
                            WhoWhoApp.instance,
                            "sdm_log.txt",
                            "##### SdmPeriodWorker 실행 evreTo.GPSMeasurementIdleQuality(result:0): $resultMeasurement",
                        )
                        if (resultMeasurement == 0) {
                            wirelessEventLogger.logPeriodResult("period_success")
                        } else {
                            wirelessEventLogger.logPeriodResult("period_fail")
                        }
                    }
                }
            }
        }
        // The alarm is cancelled on every path past the 14-minute gate, including when
        // GPSIdleCallStart fails. The location result and the launched coroutines are not awaited
        // before it.
        // onGoAway is the scheduler's setAlarm: it registers the SDM alarms again.
        alarmUtils.onGoAway()

        // The launched coroutines may still be running at this point, so their entries can appear
        // after this OUT line in sdm_log.txt.
        SdmFileLogger.log(WhoWhoApp.instance, "sdm_log.txt", "##### SdmPeriodWorker 실행 invoke: OUT")
    }
}
