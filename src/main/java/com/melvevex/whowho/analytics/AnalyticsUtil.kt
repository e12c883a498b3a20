/*
 * Sends each app analytics event to two sinks: an IA user-event upload built from up to seven
 * codes, and Firebase Analytics, where the codes joined by "_" become the "total" parameter of a
 * fixed event name. sendAnalytics is the hub. Nearly every public method is an alias that reaches
 * it directly, through sendAnalyticsWithInfo, or through sendCodesOrLabels, which sends strings
 * that are not all capital codes to a separate journey event instead. Remote-config flags and two
 * JSON code lists decide on each call whether the IA upload runs, and the upload runs in a fresh
 * IO coroutine whose outcome is logged as a further Firebase event. Shared preferences supply the
 * user id and the two flags that pick the status prefix in the app-status and call-message
 * helpers.
 */
package com.melvevex.whowho.analytics

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonParam2
import com.melvevex.whowho.data.dto.IaNecessaryLimitedInfos
import com.melvevex.whowho.data.dto.UserEventConfig
import com.melvevex.whowho.data.dto.UserEventList
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.remote.isError
import com.melvevex.whowho.data.remote.isSuccess
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getDeviceId
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AnalyticsUseCase
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.orDefault

/**
 * WhoWho firebase analytics util class.
 */
