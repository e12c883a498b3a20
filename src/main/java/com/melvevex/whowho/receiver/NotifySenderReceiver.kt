/*
 * Handles notification taps and dial or call-log intents by logging analytics and opening
 * MainActivity with a fragment name in "EXTRA_TYPE". onReceive first reports statistics and event
 * codes, then picks exactly one branch: intro, dial handling, notification-policy settings, or
 * launchMainWithFragment. launchMainWithFragment turns legacy activity class names into fragment
 * names with mapActivityToFragment, and starts MainActivity only when the package manager resolves
 * the intent. handleDialIntent opens the keypad with the dialed number, and in the background
 * compares device values with those saved in the injected preferences before sending an encrypted
 * app check.
 */
package com.melvevex.whowho.receiver

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.data.dto.AppCheckEncDTO
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getAppVersion
import com.melvevex.whowho.extension.getDeviceInfo
import com.melvevex.whowho.extension.getLineNumber
import com.melvevex.whowho.extension.logDebug
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.layer.domains.AppCheckEncUseCase
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.melvevex.whowho.statics.StaticsUtil
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.LogUtil2

@AndroidEntryPoint
class NotifySenderReceiver : Hilt_NotifySenderReceiver() {

    /**
     * Read for terms agreement, user id and the saved device values; handleDialIntent also writes
     * those device values.
     */
    @Inject
    lateinit var prefs: AppSharedPreferences

    @Inject
    lateinit var analytics: AnalyticsUtil

    @Inject
    lateinit var statics: StaticsUtil

    @Inject
    lateinit var appCheckEncUseCase: AppCheckEncUseCase

