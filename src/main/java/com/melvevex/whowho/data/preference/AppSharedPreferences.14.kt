package com.melvevex.whowho.data.preference

import android.content.SharedPreferences
import androidx.annotation.Keep
import com.melvevex.whowho.BuildConfig
import com.melvevex.whowho.common.ModeGroup
import com.melvevex.whowho.util.Utils
import one.adconnection.sdk.internal.PreferenceHolder
import one.adconnection.sdk.internal.stringOrEmpty

@Keep
class AppSharedPreferences(val sharedPreferences: SharedPreferences) {

    @Volatile
    var adManagerIsInitInitialized by delegate(DefaultPreferences.SPU_ADSDK_MANAGER_IS_INIT_INITIALIZED_KEY, defaultValue = false)

    /**
     * This is hard-coded and ignores stored state, so the follower path is always taken.
     */
    fun isFollowerMode() = true

    @Volatile
    var currentMode by delegate(DefaultPreferences.SPU_APP_MODE_KEY, ModeType.NORMAL)

    val isWhoWhoMode get() = currentMode.isWhoWhoMode()
    val isFollowMeMode get() = currentMode.isFollowMeMode()
    val isWhykeyMode get() = currentMode.isWhykeyMode()

    var modeGroup: String by delegate(DefaultPreferences.SPU_APP_MODE_GROUP_KEY, defaultValue = ModeGroup.NORMAL_WHOWHO.ordinal.toString())

    fun isMvnoMode() : Boolean {
        // The key is passed as a literal rather than through DefaultPreferences, so it only
        // matches modeGroup if that constant holds the same text. The default is the NORMAL_WHOWHO
        // ordinal, so an unset group is never MVNO.
        val currentModeGroup = get("SPU_APP_MODE_GROUP_KEY", ModeGroup.NORMAL_WHOWHO.ordinal.toString()).stringOrEmpty()
        // Groups are stored as enum ordinals in string form, so reordering or inserting ModeGroup
        // entries changes which stored values count as MVNO.
        return currentModeGroup == ModeGroup.NEW_MVNO.ordinal.toString() ||
                currentModeGroup == ModeGroup.OLD_MVNO.ordinal.toString() ||
                currentModeGroup == ModeGroup.GOVERNMENT.ordinal.toString() ||
                currentModeGroup == ModeGroup.FILIAL_PAY.ordinal.toString()  ||
                currentModeGroup == ModeGroup.FILIAL_DEVICE.ordinal.toString()  ||
                currentModeGroup == ModeGroup.AD_FREE.ordinal.toString()
    }

    @Volatile var isTerm by delegate(DefaultPreferences.SPU_IS_TERM, defaultValue = false)

    @Volatile var isStartIntro by delegate(DefaultPreferences.SPU_IS_START_INTRO, defaultValue = false)

    @Volatile var isFirstPhoneSetup by delegate(DefaultPreferences.SPU_IS_FIRST_PHONE_SETUP, defaultValue = false)

    @Volatile var isFirstPhoneSetupDuringBackground by delegate(DefaultPreferences.SPU_IS_FIRST_PHONE_SETUP_DURING_BACKGROUND, defaultValue = false)

    @Volatile var isConfirmRoleCallScreening by delegate(DefaultPreferences.SPU_IS_CONFIRM_ROLE_CALL_SCREENING, defaultValue = true)

    @Volatile var isPopupRegisterdWhykeyBottomSheet by delegate(DefaultPreferences.SPU_IS_POPUP_REGISTERED_WHYKEY_BOTTOM_SHEET, defaultValue = false)

    @Volatile var isFirstCall by delegate(DefaultPreferences.SPU_IS_FIRST_CALL, defaultValue = false)

    @Volatile var isFollowMeGuide by delegate(DefaultPreferences.SPU_IS_FOLLOWME_GUIDE, defaultValue = false)

    var isFollowMeUnusing by delegate(DefaultPreferences.SPU_IS_FOLLOWME_UNUSING, defaultValue = false)

    @Volatile var isHawkeyeGuideForFollower by delegate(DefaultPreferences.SPU_IS_HAWKEYE_GUIDE_FOR_FOLLOWER, defaultValue = false)

    @Volatile var isPermissionGrantGuide by delegate(DefaultPreferences.SPU_IS_PERMISSION_GRANT_GUIDE, defaultValue = false)

    @Volatile var isCallFilterGuideBottomSheet by delegate(DefaultPreferences.SPU_IS_CALL_FILTER_GUIDE_BOTTOMSHEET, defaultValue = false)

    @Volatile var isCheckAppUsePermissions by delegate(DefaultPreferences.SPU_IS_CHECK_APP_USE_PERMISSIONS, defaultValue = false)

    @Volatile var isWhyWhoMode by delegate(DefaultPreferences.SPU_IS_WHYWHO_MODE, defaultValue = false)

