/*
 * Builds usage and settings statistics from the device and from local preferences, then hands them
 * to analytics or to injected use cases for sending. Several senders compute a fresh snapshot
 * (default dialer, OEM type, installed packages, location permission), compare it with the value
 * stored under a preference key, store the new value, and send only on a change or when sendNow
 * forces it. Dependencies are looked up on each call through Hilt entry points. Sending runs in a
 * new CoroutineScope on the IO dispatcher, so the public methods return before any upload ends,
 * and failures inside those coroutines are only logged. initSetting works the other way: it turns
 * server setting codes into local default preferences.
 */
package com.melvevex.whowho.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.CallLog
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.melvevex.whowho.WhoWhoApp
import com.melvevex.whowho.data.dto.CommonStatData
import com.melvevex.whowho.data.dto.StatData
import com.melvevex.whowho.data.preference.AppSharedPreferences
import com.melvevex.whowho.data.vo.Setting
import com.melvevex.whowho.data.vo.UserAppConfigList
import com.melvevex.whowho.di.entrypoint.AnalyticsInterface
import com.melvevex.whowho.di.entrypoint.CallLogInterface
import com.melvevex.whowho.di.entrypoint.CommonStatsInterface
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.di.entrypoint.UserAppConfigANDInterface
import com.melvevex.whowho.di.entrypoint.UserAppConfigInterface
import com.melvevex.whowho.extension.encryptString
import com.melvevex.whowho.extension.getPhoneNumber
import com.melvevex.whowho.extension.getSimPhoneNumber
import com.melvevex.whowho.extension.logError
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import one.adconnection.sdk.internal.AppDispatchers
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.RemoteConfigManager
import org.json.JSONArray
import kotlin.math.min

/**
 * Holds no state of its own. The last-sent snapshots live in preference keys, so one call sees the
 * effect of an earlier call only through those keys.
 */
object StatUtil {
    /**
     * 활성 사용자 통계 (Firebase)
     * */
    fun activeUserSendFirebase(context: Context, bundle: Bundle = Bundle()) {
        val appSharedPreference = EntryPointAccessors.fromApplication(context, PreferenceInterface::class.java).appSharedPreference

        // If reading the timestamp throws, for example because the key holds another type, the
        // method returns and sends nothing. A missing key gives -1, which is passed on to
        // Utils.isOneDayPassed.
        val lastSendTime = runCatching {
            appSharedPreference.sharedPreferences.getLong("SPU_K_ACT_USER_ANALY_TIME", -1L)
        }.getOrNull() ?: return
        if (!Utils.isOneDayPassed(lastSendTime)) {
            return
        }
        // The time is stored before the event is sent, so an exception later in this method does
        // not cause a resend until the day check passes again.
        appSharedPreference.set("SPU_K_ACT_USER_ANALY_TIME", System.currentTimeMillis())

        val simPhoneNumber = context.getSimPhoneNumber()
        val userId = runCatching {
            appSharedPreference.sharedPreferences.getString("SPU_K_USER_ID", null)
        }.getOrNull()

        //가입여부 / 유심여부 / 번호변경여부
        val status = if (userId.isNullOrEmpty()) {
            // Six values are possible. A joined user is one with a non-empty stored user id, and
            // the SIM number is compared with context.getPhoneNumber(). For example, stored id
            // "u1" with a SIM number that differs gives JoinUser_DifNumber, while an empty SIM
            // number gives the NoSim variant whatever getPhoneNumber returns.
            if (simPhoneNumber.isEmpty()) "NoUser_NoSim" else if (simPhoneNumber != context.getPhoneNumber()) "NoUser_DifNumber" else "NoUser"
        } else {
            if (simPhoneNumber.isEmpty()) "JoinUser_NoSim" else if (simPhoneNumber != context.getPhoneNumber()) "JoinUser_DifNumber" else "JoinUser"
        }

        val userPhoneId = runCatching {
            appSharedPreference.sharedPreferences.getString("SPU_K_USER_PHONE_ID", null)
        }.getOrNull()
        // idx falls back to an empty string when the phone id is missing or unreadable. putString
        // replaces any idx or status key the caller already put in the bundle, and the caller's
        // own bundle is the one modified.
        bundle.putString("idx", userPhoneId ?: "")
        bundle.putString("status", status)
        EntryPointAccessors.fromApplication(context, AnalyticsInterface::class.java).analyticsUtil.sendFirebaseEvent("activeUser", bundle)
    }

