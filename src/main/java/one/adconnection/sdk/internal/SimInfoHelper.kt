/*
 * Reads and normalizes the device's own phone number and SIM details, and checks or uses
 * call-control abilities such as ending, answering and call screening. saveSimInfo copies line
 * numbers, display names, carrier names and eSIM flags for up to two active subscriptions into
 * shared preferences. getPhoneNumber calls saveSimInfo first, then picks the first non-empty value
 * from the temporary number, SIM1 and SIM2. Only if all three are empty does it read the telephony
 * line number. All methods share one preferences object, resolved through a Hilt entry point when
 * the object is first used.
 */
package one.adconnection.sdk.internal

import android.Manifest
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.extension.logInfo
import com.melvevex.whowho.util.Utils
import dagger.hilt.android.EntryPointAccessors

/**
 * SIM 정보와 전화번호 조회, 통화 응답/종료를 돕는 유틸리티
 */
object SimInfoHelper {
    /**
     * Resolved from WhoWhoApp.instance when the object initializes, so the application instance
     * must exist before any member of SimInfoHelper is first touched.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(
        WhoWhoApp.instance.applicationContext,
        PreferenceInterface::class.java
    )
    private val sharedPreferences = entryPoint.getAppSharedPreference()

    /**
     * Returns true only on API levels above Q with more than one active subscription. Any
     * throwable, such as a missing permission or a null subscription list, yields false.
     */
    fun isDualSimDevice() : Boolean{
        try {
            val subscriptionManager: SubscriptionManager = SubscriptionManager.from(WhoWhoApp.instance)
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                return subscriptionManager.activeSubscriptionInfoList.size > 1
            } else {
                return false
            }
        }
        catch (e: Throwable) {
            return false
        }
    }
    fun getPhoneNumber(mask: Boolean = false) : String{

        // Refreshes the stored SIM1 and SIM2 line numbers before they are read below.
        saveSimInfo()

        val tempPhoneNumber = getTempPhoneNumber()
        // A read failure and a missing key both end up as an empty string, so the firstOrNull
        // check below skips this entry.
        var sim1 = try { sharedPreferences.getSharedPreferences().getString("SPU_K_DUAL_SIM1_LINE_NUMBER", null) }catch (e1: Throwable) {""} ?: ""
        var sim2 = try { sharedPreferences.getSharedPreferences().getString("SPU_K_DUAL_SIM2_LINE_NUMBER", null) }catch (e1: Throwable) {""} ?: ""
        // Priority is temporary number, then SIM1, then SIM2. For example, an empty temp value
        // with SIM1 "01011112222" returns SIM1 even if SIM2 is also set.
        var phone = listOf(tempPhoneNumber, sim1, sim2).firstOrNull{it.isNotEmpty()} ?: ""

        // 저장된 번호가 없을 때만 단말의 회선 번호를 조회한다
        phone = if (phone.isEmpty() &&
            ContextCompat.checkSelfPermission(WhoWhoApp.instance, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
            (ContextCompat.checkSelfPermission(
                WhoWhoApp.instance, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(
                WhoWhoApp.instance, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED)) {
            // Reached only when all three sources are empty and READ_PHONE_STATE, READ_SMS and
            // READ_PHONE_NUMBERS are all granted. A null or throwing lookup becomes "".
            try {
                val telephonyManager = WhoWhoApp.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.line1Number ?: ""
            }
            catch (e: Throwable) {
                ""
            }
        } else {
            phone
        }

        // "+821012345678" becomes "01012345678". After that the string starts with "010", so the
        // next check no longer matches.
        if (phone.startsWith("+8210").orDefault(false)) {
            try { phone = phone.replace("+8210", "010") }
            catch (e: Exception) { Firebase.crashlytics.recordException(e) }
        }

        // Handles the form without a plus: "821012345678" has its first "82" replaced, giving
        // "01012345678".
        if (phone.startsWith("8210").orDefault(false)) {
            try { phone = phone.replaceFirst("82", "0") }
            catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }

        // With mask set, the number is passed through PhoneNumberFormatter; otherwise it is
        // returned as it is.
        return if (mask) PhoneNumberFormatter().format(phone) else phone
    }

    /**
     * Uses the stored temporary number if there is one, otherwise the telephony line number. It
     * strips the +82 prefix and seeds PhoneNumberCache the first time a value is resolved.
     */
    fun getTempPhoneNumber() : String {
        var number = try { sharedPreferences.getSharedPreferences().getString("SPU_K_PHONE_NUMBER_TEMP", null) }catch (e1: Throwable) {""} ?: ""
        try {
            // A blank value or the literal text "null" counts as missing and falls back to the
            // device line number.
            if (number.isNullOrBlank() || "null" == number)  {
                val tm = WhoWhoApp.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                number = try {
                    // A null line1Number is treated as an empty number.
                    tm.line1Number ?: ""
                } catch (e: SecurityException) {
                    ""
                }
            } else {
                // Dashes and spaces are removed only from the stored value, not from a number read
                // from TelephonyManager.
                number = number.replace("-".toRegex(), "")
                number = number.replace(" ", "")
            }

            if (number.isNullOrEmpty()) number = ""

            // 국가코드 제거
            if (number.startsWith("+82")) {
                // With a total length of exactly 11, "+82" is dropped without adding a leading 0.
                // Otherwise "+821012345678" (13 characters) becomes "01012345678".
                number =
                    if (number.length == 11) {
                        number.replaceFirst("\\+82".toRegex(), "")
                    } else {
                        number.replaceFirst("\\+82".toRegex(), "0")
                    }
            }

            val cache = PhoneNumberCache
            // The cache is written only while it is empty, so the first number resolved here stays
            // in it on later calls.
            if (cache.getCachedNumber().isNullOrEmpty()) {
                cache.setCachedNumber(number)
            }

        } catch (e: Exception) {
            number = if (number.isNotEmpty()) number else ""
        }
        return number
    }

    /**
     * Needs API P or higher and the ANSWER_PHONE_CALLS permission. It returns false when either is
     * missing, and otherwise returns the result of TelecomManager.endCall.
     */
    fun endCallIfPermitted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ANSWER_PHONE_CALLS
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) return false
        return WhoWhoApp.instance.telecomManager.endCall()
    }

    /**
     * On API Q and above this always returns false. Below Q it compares this app's package name
     * with the default dialer package reported by Utils.
     */
    fun isDefaultDialerApp(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return false
        val context = WhoWhoApp.instance
        val myPackageName = context.packageName
        val currentDialPackageName = Utils.getDefaultDialerPackageName()

        return myPackageName == currentDialPackageName
    }

    /**
     * Below Q, holding the default dialer counts as holding call screening. From Q on, the answer
     * comes from RoleManager's ROLE_CALL_SCREENING.
     */
    fun isCallScreeningRoleHeld(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            isDefaultDialerApp()
        } else {
            val context = WhoWhoApp.instance
            val roleManager = context.getSystemService(RoleManager::class.java)
            roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
        }
    }

    /**
     * Does nothing below API O or when canAnswerCall is false.
     */
    fun answerCall(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && canAnswerCall(context)) {
            WhoWhoApp.instance.telecomManager.acceptRingingCall()
        }
    }

    /**
     * True if this app is the default dialer, which can only happen below Q, or if
     * ANSWER_PHONE_CALLS is granted.
     */
    fun canAnswerCall(context: Context): Boolean =
        isDefaultDialerApp() ||
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ANSWER_PHONE_CALLS
            ) == PackageManager.PERMISSION_GRANTED

    /**
     * Exposes the same preferences object the other methods read and write.
     */
    fun getSharedPreferences() = sharedPreferences

    /**
     * Persists details of the first two active subscriptions. Any exception is logged by message
     * and leaves whatever was already written in place.
     */
    fun saveSimInfo() {

        try {
            val subscriptionManager: SubscriptionManager = SubscriptionManager.from(WhoWhoApp.instance)
            // On Q and below nothing is saved, so the SIM preference keys are written only on API
            // levels above Q.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                return
            } else {
                val subscriptionInfoList = subscriptionManager.activeSubscriptionInfoList
                if (subscriptionInfoList != null && subscriptionInfoList.size > 0) {
                    val cnt = subscriptionInfoList.size

                    val displayNames = arrayOfNulls<String>(cnt)
                    val carrierNames = arrayOfNulls<String>(cnt)
                    val isEmbedded = BooleanArray(cnt)
                    val lineNumbers = arrayOfNulls<String>(cnt)

                    for (i in 0 until cnt) {
                        // Names are converted to String; a null name is stored as null.
                        displayNames[i] = subscriptionInfoList[i].displayName?.toString()
                        carrierNames[i] = subscriptionInfoList[i].carrierName?.toString()

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // Left false when the check fails; the array defaults to false.
                            isEmbedded[i] = subscriptionInfoList[i].isEmbedded
                        }

                        lineNumbers[i] = subscriptionInfoList[i].number
                        val lineNumber = lineNumbers[i]

                        // The regex needs a literal "+82", so a number that only contains "82"
                        // elsewhere, such as "01082345678", is left unchanged.
                        if (!lineNumber.isNullOrBlank() && "null" != lineNumber)  {
                            // 국가코드 제거
                            if (lineNumber.contains("82")) lineNumbers[i] = "\\+82".toRegex().replaceFirst(lineNumber, "0")
                        }
                    }

                    // The line number is stored only when non-empty, so an earlier saved number
                    // survives a subscription that reports none.
                    if (!TextUtils.isEmpty(lineNumbers[0])) {
                        sharedPreferences["SPU_K_DUAL_SIM1_LINE_NUMBER"] = lineNumbers[0]
                    }
                    if (!TextUtils.isEmpty(displayNames[0]) ) {
                        displayNames[0] = displayNames[0]?.replace(" ".toRegex(), "")
                    }
                    if (!TextUtils.isEmpty(carrierNames[0])) {
                        carrierNames[0] = carrierNames[0]?.replace(" ".toRegex(), "")
                    }

                    // An empty display name falls back to the carrier name. A carrier name
                    // containing "불가" gives an empty display name instead, and if both are empty
                    // the result stays empty.
                    if (TextUtils.isEmpty(displayNames[0])) {
                        if (!TextUtils.isEmpty(carrierNames[0])) {
                            if (carrierNames[0]?.contains("불가") == true) {
                                displayNames[0] = ""
                            } else {
                                displayNames[0] = carrierNames[0]
                            }
                        } else {
                            displayNames[0] = carrierNames[0]
                        }
                    }

                    // Unlike the line number, these three values are written on every call, even
                    // when null or empty.
                    sharedPreferences["SPU_K_DUAL_SIM1_DISPLAY_NAME"] = displayNames[0]
                    sharedPreferences["SPU_K_DUAL_SIM1_CARRIER_NAME"] = carrierNames[0]
                    sharedPreferences["SPU_K_DUAL_SIM1_IS_EMBEDDED"] = isEmbedded[0]

                    // Only the second subscription is handled here; any subscriptions beyond two
                    // are read in the loop but never stored.
                    if (subscriptionInfoList.size > 1) {
                        if (!TextUtils.isEmpty(lineNumbers[1])) {
                            sharedPreferences["SPU_K_DUAL_SIM2_LINE_NUMBER"] = lineNumbers[1]
                        }
                        if (!TextUtils.isEmpty(displayNames[1])) {
                            displayNames[1] = displayNames[1]?.replace(" ".toRegex(), "")
                        }
                        if (!TextUtils.isEmpty(carrierNames[1])) {
                            carrierNames[1] = carrierNames[1]?.replace(" ".toRegex(), "")
                        }

                        if (TextUtils.isEmpty(displayNames[1])) {
                            if (!TextUtils.isEmpty(carrierNames[1])) {
                                if (carrierNames[1]?.contains("불가") == true) {
                                    displayNames[1] = ""
                                } else {
                                    displayNames[1] = carrierNames[1]
                                }
                            } else {
                                displayNames[1] = carrierNames[1]
                            }
                        }

                        sharedPreferences["SPU_K_DUAL_SIM2_DISPLAY_NAME"] = displayNames[1]
                        sharedPreferences["SPU_K_DUAL_SIM2_CARRIER_NAME"] = carrierNames[1]
                        sharedPreferences["SPU_K_DUAL_SIM2_IS_EMBEDDED"] = isEmbedded[1]
                    }
                }
            }
        } catch (e: Exception) {
            (e.message ?: "").logInfo("[Exception]")
        }
    }

    /**
     * A null operator name is returned as an empty string.
     */
    fun getNetworkOperatorName2(): String {
        val tm = WhoWhoApp.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return tm.networkOperatorName ?: ""
    }
}