class AnalyticsUtil(
    private val context: Context,
    private val prefs: AppSharedPreferences,
    private val analyticsUseCase : AnalyticsUseCase
) {

    /**
     * 비어 있지 않은 코드들을 "_" 로 이어 붙인다.
     */
    private fun buildEventName(vararg values: String) = buildString {
        // Empty codes add nothing, and "_" is appended only when the next value is non-empty, so
        // ("APPRS", "MAIN", "") gives "APPRS_MAIN" with no trailing separator.
        values.forEachIndexed { index, code ->
            if (code.isNotEmpty()) {
                append(code)
                if (index + 1 < values.size && !TextUtils.isEmpty(values[index + 1])) append("_")
            }
        }
    }

    /**
     * bundle 에서 사용할 total 이벤트.
     */
    private fun logTotalEvent(code: String) = Bundle().apply {
        // Every IA-style call logs the same Firebase event, "whowho_event", told apart only by
        // this "total" string; a call with no codes logs it with "".
        putString("total", code)
    }.also { bundle ->
        WhoWhoApp.instance.getFirebaseAnalytics().logEvent("whowho_event", bundle)
    }

    /**
     * Builds the IA upload for one call and sends it off the calling thread; it returns before the
     * upload finishes and reports nothing back to the caller.
     */
    private fun sendWhoWhoAnalytics(context: Context, additionalInfo: String, vararg values: String) {
        // With no codes there is no IA upload, but sendAnalytics still logs the Firebase event
        // afterwards.
        if (values.isEmpty()) {
            return
        }

        // Only the first seven codes fill the event's slots, and missing ones become "". Codes
        // past the seventh are left out of UserEventList, though they still count in info below.
        val code1 = values.getOrElse(0) { "" }
        val code2 = values.getOrElse(1) { "" }
        val code3 = values.getOrElse(2) { "" }
        val code4 = values.getOrElse(3) { "" }
        val code5 = values.getOrElse(4) { "" }
        val code6 = values.getOrElse(5) { "" }
        val code7 = values.getOrElse(6) { "" }
        // The group name is attached only while the remote flag isABTest is on; otherwise the
        // event carries "".
        val aBGroup =
            if (RemoteConfigManager.getBoolean2("isABTest")) RemoteConfigManager.getString2("ABGroup") else ""
        val eventList = UserEventList(
            code1, code2, code3, code4, code5, code6, code7, "1", aBGroup
        )


        // 1 is the OS type of Android in the IA events.
        val commonParam = CommonParam2(
            appVersion = context.getAppVersion(),
            lang = Utils.getLanguageCode(),
            phModel = Build.MODEL,
            phTelecom = Utils.getCarrierCode(),
            vender = "LG",
            osVersion = Build.VERSION.RELEASE,
            ctry = 1
        )

        // The request carries a list, but each call wraps exactly one event.
        val eventList2 = listOf(eventList)
        // If the preference read fails, the user id is "", the same as for a missing key, and it
        // is still passed through encryptString.
        val userId = runCatching {
            prefs.sharedPreferences.getString("SPU_K_USER_ID", "")
        }.getOrDefault("")
        // The user id and device key are always encrypted. Additional info is encrypted only when
        // non-empty, and it becomes "" if encryption yields null.
        val eventConfig = UserEventConfig(
            userId.orDefault().encryptString().orDefault(),
            Utils.getDeviceKey().encryptString().orDefault(),
            eventList2,
            context.packageName,
            if (additionalInfo.isEmpty()) "" else additionalInfo.encryptString() ?: "",
            commonParam
        )

        // These five remote-config values are read on every call rather than kept in this class.
        val isIaLoggingEnable = RemoteConfigManager.getBoolean2("iaIsFeatureEnable")
        val isAvailableLimitIaAcquire =
            RemoteConfigManager.getBoolean2("iaIsContainApiCallPercent")
        val partnerCallType = RemoteConfigManager.getLong2("iaApiCallType")
        val necessaryEventCodeInfos = RemoteConfigManager.getString2("iaNecessaryList")
        val limitedEventCodeInfos = RemoteConfigManager.getString2("iaLimitedList")
        // info is the key looked up in the two lists. Each non-empty code after the first gets a
        // leading "_", so ("APPRS", "MAIN") gives "APPRS_MAIN".
        var info = ""
        values.forEachIndexed { index, code ->
            if (code.isNotEmpty()) {
                var value = code
                if (index != 0) {
                    value = "_$code"
                }
                info += value
            }
        }

        // This debug line is written before the send decision, so it appears even when the upload
        // is skipped.
        logDebug("내부 IA 수집 수행 , IA Code 확인 : $info", "IA_EVENT")
        val eventCodeList1: MutableList<String> = ArrayList()
        val eventCodeList2: MutableList<String> = ArrayList()
        val gson = Gson()
        // Both lists arrive as JSON text in the IaNecessaryLimitedInfos shape; an empty string
        // leaves the matching list empty, so no code counts as listed.
        if (necessaryEventCodeInfos.isNotEmpty()) {
            val necessaryEventInfos = gson.fromJson(
                necessaryEventCodeInfos, IaNecessaryLimitedInfos::class.java
            )
            eventCodeList1.addAll(necessaryEventInfos.list)
        }

        if (limitedEventCodeInfos.isNotEmpty()) {
            val limitedEventInfos = gson.fromJson(
                limitedEventCodeInfos, IaNecessaryLimitedInfos::class.java
            )
            eventCodeList2.addAll(limitedEventInfos.list)
        }

        // Only one case defers to iaIsContainApiCallPercent: logging is enabled, info is not in
        // the necessary list, and either iaApiCallType is 0 or info is in the limited list.
        // Example: with the flag on, type 1 and "APPRS_MAIN" only in the limited list, the percent
        // flag decides. The same code absent from the limited list is sent, as is any necessary
        // code or any event while IA logging is off.
        val shouldLogIaEvent = if (isIaLoggingEnable && !eventCodeList1.contains(info) &&
            (partnerCallType == 0L || eventCodeList2.contains(info))
        ) {
            // 원격설정으로 인해 IA 수집 가능 대상일 경우..
            // partnerCallType == 0 이거나 eventCodeList2 에 해당 이벤트 코드가 있을 시 iaIsContainApiCallPercent 값을 따름
            isAvailableLimitIaAcquire
        } else {
            // 그 외에는 무조건 true
            true
        }

        // When this is false only the IA upload is skipped; the Firebase event in sendAnalytics is
        // still logged.
        if (shouldLogIaEvent) {
            // A new scope is created for each event and is not cancelled here, so the upload
            // outlives the caller. Each collected result logs a success or failure event to
            // Firebase.
            CoroutineScope(Dispatchers.IO).launch {
                analyticsUseCase.sendUserEvent(eventConfig).collect {
                    // runCatching keeps an exception thrown by the result handlers from escaping
                    // the collector.
                    runCatching {
                        it.isSuccess {
                            logMiracleEvent("IA이벤트_전송_성공")
                        }
                        it.isError {
                            logMiracleEvent("IA이벤트_전송_실패")
                            logDebug("내부 IA 수집 수행 (서버 적재 실패) , IA Code 확인 : $info", "IA_EVENT")
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the IA path first, then logs the Firebase "whowho_event" whether or not the IA upload
     * was skipped; additionalInfo reaches only the IA upload, never Firebase.
     */
    fun sendAnalytics(context: Context, additionalInfo: String = "", vararg formatArgs: String) {
        sendWhoWhoAnalytics(context, additionalInfo, *formatArgs)
        logTotalEvent(buildEventName(*formatArgs))
    }

    /**
     * Same as sendAnalytics, but it uses the context given to the constructor.
     */
    fun sendAnalyticsWithInfo(additionalInfo: String = "", vararg formatArgs: String) {
        sendAnalytics(context,additionalInfo,* formatArgs)
    }

    /**
     * Named Firebase events skip the IA path entirely; these three overloads differ only in how
     * the Bundle is built.
     */
    fun logEvent(eventName: String) {
        logEvent(eventName, Bundle())
    }

    fun logEvent(eventName: String, params: Bundle) {
        WhoWhoApp.instance.getFirebaseAnalytics().logEvent(eventName, params)
    }

    /**
     * One string parameter, stored under key.
     */
    fun logEvent(eventName: String, key: String, value: String) {
        val bundle = Bundle().apply {
            putString(key, value)
        }
        logEvent(eventName, bundle)
    }

    /**
     * Used for the IA upload result; the strings are joined like whowho_event names but logged as
     * "miracle_whowho_event".
     */
    fun logMiracleEvent(vararg strings: String) {
        Bundle().apply {
            putString("total", buildEventName(*strings))
        }.also { bundle ->
            WhoWhoApp.instance.getFirebaseAnalytics().logEvent("miracle_whowho_event", bundle)
        }
    }

    /**
     * No additional info, and the constructor's context.
     */
    fun sendAnalyticsDefault(vararg formatArgs: String) {
        sendAnalytics(context, "", *formatArgs)
    }

    /**
     * Sends a status event whose first code depends on preference state. It sends a second event
     * prefixed "ONEAP" when the installer is one of five listed packages. Page and action are
     * added only in that order: an empty page drops the action as well.
     */
    fun sendAppStatusAnalytics(context: Context, page: String, action: String) {
        // getInt defaults to -1, so a missing key reads as negative. If the read throws, 1 is
        // used, which selects the "APPSS" branch.
        val isSettingComplete = runCatching {
            prefs.sharedPreferences.getInt("SPU_K_INCALLUI_TUTORIAL_COMPLETE", -1)
        }.getOrNull() ?: 1 // 설정완료 여부

        // 새버전 필터링
        val isOver4 = runCatching {
            prefs.sharedPreferences.getInt("SPU_K_SET_MAIN_TAB_OVER_VER_4", -1)
        }.getOrNull() ?: 0
        // A stored value of 0 or more selects "APPRS" before any other check. The -1 default
        // leaves a missing key to the later branches, while a failed read gives 0 and also lands
        // here.
        if (isOver4 >= 0) {
            // 변경된 새버전 대상
            when {
                page.isEmpty() -> {
                    sendAnalytics(context, "", "APPRS")
                }

                action.isEmpty() -> {
                    sendAnalytics(context, "", "APPRS", page)
                }

                else -> {
                    sendAnalytics(context, "", "APPRS", page, action)
                }
            }
        } else if (isSettingComplete < 0) {
            when {
                page.isEmpty() -> {
                    sendAnalytics(context, "", "OEMSS")
                }

                action.isEmpty() -> {
                    sendAnalytics(context, "", "OEMSS", page)
                }

                else -> {
                    sendAnalytics(context, "", "OEMSS", page, action)
                }
            }
        } else {
            when {
                page.isEmpty() -> {
                    sendAnalytics(context, "", "APPSS")
                }

                action.isEmpty() -> {
                    sendAnalytics(context, "", "APPSS", page)
                }

                else -> {
                    sendAnalytics(context, "", "APPSS", page, action)
                }
            }
        }

        // An installer that cannot be resolved reads as "", so no second event is sent.
        val installUrl = context.packageManager.getInstallerPackageName(context.packageName) ?: ""
        if (installUrl.isNotEmpty()) {
            if (installUrl == "com.kt.olleh.istore" || installUrl == "com.kt.olleh.storefront" ||
                installUrl == "com.lguplus.appstore" || installUrl == "android.lgt.appstore" || installUrl == "com.skt.skaf.A000Z00040"
            ) {
                when {
                    page.isEmpty() -> {
                        sendAnalytics(context, "", "ONEAP")
                    }

                    action.isEmpty() -> {
                        sendAnalytics(context, "", "ONEAP", page)
                    }

                    else -> {
                        sendAnalytics(context, "", "ONEAP", page, action)
                    }
                }
            }
        }
    }

    /**
     * Makes the same decision as sendAppStatusAnalytics, including the installer check, except
     * that the new-version branch uses "CHMSD" in place of "APPRS".
     */
    fun sendCallMessageAnalytics(context: Context, page: String, action: String) {
        val isSettingComplete = runCatching {
            prefs.sharedPreferences.getInt("SPU_K_INCALLUI_TUTORIAL_COMPLETE", -1)
        }.getOrNull() ?: 1 // 설정완료 여부

        // 새버전 필터링
        val isOver4 = runCatching {
            prefs.sharedPreferences.getInt("SPU_K_SET_MAIN_TAB_OVER_VER_4", -1)
        }.getOrNull() ?: 0
        if (isOver4 >= 0) {
            // 변경된 새버전 대상
            when {
                page.isEmpty() -> {
                    sendAnalytics(context, "", "CHMSD")
                }

                action.isEmpty() -> {
                    sendAnalytics(context, "", "CHMSD", page)
                }

                else -> {
                    sendAnalytics(context, "", "CHMSD", page, action)
                }
            }
        } else if (isSettingComplete < 0) {
            when {
                page.isEmpty() -> {
                    sendAnalytics(context, "", "OEMSS")
                }

                action.isEmpty() -> {
                    sendAnalytics(context, "", "OEMSS", page)
                }

                else -> {
                    sendAnalytics(context, "", "OEMSS", page, action)
                }
            }
        } else {
            when {
                page.isEmpty() -> {
                    sendAnalytics(context, "", "APPSS")
                }

                action.isEmpty() -> {
                    sendAnalytics(context, "", "APPSS", page)
                }

                else -> {
                    sendAnalytics(context, "", "APPSS", page, action)
                }
            }
        }

        val installUrl = context.packageManager.getInstallerPackageName(context.packageName) ?: ""
        if (installUrl.isNotEmpty()) {
            if (installUrl == "com.kt.olleh.istore" || installUrl == "com.kt.olleh.storefront" ||
                installUrl == "com.lguplus.appstore" || installUrl == "android.lgt.appstore" || installUrl == "com.skt.skaf.A000Z00040"
            ) {
                when {
                    page.isEmpty() -> {
                        sendAnalytics(context, "", "ONEAP")
                    }

                    action.isEmpty() -> {
                        sendAnalytics(context, "", "ONEAP", page)
                    }

                    else -> {
                        sendAnalytics(context, "", "ONEAP", page, action)
                    }
                }
            }
        }
    }

    /*firebase 예측 값*/
    fun sendPredictionAnalytics() {
        // willChurn wins when both flags are on; with neither flag on the key is "etc".
        val key = when {
            RemoteConfigManager.getBoolean2("willChurn") -> "chun"
            RemoteConfigManager.getBoolean2("willNotChurn") -> "not_chun"
            else -> "etc"
        }
        // The parameter key itself carries the result, with an empty value, under the event
        // "predictions".
        Bundle().apply {
            putString(key, "")
        }.also { bundle ->
            logEvent("predictions", bundle)
        }
    }

    /**
     * Spreads an array of one to seven codes into sendAnalytics, with the application instance as
     * context; an empty array or one longer than seven sends nothing.
     */
    fun sendAnalyticsCodes(codes: Array<String>) {
        when (codes.size) {
            1 -> sendAnalytics(WhoWhoApp.instance, "", codes[0])
            2 -> sendAnalytics(WhoWhoApp.instance, "", codes[0], codes[1])
            3 -> sendAnalytics(WhoWhoApp.instance, "", codes[0], codes[1], codes[2])
            4 -> sendAnalytics(WhoWhoApp.instance, "", codes[0], codes[1], codes[2], codes[3])
            5 -> sendAnalytics(
                WhoWhoApp.instance,
                "",
                codes[0],
                codes[1],
                codes[2],
                codes[3],
                codes[4]
            )

            6 -> sendAnalytics(
                WhoWhoApp.instance, "", codes[0], codes[1], codes[2], codes[3], codes[4], codes[5]
            )

            7 -> sendAnalytics(
                WhoWhoApp.instance,
                "",
                codes[0],
                codes[1],
                codes[2],
                codes[3],
                codes[4],
                codes[5],
                codes[6]
            )
        }
    }

    fun sendSetDbAnalytics(value: String) {
        WhoWhoApp.instance.apply {
            // Display types 1 and 2 send "OEM" as the second code; every other value sends
            // "WINDW".
            when (Utils.getCallDisplayType(this, contentResolver)) {
                1, 2 -> {
                    sendAnalyticsCodes(arrayOf("SETDB", "OEM", value))
                }

                else -> {
                    sendAnalyticsCodes(arrayOf("SETDB", "WINDW", value))
                }
            }
        }
    }

    /**
     * The journey of screens and actions, in the Firebase event "whowho_user_journey" under
     * "total", joined the same way as the "whowho_event" names.
     */
    private fun logUserJourney(vararg labels: String) {
        Bundle().apply {
            putString("total", buildEventName(*labels))
        }.also { bundle ->
            WhoWhoApp.instance.getFirebaseAnalytics().logEvent("whowho_user_journey", bundle)
        }
    }

    /**
     * Screens call the same two sinks under many names, some with IA codes ("RECNT", "CLOSE") and
     * some with Korean screen labels. Codes (capitals, digits and underscores only) go to the IA
     * server and Firebase like sendAnalyticsDefault; anything else is a journey.
     */
    private fun sendCodesOrLabels(values: Array<out String>) {
        // all() is true for an empty array, so calling with no arguments goes the IA route and
        // logs only an empty whowho_event. Example: ("RECNT", "CLOSE") goes to
        // sendAnalyticsDefault, while ("RECNT", "Main") or any string with a lowercase letter or a
        // space becomes a journey.
        if (values.all { it.isEmpty() || IA_CODE.matches(it) }) {
            sendAnalyticsDefault(*values)
        } else {
            logUserJourney(*values)
        }
    }

    // Context, additional info (usually ""), then the codes: the IA form of sendAnalytics.
    // Callers pass null for no additional info; it is sent as empty, as "" is.
    fun sendEvent(context: Context, additionalInfo: String?, vararg codes: String) = sendAnalytics(context, additionalInfo.orEmpty(), *codes)
    /**
     * Same as sendEvent above: null additional info is sent as "".
     */
    fun logEvent(context: Context, additionalInfo: String?, vararg codes: String) = sendAnalytics(context, additionalInfo.orEmpty(), *codes)
    /** The same event with its codes named: screen (as additional info), category, action, label and the sub action/label. */
    fun logEvent(
        context: Context,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String,
        subEventAction: String,
        subEventLabel: String
    ) = sendAnalytics(context, screenName, eventCategory, eventAction, eventLabel, subEventAction, subEventLabel)
    /** The codes as one array, with no additional info. */
    fun trackEvent(context: Context, events: Array<String>) = sendAnalytics(context, "", *events)
    /**
     * These context-taking aliases all forward unchanged to sendAnalytics, so the codes go to the
     * IA upload even when they are not capital codes; only the aliases further down apply the
     * label check.
     */
    fun track(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendClickLog(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendClickEvent(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendLog(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendClick(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun logClick(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendContextClickLog(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun logScreen(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendActionLog(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendScreenEvent(context: Context, additionalInfo: String, vararg codes: String) = sendAnalytics(context, additionalInfo, *codes)
    fun sendIaLog(context: Context, additionalInfo: String, codes: Array<String>) = sendAnalytics(context, additionalInfo, *codes)
    fun logClickEvent(context: Context, vararg codes: String) = sendAnalytics(context, "", *codes)
    /**
     * Despite its name, this goes through sendAnalytics like the lines above, not through the
     * journey route that logJourney uses.
     */
    fun logJourneyWithContext(context: Context, vararg journeyCodes: String) = sendAnalytics(context, "", *journeyCodes)

    // Additional info first, then the codes.
    fun sendClickLog(additionalInfo: String, vararg codes: String) = sendAnalyticsWithInfo(additionalInfo, *codes)
    /**
     * Each of these uses the constructor's context.
     */
    fun trackClicks(additionalInfo: String, vararg codes: String) = sendAnalyticsWithInfo(additionalInfo, *codes)
    fun logPage(additionalInfo: String, vararg codes: String) = sendAnalyticsWithInfo(additionalInfo, *codes)
    fun trackAd(additionalInfo: String, vararg codes: String) = sendAnalyticsWithInfo(additionalInfo, *codes)
    fun sendAdEvent(additionalInfo: String, vararg codes: String) = sendAnalyticsWithInfo(additionalInfo, *codes)
    fun logEventWithInfo(additionalInfo: String, vararg codes: String) = sendAnalyticsWithInfo(additionalInfo, *codes)

    // Codes or labels alone.
    fun sendEvent(vararg events: String) = sendCodesOrLabels(events)
    /** The form Java callers use: the event type, then its path as one array. */
    @JvmName("sendEvent")
    fun sendEventPath(eventType: String, eventPath: Array<String>) = sendCodesOrLabels(arrayOf(eventType, *eventPath))
    fun logEvent(vararg eventNames: String) = sendCodesOrLabels(eventNames)
    /**
     * Null entries become "" before the check, so they count as empty and never force the journey
     * route.
     */
    fun trackEvent(vararg params: String?) = sendCodesOrLabels(params.map { it.orEmpty() }.toTypedArray())
    /**
     * The JVM names keep these array overloads apart from the vararg forms, which compile to the
     * same String[] parameter.
     */
    @JvmName("trackEventArray")
    fun trackEvent(params: Array<String>) = sendCodesOrLabels(params)
    fun trackAdEvent(vararg params: String) = sendCodesOrLabels(params)
    @JvmName("trackAdEventArray")
    fun trackAdEvent(params: Array<String>) = sendCodesOrLabels(params)
    /**
     * Every alias in this group applies the same code-or-label check; the method name does not
     * change the route.
     */
    fun logClick(vararg codes: String) = sendCodesOrLabels(codes)
    fun track(vararg codes: String) = sendCodesOrLabels(codes)
    fun sendLabelLog(vararg labels: String) = sendCodesOrLabels(labels)
    fun sendEventLog(vararg labels: String) = sendCodesOrLabels(labels)
    fun trackClick(vararg labels: String) = sendCodesOrLabels(labels)
    fun trackScreen(vararg labels: String) = sendCodesOrLabels(labels)
    fun logScreen(vararg labels: String) = sendCodesOrLabels(labels)
    fun logState(vararg labels: String) = sendCodesOrLabels(labels)
    fun trackAction(vararg labels: String) = sendCodesOrLabels(labels)
    fun logAction(vararg labels: String) = sendCodesOrLabels(labels)
    fun logEvents(vararg params: String) = sendCodesOrLabels(params)
    fun sendSearchLog(vararg codes: String) = sendCodesOrLabels(codes)
    fun trackTap(vararg codes: String) = sendCodesOrLabels(codes)
    fun logStatEvent(vararg codes: String) = sendCodesOrLabels(codes)
    fun logScreenView(vararg labels: String) = sendCodesOrLabels(labels)
    fun logView(vararg labels: String) = sendCodesOrLabels(labels)
    fun sendEvents(vararg codes: String) = sendCodesOrLabels(codes)
    fun logJourney(vararg journeyCodes: String) = sendCodesOrLabels(journeyCodes)
    fun trackSmishingResult(vararg labels: String) = sendCodesOrLabels(labels)
    fun sendScreen(vararg labels: String) = sendCodesOrLabels(labels)

    // The codes as one array.
    fun send(codes: Array<String>) = sendCodesOrLabels(codes)
    /**
     * Array forms of the same check, with no additional info.
     */
    fun logClickEvent(codes: Array<String>) = sendCodesOrLabels(codes)
    fun logStat(codes: Array<String>) = sendCodesOrLabels(codes)
    fun sendStatLog(codes: Array<String>) = sendCodesOrLabels(codes)
    fun logIaCodes(codes: Array<String>) = sendCodesOrLabels(codes)
    fun sendActionCodes(codes: Array<String>) = sendCodesOrLabels(codes)

    // A named Firebase event.
    fun logParamEvent(eventName: String, params: Bundle) = logEvent(eventName, params)
    /**
     * These forward to the named-event logEvent overloads, so they skip both the IA upload and the
     * "whowho_event" total.
     */
    fun sendFirebaseEvent(eventName: String, params: Bundle) = logEvent(eventName, params)
    fun sendLabeledEvent(eventName: String, key: String, value: String) = logEvent(eventName, key, value)
    fun logPushEvent(eventName: String, key: String, value: String) = logEvent(eventName, key, value)
    fun trackLog(eventName: String) = logEvent(eventName)

    companion object {
        // matches() needs the whole string to fit, and "+" needs at least one character, so ""
        // never matches; sendCodesOrLabels tests emptiness on its own. Example: "SET_DB2" matches
        // and "Recnt" does not.
        private val IA_CODE = Regex("[A-Z0-9_]+")

        /**
         * The app's single instance, for code that is not injected (list adapters); taken from
         * the application's entry point, so WhoWhoApp.instance must be set.
         */
        @JvmStatic
        fun getInstance(): AnalyticsUtil =
            EntryPointAccessors.fromApplication(
                WhoWhoApp.instance.applicationContext,
                AnalyticsInterface::class.java
            ).analyticsUtil
    }
}