    override fun onReceive(context: Context?, data: Intent?) {
        // The generated Hilt base class performs field injection here, so this call must come
        // before any injected field is used.
        super.onReceive(context, data)
        if (context == null || data == null) return

        // Every branch sits inside this block, so an intent whose extras are null does nothing at
        // all, even when it is an ACTION_DIAL intent.
        data.extras?.also {
            if (context.applicationContext is WhoWhoApp) {
                val isApi1st = false
                val chnNo = "100000000000000"
                // If the user id is missing, or encryption returns null, an empty customer number
                // is sent.
                val custNo: String = (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString() ?: ""
                statics.sendStatics(isApi1st, chnNo, custNo)
            }
            // A missing "TO_SEND_ACTIVITY" becomes "", which usually reaches the last branch,
            // where launchMainWithFragment returns after any scheme handling.
            val dest = data.getStringExtra("TO_SEND_ACTIVITY") ?: ""
            trackScreenEvent(context, dest)

            logDebug("destination: $dest")
            logDebug("action: ${data.action}")

            // app side logging of the notification codes
            val category: Array<String> = it.getStringArray("gcm_ia_code") ?: arrayOf()
            // Event codes are logged only when the notification carried a non-empty array.
            if (category.isNotEmpty()) {
                analytics.logIaCodes(category)
            }

            // This check comes first, so a user who agreed to the terms but has no id gets the
            // intro even for ACTION_DIAL.
            if (prefs.termsServiceAgree && prefs.userId.isEmpty()) {
                // mapActivityToFragment turns this legacy class name into "IntroFragment".
                launchMainWithFragment(context, "com.whox2.lguplus.atv.main.AtvIntro", data, prefs)
            } else if (data.action == Intent.ACTION_DIAL) {
                // if is request from another app, expected behavior, display main screen
                handleDialIntent(context, data, prefs)
            } else if (dest == "NOTIFICATION_POLICY_ACCESS_SETTINGS") {
                analytics.logEvent(context, "", "NOTIC", "MSCAL")

                Utils.gotoNotifyPolicyAccessSetting(context, false)
            } else if (dest == "com.android.phone.action.RECENT_CALLS" || isCallLogIntent(data)) {
                analytics.logEvent(context, "", "NOTIC", "MSCAL")

                // The RECENT_CALLS action string is not in mapActivityToFragment's table, so it
                // passes through unchanged as "EXTRA_TYPE".
                launchMainWithFragment(context, dest, data, prefs)
            } else if (dest == "com.whox2.lguplus.atv.tutorial.AtvPermissionTutorial") {
                // Unlike the other branches, this starts MainActivity with no "EXTRA_TYPE" and
                // none of the incoming extras.
                context.startActivity(Intent(context, MainActivity ::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                launchMainWithFragment(context, dest, data, prefs)
            }
        }
    }

    // maps legacy activity destinations to main screen fragments
    private fun mapActivityToFragment(dest: String): String {
        // Names not listed pass through unchanged, so fragment names can be sent directly; for
        // example "com.whox2.lguplus.atv.memo.AtvMemoDetail" becomes "MemoDetailFragment".
        return when (dest) {
            "com.whox2.lguplus.atv.main.AtvIntro",
            "com.whox2.lguplus.atv.tutorial.AtvPermissionTutorial",
            "IntroFragment" -> "IntroFragment"
            "com.whox2.lguplus.atv.recent.AtvRecentDetail" -> "LineDetailFragment"
            "com.whox2.lguplus.atv.memo.AtvMemoDetail" -> "MemoDetailFragment"
            "com.whox2.lguplus.atv.more.callersetting.AtvCallerChoice" -> "PhoneFragment"
            "com.whox2.lguplus.atv.block.AtvBlock" -> "BlockNumberManageFragment"
            else -> dest
        }
    }

    private fun launchMainWithFragment(context: Context, dest: String, data: Intent, prefs: AppSharedPreferences) {
        // if is request from another app, expected behavior, display main screen
        if (data.scheme?.isNotEmpty() == true) {
            // The Boolean result is ignored; if the keypad was opened, execution still continues
            // and may start MainActivity a second time.
            handleDialIntent(context, data, prefs)
        }

        // An empty destination stops here, after any dial handling above.
        if (dest.isEmpty()) {
            return
        }

        // The new intent carries a copy of every incoming extra, and "EXTRA_TYPE" is added last,
        // so it overrides any incoming value.
        val bundle = Bundle()
        val bundle2 = data.extras ?: Bundle()

        logDebug("phone number: ${bundle2.getString("PHONE_NUMBER")}")

        bundle.putString("PHONE_NUMBER", bundle2.getString("PHONE_NUMBER"))
        bundle.putAll(bundle2)
        val destIntent = Intent(context, MainActivity::class.java).apply {
            putExtras(bundle)
            putExtra("EXTRA_TYPE", mapActivityToFragment(dest))
        }

        // API 33 and later take a ResolveInfoFlags object; older releases use the int overload. An
        // empty result means nothing is started.
        val resultActivityList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(destIntent, PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentActivities(destIntent, 0)
        }
        if (resultActivityList.isNotEmpty()) {
            // NEW_TASK is required when starting an activity from a receiver context; CLEAR_TOP
            // with SINGLE_TOP reuses an existing MainActivity instead of stacking a new one.
            destIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(destIntent)
        }
    }

    /**
     * Only these two destinations produce a screen event; any other destination logs nothing.
     */
    private fun trackScreenEvent(context: Context, dest: String) {
        val analytics: Array<String>
        when(dest) {
            "com.whox2.lguplus.atv.block.AtvBlock" -> {
                analytics = arrayOf("BLCLT")
            }
            "com.whox2.lguplus.atv.mywhowho.AtvVoiceRecordList" -> {
                analytics =  arrayOf("CRDST")
            }
            else -> {
                analytics = arrayOf()
            }
        }
        if (analytics.isNotEmpty()) {
            // The spread operator passes the codes as varargs.
            this.analytics.logEvent(context, "", "NOTIC", *analytics)
        }
    }

    /**
     * Any one of action, MIME type or data URI is enough to count as a call-log request.
     */
    private fun isCallLogIntent(data: Intent): Boolean {
        val isRecentCalls = "com.android.phone.action.RECENT_CALLS" == data.action
        val isTypeCallLog = "vnd.android.cursor.dir/calls" == data.type
        val isDataCallLog = "content://call_log/calls" == data.dataString
        return (isRecentCalls || isTypeCallLog || isDataCallLog)
    }

    /**
     * Returns true only when the stored terms flag is true and a user id exists; it then opens the
     * keypad. The number is the URI's scheme-specific part, so "tel:123" yields "123", and an
     * intent without a scheme yields "".
     */
    private fun handleDialIntent(context: Context, data: Intent, prefs: AppSharedPreferences): Boolean {
        val isDialIntent =  data.scheme?:""
        val phoneNumber = if (isDialIntent.isNotEmpty()) data.data?.schemeSpecificPart?:"" else ""
        val userId = prefs.get<String>("SPU_K_USER_ID") ?: ""
        val isTermsAccept = prefs.get<Boolean>("SPU_K_TERM_SERVICE_AGREE") ?: false
        if (isTermsAccept && userId.isNotEmpty()) {
            val mainFragmentPath: String = "KeyPadFragment"
            if (context.applicationContext is WhoWhoApp) {
                // This scope is created here and not kept, so nothing cancels the job; the keypad
                // launch below does not wait for it.
                CoroutineScope(Dispatchers.IO).launch {
                    val telNo     = getLineNumber(context)
                    val modelNm   = Build.MODEL
                    val telecomNm = Utils.simOperatorMNCforAgent
                    val osVersion = Build.VERSION.RELEASE

                    val chgTelNo: String

                    val savedTelNo = prefs.get<String>("SPU_K_PHONE_NUMBER_TEMP") ?: ""
                    val savedOsVersion = prefs.get<String>("SPU_K_OS_VERSION_TEMP") ?: ""
                    val savedModel = prefs.get<String>("SPU_K_MODEL_TEMP") ?: ""
                    val savedTelecom = prefs.get<String>("SPU_K_TELECOM_TEMP") ?: ""

                    //번호변경 체크
                    if (telNo.isNotEmpty() && telNo != savedTelNo) {
                        prefs.set("SPU_K_PHONE_NUMBER_TEMP", telNo)
                        prefs.set("SPU_K_PHONE_NUMBER_OLD", savedTelNo)
                        chgTelNo = "Y"
                    } else {
                        chgTelNo = "N"
                    }

                    //기기변경 체크
                    if (savedModel != modelNm) {
                        prefs.set("SPU_K_MODEL_TEMP", modelNm)
                    }

                    if (savedTelecom != telecomNm) {
                        prefs.set("SPU_K_TELECOM_TEMP", telecomNm)
                    }

                    if (savedOsVersion != osVersion) {
                        prefs.set("SPU_K_OS_VERSION_TEMP", osVersion)
                    }

                    // User id and line number go encrypted. The app version is prefixed with "L",
                    // so "3.2.1" is sent as "L3.2.1". Two fields are sent blank.
                    val appCheckEncDTO = AppCheckEncDTO(
                        (prefs.get<String>("SPU_K_USER_ID") ?: "").encryptString().toString(),
                        telNo.encryptString().toString(),
                        "L${getAppVersion(context)}",
                        modelNm,
                        osVersion,
                        telecomNm,
                        "", //indDCd,
                        chgTelNo,
                        "",// appAgrInputTime
                        getDeviceInfo(WhoWhoApp.instance)
                    )

                    LogUtil2.log(context,
                        "-----------** 알람 등록 호출 [ NotifySenderReceiver ] **-----------\n")
                    logInfo("-----------** 알람 등록 호출 [ NotifySenderReceiver ] **-----------\n", "sdmTimeCheck")

                    // collect() with no action drains the flow so the request actually runs; every
                    // emitted value is discarded.
                    appCheckEncUseCase(appCheckEncDTO).collect()
                }
            }
            // The keypad intent carries the fragment name, the dialed number, and a flag saying
            // the request came from another app.
            val openKeypad = Intent(context, MainActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("EXTRA_TYPE", mainFragmentPath)
                    putExtra("EXTRA_NUMBER_REQUEST_KEYPAD_FROM_ANOTHER_APP", phoneNumber)
                    putExtra("EXTRA_REQUEST_KEYPAD_FROM_ANOTHER_APP", true)

                }
            context.startActivity(openKeypad)
            return true
        }
        return false
    }
}