    var isNotice by delegate(DefaultPreferences.SPU_IS_NOTICE, defaultValue = false)

    @Volatile var isNewNotice by delegate(DefaultPreferences.SPU_IS_NEW_NOTICE, defaultValue = false)

    @Volatile var isLastSaveState by delegate(DefaultPreferences.SPU_IS_LAST_SAVE_STATE, defaultValue = false)

    @Volatile var isPopupAclRecomm by delegate(DefaultPreferences.SPU_POPUP_ACL_RECOMM, defaultValue = false)

    @Volatile var isPopupAgreeOldMvnoMode by delegate(DefaultPreferences.SPU_POPUP_AGREE_OLD_MVNO_MODE, defaultValue = false)

    @Volatile var isCallScreeningConfig by delegate(DefaultPreferences.SPU_CALL_SCREENING_CONFIG, defaultValue = false)

    @Volatile var isBubbleWhoWhoTab by delegate(DefaultPreferences.SPU_BUBBLE_MODE, defaultValue = false)

    @Volatile var isServiceMode by delegate(DefaultPreferences.SPU_SERVICE_MODE, defaultValue = false)
    @Volatile var call_block_use by delegate(DefaultPreferences.SPU_CALL_BLOCK_USE, defaultValue = true)

    /**
     * The minute count is stored as a string, and "0" is the default, so callers parse it before
     * doing arithmetic.
     */
    var call_block_off_time_minute by delegate(DefaultPreferences.SPU_CALL_BLOCK_OFF_TIME_MINUTE, defaultValue = "0")

    var callBlockOffDatetime by delegate(DefaultPreferences.SPU_CALL_BLOCK_OFF_DATEIIME, defaultValue = "")

    var isPrivacyRegisterOpenDialog by delegate(DefaultPreferences.SPU_PRIVACY_REGISTER_OPEN_DIALOG, defaultValue = false)

    var lastExecuteNotifySpamInfoTime by delegate(DefaultPreferences.SPU_LAST_EXECUTE_NOTIFICATION_SPAM_INFO_TIME, defaultValue = "")

    var isExecutedNotificationConfigUpdate by delegate(DefaultPreferences.SPU_EXECUTED_NOTIFICATION_CONFIG_UPDATE, defaultValue = false)

    var isCallBlockWhiskeyKeySidOff by delegate(DefaultPreferences.SPU_CALL_BLOCK_WHISKEYKEY_SID_OFF, defaultValue = false)

    var karegoDemoManual by delegate(DefaultPreferences.SPU_KAREGO_MANUAL, defaultValue = "B")

    var isIncomePopupOnlyCall by delegate(DefaultPreferences.SPU_INCOME_POPUP_ONLY_CALL, defaultValue = false)

    var isDismissedWhykeyRequestPopup by delegate(DefaultPreferences.SPU_IS_DISMISS_REQUEST_WHYKYKEY_POPUP, defaultValue = false)