    /**
     * 통화 Dialler / OEM 설정 통계
     * */
    fun sendDiallerAndOemSetting(context: Context, sendNow: Boolean) {
        // Collects entries for up to four categories (call popup choice, default-dialer flag,
        // default-dialer type, OEM type), which are sent together at the end.
        val userAppConfigList = ArrayList<UserAppConfigList>()

        // Preferences come from the application instance, while context is still used for its
        // package name, the OEM dialer lookup and the content resolver.
        val appSharedPreference = EntryPointAccessors.fromApplication( WhoWhoApp.getInstance().applicationContext, PreferenceInterface::class.java).appSharedPreference

        // The last reported default dialer. It is empty when never stored, so the first non-empty
        // default dialer counts as a change.
        val statDefaultDiallerPackageName = runCatching {
            appSharedPreference.sharedPreferences.getString("SPU_K_STAT_DEFAULT_INCALL", null)
        }.getOrNull() ?: ""
        val defaultDiallerPackageName = Utils.getDefaultDialerPackage()

        // Keeps OEM only when the default dialer equals the OEM dialer package; every other path
        // below overwrites it.
        var crtTypeValue = "OEM"
        //통화 선택 팝업 여부
        if (sendNow) {
            // A missing key yields -1, which maps to an empty value, while a read failure falls
            // back to 0 and reports POP; only 0 and 2 have codes of their own.
            val selectCallType = runCatching {
                appSharedPreference.sharedPreferences.getInt("SPU_K_SELECT_CALL_TYPE", -1)
            }.getOrNull() ?: 0
            val callTypeValue = when (selectCallType) {
                0 -> {
                    "POP"
                }
                2 -> {
                    "OEM"
                }
                else -> {
                    ""
                }
            }
            userAppConfigList.add(
                UserAppConfigList("MEN", "", "", "", "", "CAL", callTypeValue)
            )
        }

        //기본전화여부
        val defaultDialerYn =
            if (!defaultDiallerPackageName.isNullOrEmpty() && defaultDiallerPackageName == context.packageName) "ON" else "OFF"
        // The dialer entries are added when forced, or when a non-empty default dialer differs
        // from the last reported one. A null or empty default dialer without sendNow skips this
        // block and leaves the stored value unchanged.
        if (sendNow || (!defaultDiallerPackageName.isNullOrEmpty() && defaultDiallerPackageName != statDefaultDiallerPackageName)) {
            userAppConfigList.add(
                UserAppConfigList("MEN", "", "", "", "", "DEH", defaultDialerYn)
            )

            val oemDialerPackageName = Utils.getOemDialerPackageName(context)
            // Worked cases: a default equal to the OEM dialer gives detail "" and type OEM. One of
            // the first three listed packages gives type TCA with TST, TOE or TOL. The next two
            // packages give WSC or WTC with an empty detail. Any other package gives OTH when both
            // names are known, and ETC otherwise, which includes a null default.
            val defaultDialerDetailValue = if (defaultDiallerPackageName == null || defaultDiallerPackageName != oemDialerPackageName) {
                crtTypeValue = "TCA"
                when (defaultDiallerPackageName) {
                    "com.skt.prod.dialer" -> "TST"
                    "com.skt.prod.phone" -> "TOE"
                    "com.skt.prod.tphonelite" -> "TOL"
                    "gogolook.callgogolook2" -> {
                        crtTypeValue = "WSC"
                        ""
                    }
                    "com.andr.evine.who" -> {
                        crtTypeValue = "WTC"
                        ""
                    }
                    else -> {
                        if (defaultDiallerPackageName != null && oemDialerPackageName.isNotEmpty()) {
                            if (defaultDiallerPackageName.isNotEmpty()) {
                                //기본전화변경통계
                                val userId = runCatching {
                                    appSharedPreference.sharedPreferences.getString("SPU_K_USER_ID", null)
                                }.getOrNull()
                                // An unknown user id is encrypted as an empty string. The extra
                                // stat is submitted only when both encrypted values come out
                                // non-empty, so a null from encryptString also suppresses it.
                                val encryptedUserId = (userId ?: "").encryptString() ?: ""
                                val encryptedPhoneNumber = context.getPhoneNumber().encryptString() ?: ""
                                val statDataList = ArrayList<StatData>()
                                statDataList.add(StatData("DEFCALLOTH", defaultDiallerPackageName, ""))
                                if (encryptedUserId.isNotEmpty() && encryptedPhoneNumber.isNotEmpty() && statDataList.isNotEmpty()) {
                                    val commonStatData = CommonStatData(encryptedUserId, encryptedPhoneNumber, statDataList, false)
                                    val commonStatsUseCase = EntryPointAccessors.fromApplication(
                                        WhoWhoApp.getInstance().applicationContext,
                                        CommonStatsInterface::class.java
                                    ).commonStatsUseCase
                                    // Collecting the flow is what runs the submission; its outcome
                                    // is not observed and does not change the config list built
                                    // here.
                                    CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                                        commonStatsUseCase.submitStat(commonStatData).collect()
                                    }
                                }
                            }
                            // Reached whether or not the separate DEFCALLOTH stat was submitted.
                            crtTypeValue = "OTH"
                        } else {
                            crtTypeValue = "ETC"
                        }
                        ""
                    }
                }
            } else {
                ""
            }

            userAppConfigList.add(
                UserAppConfigList("MEN", "CAS", "DEF", defaultDialerDetailValue, "", "DEF", crtTypeValue)
            )

            // Stored only inside this block, so the next call without sendNow reports the dialer
            // again only after it changes.
            appSharedPreference.set("SPU_K_STAT_DEFAULT_INCALL", defaultDiallerPackageName)
        }