    var isWhoWhoNavigationShowableUser by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_SHOWABLE_USER, defaultValue = false)
    var isWhoWhoNavigationConfirmed by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_CONFIRMED, defaultValue = false)

    var isWhoWhoNavigationAbVersionChecked by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_AB_VERSION_CHECKED, defaultValue = false)

    var isWhoWhoNavigationMigrated by delegate(DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_MIGRATED, defaultValue = false)

    var isOtherNavigationDialogDontAskAgain by delegate(DefaultPreferences.SPU_IS_OTHER_NAVIGATION_DIALOG_DONOT_ASK_AGAIN, defaultValue = false)

    var keywordAlertUse by delegate(DefaultPreferences.SPU_KETWORD_ALERT_USE, defaultValue = false)


    /**
     * The list is stored through delegateString; a null default means "no history" instead of an
     * empty list, so callers must handle null.
     */
    var recentProvinceInfo: List<ProvinceInfo>? by delegateString(DefaultPreferences.SPU_RECENT_PROVINCE_INFO_KEY, defaultValue = null)

    /**
     * -1 marks "no district chosen"; a real id is expected to be non-negative.
     */
    var currentDistrictId by delegate(DefaultPreferences.SPU_CURRENT_DISTRICT_ID, defaultValue = -1)


    var lastIncomeCallNumber: String by delegate(DefaultPreferences.SPU_LAST_INCOME_CALL_NUMBER,"")

    var lastCallLogDateTime: String by delegate(DefaultPreferences.SPU_LAST_CALL_LOG_DATE_TIME,"")

    var isAfterCallPopupShown: Boolean by delegate(DefaultPreferences.SPU_IS_AFTER_CALL_POPUP_SHOWN, defaultValue = false)

    // Returns false and stores today's value the first time it is checked on a new day.
    fun isTodayCallSyncSync(): Boolean {
        // This goes through PreferenceHolder's instance, not this one, so it may use a different
        // SharedPreferences file than this object does.
        val lastSyncDay = PreferenceHolder.getAppSharedPreferences().get("SPU_K_CURR_SYNC_SYNC", "")
        // An empty stored value never equals today, so the first check on a fresh install returns
        // false and records the day. A second call on the same day returns true.
        if (lastSyncDay != Utils.getToday()) {
            PreferenceHolder.getAppSharedPreferences().set("SPU_K_CURR_SYNC_SYNC", Utils.getToday())
            return false
        }
        return true
    }

    var isWhykeyMigraitionComplete : Boolean by delegate(DefaultPreferences.SPU_IS_WHYKEYKEY_MIGRATION_COMPLETE,false)

    var isWhykeyCheckNumber: Boolean by delegate(DefaultPreferences.SPU_IS_CHECK_WEEK_DAY,true)



    var isWhykeyNumberConfign : Boolean by delegate(DefaultPreferences.SPU_IS_WHYKEYKEY_NUMBER_CONFIG, false)
    var isBlackscreenClick by delegate(DefaultPreferences.SPU_IS_BLACKSCREEN_CLICK,false)

    var isWhoWhoNavigationPopupUse
        get() = if (BuildConfig.INCLUDE_NAVIGATION) {
            getBoolean(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE,
                false
            )
        } else false
        set(value) {
            if (BuildConfig.INCLUDE_NAVIGATION) set(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE,
                value
            )
        }
    var WhoWhoNavigationPopupUseState
        get() = if (BuildConfig.INCLUDE_NAVIGATION) {
            getBoolean(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE_STATE,
                false
            )
        } else false
        set(value) {
            if (BuildConfig.INCLUDE_NAVIGATION) set(
                DefaultPreferences.SPU_IS_WHOWHO_NAVIGATION_POPUP_USE_STATE,
                value
            )
        }

    var isWhykeyKeyMigration : Boolean by delegate(DefaultPreferences.SPU_IS_WHYKEYKEY_MIGRATION,false)

    var isShouldCheckAppUse : Boolean  by delegate(DefaultPreferences.SPU_IS_SHOULD_CHECK_APP_USE,false)


    var isNewNoticeDialogShown: Boolean by delegate(DefaultPreferences.SPU_IS_NEW_NOTICE_DIALOG_SHOWN,false)

    /**
     * Only debug builds read or write this flag; in release builds it is always false and set is
     * ignored.
     */
    var isBalcklistTestModel
        get() = if (BuildConfig.DEBUG) {
            getBoolean(
                DefaultPreferences.SPU_IS_BALCKLIST_TEST_MODEL,
                false
            )
        } else false
        set(value) {
            if (BuildConfig.DEBUG) set(
                DefaultPreferences.SPU_IS_BALCKLIST_TEST_MODEL,
                value
            )
        }

    var incomeCallTime by delegate(DefaultPreferences.SPU_KEY_INCOME_CALL_TIME, "")

    fun isWhykeykeyMigration(): Boolean {
        // The !! throws if get yields null; with a non-null default that happens only if the
        // generic get can return null, for example when the stored value has a different type.
        return get("SPU_IS_WHYKEYKEY_MIGRATION_2", false)!!
    }



    var retryCount by delegate(DefaultPreferences.SPU_KEY_DELAY_TIME, 0)

    fun remove(key:String){
        // Both commit and apply run on the same editor; commit writes synchronously and returns
        // only after the removal is persisted, so this call can block the calling thread on disk
        // I/O.
        sharedPreferences.edit().let {
            it.remove(key)

            it.commit()
            it.apply()
        }

    }

    /**
     * Synchronized on this instance, so concurrent set calls never interleave; each call opens its
     * own editor and applies asynchronously, so the disk write may still land after the call
     * returns.
     */
    @Synchronized
    operator fun <T> set(key: String, value: T?) {
        // A null value removes the key instead of storing it, so set(key, null) is how a property
        // falls back to its default on the next read.
        value?.apply {
            when (this) {
                is String -> sharedPreferences.edit().let {
                    it.putString(key, this)
                    it.apply()
                }
                is Int -> sharedPreferences.edit().let {
                    it.putInt(key, this)
                    it.apply()
                }
                is Long -> sharedPreferences.edit().let {
                    it.putLong(key, this)
                    it.apply()
                }
                is Float -> sharedPreferences.edit().let {
                    it.putFloat(key, this)
                    it.apply()
                }
                is Boolean -> sharedPreferences.edit().let {
                    it.putBoolean(key, this)
                    it.apply()
                }
                is Set<*> -> putStringSet(key, this as Set<String>)
                else -> putJsonString(key, this)
            }
        } ?: let {
            sharedPreferences.edit().let {
                it.remove(key)
                it.apply()
            }
        }
    }

    companion object
}