        //기존 전화설정
        val statOEMValue = runCatching {
            appSharedPreference.sharedPreferences.getString("SPU_K_STAT_OEM_VALUE", null)
        }.getOrNull() ?: ""
        // A result of 99 skips the OEM entry and leaves the stored value as it is.
        val oemValue = Utils.getOemType(context, context.contentResolver)
        // The integer is compared as a string with the stored one. With stored "1" and current 1
        // and no sendNow, nothing is added; current 2 adds SAM and stores "2".
        if (oemValue != 99 && (sendNow || oemValue.toString() != statOEMValue)) {
            val oemTypeValue = when (oemValue) {
                1 -> "LGT"
                2 -> "SAM"
                else -> "OFF"
            }
            userAppConfigList.add(
                UserAppConfigList("MEN", "CAS", "DEF", "", "", "OEM", oemTypeValue)
            )

            appSharedPreference.set("SPU_K_STAT_OEM_VALUE", oemValue.toString())
        }

        // Always passed with sendNow false. The private overload returns on an empty list, so an
        // unforced call with no changes sends nothing.
        this.sendUserConfigStat(userAppConfigList, false)
    }

    /**
     * 최근 통화목록 중 주소록 등록 번호 수 전송
     * */
    fun sendRecentListCountInContactsToServer(context: Context) {
        // Runs in a new scope that is not kept anywhere, so this call returns at once and the work
        // cannot be cancelled from here; any exception from the counting is logged and dropped.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            try {
                // The counting and sending live in the file-level function of the same name.
                com.melvevex.whowho.util.sendRecentListCountInContactsToServer(context)
            } catch (e: Exception) {
                "${e.message}".logError()
            }
        }
    }

    /**
     * 사용자 주소록 개수 전송
     * */
    fun sendContactsCountToServer(context: Context) {
        val appSharedPreference = EntryPointAccessors.fromApplication( context, PreferenceInterface::class.java).appSharedPreference
        // A read failure counts as not yet collected.
        val isContactsCollection =
            runCatching { appSharedPreference.sharedPreferences.getBoolean("SPU_K_CONTACTS_COLLECTION", false) }.getOrDefault(false)

        //이미 수집했거나 원격설정이 꺼져 있으면 전송하지 않음
        if (isContactsCollection == true || !RemoteConfigManager.getBoolean("isCollectContactsCount")) {
            return
        }

        //통계주소록
        context.contentResolver.query(Phone.CONTENT_URI, arrayOf("data1"), Phone.NUMBER + " LIKE '01%'", null, null, null)?.also { mobileContacts ->
            context.contentResolver.query(Phone.CONTENT_URI, arrayOf("data1"), Phone.NUMBER + " NOT LIKE '01%'", null, null, null)?.also { allContacts ->
                val notMobileContacts = allContacts.count
                // mobileContacts counts phone rows whose number starts with 01, and
                // notMobileContacts counts those that do not, so the two split the same table
                // without overlap. Rows with a null number match neither LIKE nor NOT LIKE in SQL.
                val mobileContact = mobileContacts.count

                // Both counts are read above, before the cursors are closed.
                if (!mobileContacts.isClosed) {
                    mobileContacts.close()
                }
                if (!allContacts.isClosed) {
                    allContacts.close()
                }

                val analyticsUtil = EntryPointAccessors.fromApplication( context,
                    AnalyticsInterface::class.java
                ).analyticsUtil
                // The coroutine receives the counts as plain ints, so it does not touch the
                // cursors closed above.
                CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
                    try {
                        //await : 통계전송 결과로 업데이트
                        com.melvevex.whowho.util.sendContactsCountToServer(
                            appSharedPreference, context, mobileContact, notMobileContacts, analyticsUtil
                        )
                        // The flag is set only once the send returned without an exception. A
                        // failed send is retried on the next call.
                        appSharedPreference.set("SPU_K_CONTACTS_COLLECTION", true)
                    } catch (e: Exception) {
                        "${e.message}".logError()
                    }
                }
            }
        }
    }

    /**
     * 네비게이션 앱 설치여부 통계전송
     * */
    fun sendNaviAppUserConfig(context: Context, sendNow: Boolean) {
        // Order matters. The YES/NO values are read back by index below, so positions 0, 1 and 2
        // must stay paired with TNV, ONV and KNV.
        val naviAppList = listOf("com.skt.tmap.ku", "kt.navi", "com.locnall.KimGiSa")
        val naviAppValues = naviAppList.map { if (Utils.isPackageInstalled(context, it)) "YES" else "NO" }

        val naviAppJSONArrayValue = JSONArray()
        naviAppValues.forEach { naviAppJSONArrayValue.put(it) }

        val appSharedPreference = EntryPointAccessors.fromApplication( context,
            PreferenceInterface::class.java
        ).appSharedPreference
        var lastStatAppValue: JSONArray?
        try {
            // The stored snapshot is parsed with Gson. On an Exception the key is cleared and the
            // method continues as if nothing had been stored.
            lastStatAppValue = appSharedPreference.sharedPreferences.getString("SPU_K_NAVI_APP_STAT", null)?.let {
                Gson().fromJson(it, JSONArray::class.java)
            }
        } catch (exception: Exception) {
            "Json parsing failed. Remove data for SPU_K_NAVI_APP_STAT.".logError()
            lastStatAppValue = null
            appSharedPreference.set("SPU_K_NAVI_APP_STAT", null)
        } catch (throwable: Throwable) {
            throw IllegalArgumentException()
        }

        // When the key has never been written, or was just cleared after a parse failure, there is
        // nothing to compare with: the snapshot is sent and stored below.
        // JSONArray does not override equals, so this compares references. Two separately built
        // arrays are never equal, so every call goes on to send, whatever sendNow is.
        if (!sendNow && lastStatAppValue == naviAppJSONArrayValue) {
            return
        }

        // These flags are read back by the private sendUserTotalConfigStat and passed to the use
        // case; a key that is absent there reads as false.
        val customDimensionBundle = Bundle()
        customDimensionBundle.putBoolean("historyWrite", false)
        customDimensionBundle.putBoolean("collectionWrite", true)

        val userAppConfigList = ArrayList<UserAppConfigList>()

        Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)

        //통계갱신
        appSharedPreference.set("SPU_K_NAVI_APP_STAT", naviAppJSONArrayValue)

        // Each entry carries only its code and value; the five leading fields are empty.
        userAppConfigList.addAll(listOf(
                Pair("TNV", naviAppValues[0]),
                Pair("ONV", naviAppValues[1]),
                Pair("KNV", naviAppValues[2])
            ).map { UserAppConfigList("", "", "", "", "", it.first, it.second) }
        )

        sendUserTotalConfigStat(userConfigList = userAppConfigList, bundle = customDimensionBundle)
    }

    /**
     * 다른앱 설치여부
     * */
    fun sendOtherAppUserConfig(context: Context, sendNow: Boolean) {
        // Each flag feeds both the stored YES/NO snapshot and the entries below, in the order
        // dialer, lite, old phone, then the two other packages.
        val isDialer = Utils.isPackageInstalled(context, "com.skt.prod.dialer")
        val isTPhone = Utils.isPackageInstalled(context, "com.skt.prod.tphonelite")
        val isOldPhone = Utils.isPackageInstalled(context, "com.skt.prod.phone")
        val isSpamSC = Utils.isPackageInstalled(context, "gogolook.callgogolook2")
        val isWho = Utils.isPackageInstalled(context, "com.andr.evine.who")

        val installedAppList = listOf(isDialer, isTPhone, isOldPhone, isSpamSC, isWho)
        val installedAppJasonArray = JSONArray()
        installedAppList.forEach {
            installedAppJasonArray.put(if (it) "YES" else "NO")
        }

        val sharedPreference = PreferenceHolder.getAppSharedPreferences()
        var lastInstalledAppJasonArray: JSONArray?
        try {
            // The same parse-or-clear handling as the navigation snapshot: a value that fails to
            // parse is removed, and the method goes on to store and send.
            lastInstalledAppJasonArray = sharedPreference.sharedPreferences.getString("SPU_K_OTHER_APP_STAT", null)?.let {
                Gson().fromJson(it, JSONArray::class.java)
            }
        } catch (exception: Exception) {
            "Json parsing failed. Remove data for SPU_K_OTHER_APP_STAT.".logError()
            lastInstalledAppJasonArray = null
            sharedPreference.set("SPU_K_OTHER_APP_STAT", null)
        } catch (throwable: Throwable) {
            throw IllegalArgumentException()
        }

        // A missing or just-cleared snapshot has nothing to compare with: the current one is
        // stored and sent below.
        // JSONArray equality is by reference, so this check never matches and the guard lets every
        // call through.
        if (!sendNow && installedAppJasonArray == lastInstalledAppJasonArray) {
            return
        }

        // The new snapshot is stored before the send is attempted, whatever the send's outcome.
        EntryPointAccessors.fromApplication(context, PreferenceInterface::class.java).appSharedPreference.set("SPU_K_OTHER_APP_STAT", installedAppJasonArray)

        val userAppConfigList = ArrayList<UserAppConfigList>()

        val customDimensionBundle = Bundle()
        customDimensionBundle.putBoolean("history", false) //히스토리 기록 X
        customDimensionBundle.putBoolean("collectionWrite", true)

        Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)

        // The first three fields hold a code for each installed package or NO, with the old-phone
        // code in the second slot and the lite code in the third. For example, only the lite
        // package installed gives NO, NO, TOL, with TCA set to YES.
        userAppConfigList.add(UserAppConfigList(
            if (isDialer) "TST" else "NO",
            if (isOldPhone) "TOE" else "NO",
            if (isTPhone) "TOL" else "NO",
            "",
            "", "TCA", if (isDialer || isTPhone || isOldPhone) "YES" else "NO")
        )
        userAppConfigList.add(UserAppConfigList("", "", "", "", "", "WSC", if (isSpamSC) "YES" else "NO"))
        userAppConfigList.add(UserAppConfigList("", "", "", "", "", "WTC", if (isWho) "YES" else "NO"))

        sendUserTotalConfigStat(userConfigList = userAppConfigList, bundle = customDimensionBundle)
    }

    /**
     * 위치정보 권한 현황통계
     * */
    fun sendLocationPermissionConfig(context: Context) {
        val customDimensionBundle = Bundle()
        customDimensionBundle.putBoolean("historyWrite", false) //히스토리 기록 X
        customDimensionBundle.putBoolean("collectionWrite", true)

        val isFineLocationAllowed = ContextCompat.checkSelfPermission( context,  Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val isCoarseLocationAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // The background result is read only in the API 29 and higher branches below.
        val isBackgroundLocationAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        val sharedPreference = EntryPointAccessors.fromApplication(context, PreferenceInterface::class.java).appSharedPreference

        //안드로이드 버전유형에 따라 위치정보
        val currentLocationPermissionStat =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //11버전
                // On API 30 and above without background access, the foreground level decides:
                // fine gives FFL, coarse only gives FCL, neither gives NON. With background
                // access, fine gives BFL and otherwise BCL.
                if (!isBackgroundLocationAllowed) {
                    if (isFineLocationAllowed) "FFL" else if (isCoarseLocationAllowed) "FCL" else "NON"
                } else {
                    if (isFineLocationAllowed) "BFL" else "BCL"
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //10버전
                // On API 29, FFL needs both fine and coarse. Background access alone gives BFL
                // without checking the others.
                if (!isBackgroundLocationAllowed) {
                    if (isFineLocationAllowed && isCoarseLocationAllowed) "FFL" else "NON"
                } else {
                    "BFL"
                }
            } else {
                // Below API 29 there is no separate background permission, so granting both fine
                // and coarse reports BFL.
                if (isFineLocationAllowed && isCoarseLocationAllowed) "BFL" else "NON"
            }

        //통계변경여부 체크
        if (currentLocationPermissionStat.isNotEmpty()) {
            // A missing or unreadable stored value reads as empty, so the first call always sends.
            // An equal value returns without storing or sending.
            val statLocationPermissionStat = runCatching {
                sharedPreference.sharedPreferences.getString("SPU_LOCATION_PERMISSION_STAT", null)
            }.getOrNull() ?: ""
            if (statLocationPermissionStat == currentLocationPermissionStat) {
                return
            }
        }

        //기존데이터 변경
        sharedPreference.set("SPU_LOCATION_PERMISSION_STAT", currentLocationPermissionStat)

        // Goes through the single-entry overload, which wraps the entry in a list.
        sendUserTotalConfigStat(
            userAppConfigList = UserAppConfigList("GPS", "", "", "", "", "GPS", currentLocationPermissionStat),
            bundle = customDimensionBundle
        )
    }

    /**
     * 상세 통계 중복전송 방지를 위함
     * dialer/오엠/네비/타앱 설치여부
     * */
    fun sendSettingStatEveryDay(context: Context) {
        // Each sender compares against its own stored snapshot, so the order only decides which
        // uploads are launched first; none waits for another.
        sendOtherAppUserConfig(context, false)
        sendNaviAppUserConfig(context, false)
        sendDiallerAndOemSetting(context, false)
    }

    /**
     * 최근 부재중/발신 통화 수
     * */
    suspend fun createNumOfRecentHistoryPair(context: Context): Flow<Pair<Int, Int>> {
        val callLogInterface = EntryPointAccessors.fromApplication( context, CallLogInterface::class.java)
        // The date is taken once, when the flow is created, so a flow collected later still uses
        // this value.
        val sendDate = Utils.getTimeOrDefault(-1)
        // Each pair is (entries whose number is a contact, all entries) since sendDate.
        return flow {
            // The flow is cold: the call log is read only when a collector starts, and read again
            // for each new collector.
            emitRecentHistoryPair(callLogInterface, sendDate, context, this)
        }
    }

    /**
     * 사용자 통계정보
     * */
    fun sendUserConfigStat(userAppConfigList: UserAppConfigList, sendNow: Boolean) = this.sendUserConfigStat(arrayListOf(userAppConfigList), sendNow)

    /**
     * 사용자 상세 통계 통합전송
     * */
    fun sendUserTotalConfigStat(userAppConfigList: UserAppConfigList, bundle: Bundle) {
        val userConfigList = ArrayList<UserAppConfigList>()
        userConfigList.add(userAppConfigList)
        sendUserTotalConfigStat(userConfigList = userConfigList, bundle = bundle)
    }

    /**
     * 사용자 상세 통계정보
     * */
    private fun sendUserConfigStat(userConfigList: List<UserAppConfigList>, sendNow: Boolean) {
        // Nothing is launched for an empty list.
        if (userConfigList.isEmpty()) return

        val applicationContext = WhoWhoApp.getInstance().applicationContext
        val phoneNumber = applicationContext.getPhoneNumber()
        // Without a phone number nothing is sent, and the entries are dropped rather than queued.
        if (phoneNumber.isNullOrEmpty()) return

        val appSharedPreference = EntryPointAccessors.fromApplication(applicationContext, PreferenceInterface::class.java).appSharedPreference
        val userAppConfigUseCase = EntryPointAccessors.fromApplication(applicationContext, UserAppConfigInterface::class.java).userAppConfigUseCase
        // The user id is read inside the coroutine, so it reflects the preference at run time; a
        // missing or unreadable id is passed as null.
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            try {
                val userId = runCatching {
                    appSharedPreference.sharedPreferences.getString("SPU_K_USER_ID", null)
                }.getOrNull()
                userAppConfigUseCase.sendUserAppConfig(userId, phoneNumber, userConfigList, sendNow)
            } catch (e: Exception) {
                "${e.message}".logError()
            }
        }
    }

    /**
     * 사용자 상세 통계 통합전송
     * */
    private fun sendUserTotalConfigStat(userConfigList: List<UserAppConfigList>, bundle: Bundle) {
        // Unlike sendUserConfigStat there is no empty-list check here; only a missing phone number
        // stops the send.
        val applicationContext = WhoWhoApp.getInstance().applicationContext
        val phoneNumber = applicationContext.getPhoneNumber()
        if (phoneNumber.isNullOrEmpty()) return

        val appSharedPreference = EntryPointAccessors.fromApplication(applicationContext, PreferenceInterface::class.java).appSharedPreference
        val userAppConfigANDUseCase = EntryPointAccessors.fromApplication(applicationContext, UserAppConfigANDInterface::class.java).userAppConfigANDUseCase
        CoroutineScope(AppDispatchers.getIoDispatcher()).launch {
            try {
                val userId = runCatching {
                    appSharedPreference.sharedPreferences.getString("SPU_K_USER_ID", null)
                }.getOrNull()
                // The two booleans come from the bundle with false as the default.
                userAppConfigANDUseCase.sendUserTotalAppConfig(
                    userId,
                    phoneNumber,
                    userConfigList,
                    bundle.getBoolean("collectionWrite", false),
                    bundle.getBoolean("historyWrite", false)
                )
            } catch (e: Exception) {
                "${e.message}".logError()
            }
        }
    }

    /**
     * 사용자 설정 초기셋팅
     * */
    fun initSetting(setting: List<Setting>) {
        // Settings are applied in list order, so a key that appears twice leaves the last value
        // stored; unknown keys are ignored.
        val appSharedPreference = EntryPointAccessors.fromApplication(
            WhoWhoApp.getInstance(),
            PreferenceInterface::class.java
        ).appSharedPreference

        // 서버 설정코드 값을 로컬 기본값으로 저장
        setting.forEach { settingValue ->
            when (settingValue.key) {
                "RCA" -> {
                    // RCA: ALL sets only the theme flag, NKN sets both flags, and any other value
                    // clears both.
                    appSharedPreference.set(
                        "SPU_DEFAULT_SERVER_CALL_THEME_NOT_USE",
                        settingValue.value == "ALL" || settingValue.value == "NKN"
                    )
                    appSharedPreference.set("SPU_DEFAULT_SERVER_NOTI_CONTACT_CALL", settingValue.value == "NKN")
                }
                "OCA" -> {
                    // ALL maps to 0, NKN to 1, and anything else, including an empty value, to 2;
                    // MAP below uses the same mapping.
                    val oca = when (settingValue.value) {
                        "ALL" -> 0
                        "NKN" -> 1
                        else -> 2
                    }
                    appSharedPreference.set("SPU_DEFAULT_SERVER_CALL_THEME_OUT_NOT_USE", oca)
                }
                "CAT" -> {
                    // Only the exact strings 7X, 10S and 20S map to their numbers; any other value
                    // stores 999. MAT below works the same way with 5S, 10S and 20S.
                    val cat = when (settingValue.value) {
                        "7X"  -> 7
                        "10S" -> 10
                        "20S" -> 20
                        else  -> 999
                    }
                    appSharedPreference.set("SPU_DEFAULT_SERVER_CALL_THEME_TIME", cat)
                }
                "MCA" -> {
                    // ALL turns on both keys, CON only the first, NKN only the second, and
                    // anything else neither; ECA and ACA follow the same pattern.
                    appSharedPreference.set( "SPU_DEFAULT_SERVER_WHOWHO_CLOSE_NON_RECEIVE", settingValue.value == "ALL" || settingValue.value == "CON" )
                    appSharedPreference.set("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_NON_RECEIVE_NON_CONTACT", settingValue.value == "ALL" || settingValue.value == "NKN")
                }
                "MAT" -> {
                    val mat = when (settingValue.value) {
                        "5S" -> 5
                        "10S" -> 10
                        "20S" -> 20
                        else -> 999
                    }
                    appSharedPreference.set("SPU_DEFAULT_SERVER_MSG_THEME_TIME", mat)
                }
                "MCD" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_SHOW_SMS", settingValue.value == "ON")
                }
                "RCM" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_SET_MEMO_NOTY", settingValue.value == "ON")
                }
                "ECA" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_WHOWHO_OUTGOING_EXEC_IN_CONTACT", settingValue.value == "ALL" || settingValue.value == "CON")
                    appSharedPreference.set("SPU_DEFAULT_SERVER_WHOWHO_OUTGOING_EXEC_NOTIN_CONTACT", settingValue.value == "ALL" || settingValue.value == "NKN")
                }
                "ACA" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT", settingValue.value == "ALL" || settingValue.value == "CON")
                    appSharedPreference.set("SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT", settingValue.value == "ALL" || settingValue.value == "NKN")
                }
                "INB" -> {
                    // Stored as an int rather than a boolean: ON gives 1 and anything else 0. NKB
                    // and CNB do the same.
                    appSharedPreference.set("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK", if (settingValue.value == "ON") 1 else 0)
                }
                "WGT" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_NOTI_DRAWER", settingValue.value == "ON")
                }
                "DSM" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI", settingValue.value == "ON")
                }
                "DDR" -> {
                    // Only DAD stores 0; every other value, including ON, stores 1.
                    appSharedPreference.set("SPU_DEFAULT_SERVER_SMISHING_DETECTION_NOTI_LEVEL", if (settingValue.value == "DAD") 0 else 1)
                }
                "BLA" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL", settingValue.value == "ON")
                }
                "MBA" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_MAIN_NOTI_BLOCK_CALL", settingValue.value == "ON")
                }
                "MEM" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_SET_MEMO_WRITE", settingValue.value == "ON")
                }
                "CBL" -> {
                    // ON stores 17 and anything else stores 0; RBL uses the same values.
                    appSharedPreference.set("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK", if (settingValue.value == "ON") 17 else 0)
                }
                "NKB" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK", if (settingValue.value == "ON") 1 else 0)
                }
                "RBL" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", if (settingValue.value == "ON") 17 else 0)
                }
                "CNB" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK", if (settingValue.value == "ON") 1 else 0)
                }
                "MAP" -> {
                    val value = when (settingValue.value) {
                        "ALL" -> 0
                        "NKN" -> 1
                        else -> 2
                    }
                    appSharedPreference.set("SPU_DEFAULT_SERVER_WHOWHO_EXEC_SMS_INT", value)
                }
                "MSF" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_ALYAC_SETTING_VALUE", settingValue.value == "ON")
                }
                "AIB" -> {
                    appSharedPreference.set("SPU_DEFAULT_SERVER_AI_BOT", settingValue.value == "ON")
                }
            }
        }
    }
}
