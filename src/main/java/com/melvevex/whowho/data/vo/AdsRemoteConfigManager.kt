/*
 * Decides which ad surfaces and ad-related settings the app shows, using a JSON description chosen
 * from remote config by app mode. Every public check in the companion calls getAdsRemoteConfig,
 * which reads preferences through a Hilt entry point and turns mode "WHOWHO" into "ADFREE" for
 * ad-free or subscribed users. It then looks up the JSON for that mode, falls back to the DEFAULT
 * key, parses the result with Gson, and uses getDefaultRemoteConfig's hard-coded profiles when
 * nothing usable comes back. Nothing is cached, so each check repeats the preference read, lookup
 * and parse. The sponsor and floating checks also require the matching MenuTreeManager menu to be
 * visible.
 */
package com.melvevex.whowho.data.vo

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.melvevex.whowho.data.callui.NotiInfo
import com.melvevex.whowho.di.entrypoint.PreferenceInterface
import com.melvevex.whowho.manager.MenuTreeManager
import dagger.hilt.android.EntryPointAccessors
import one.adconnection.sdk.internal.AppModeHelper
import one.adconnection.sdk.internal.RemoteConfigManager
import one.adconnection.sdk.internal.booleanOrDefault

/**
 * Gson fills these properties by their serialized names, while the companion builds instances
 * positionally, so reordering parameters silently changes every hard-coded profile. Gson sets
 * fields reflectively, bypassing Kotlin's null checks, so a key missing from the JSON can leave a
 * non-null property such as a Window null at runtime; the null checks in the companion guard
 * against that. A missing smartPayAds stays false because a non-null Boolean is a primitive field.
 */
data class AdsRemoteConfigManager (
    /* 스폰서*/
    @SerializedName("windowSponsorAds")
    private val windowSponsorAds: Window,
    /* 플로팅*/
    @SerializedName("windowFloatingAds")
    private val windowFloatingAds: Window,
    @SerializedName("windowInsteadOfAccu")
    private val windowInsteadOfAccu: Window,
    /* 정보 정정*/
    @SerializedName("windowPlusCall")
    private val windowPlusCall: Window,
    /* 해시태그*/
    @SerializedName("hashTag")
    private val isHashTag: Boolean?,
    /* 광고 종료 전면 팝업*/
    @SerializedName("appExitPopupAds")
    private val isAppExitPopupAds: Boolean?,
    /* 최신 피싱번호 위에 광고*/
    @SerializedName("appRecentListAds")
    private val isAppRecentListAds: Boolean?,
    /* 광고제거*/
    @SerializedName("appSettingAdFree")
    private val isAppSettingAdFree: Boolean?,
    /* 발신 스팸 체크*/
    @SerializedName("appSettingOutgoingHook")
    private val isAppSettingOutgoingHook: Boolean?,
    /* 상단 배너 광고*/
    @SerializedName("appSettingTopBanner")
    private val isAppSettingTopBanner: Boolean?,
    /* 광고 메인웹뷰 팝업*/
    @SerializedName("appMainWebviewPopup")
    private val isAppMainWebviewPopup: Boolean?,
    /* 발신 알림*/
    @SerializedName("outgoingNoti")
    val outgoingNoti: OutgoingNotiInfo,
    /* 스마트페이 광고 */
    @SerializedName("smartPayAds")
    private val isShowingSmartPayAds: Boolean,
) {
    /** 윈도우별 표출 설정 */
    class Window {
        /* 수신 */
        @SerializedName("receive")
        val isReceive: Boolean?

        /* 발신 */
        @SerializedName("out")
        val isOut: Boolean?

        /* 수신 종료 */
        @SerializedName("receiveEnd")
        val isReceiveEnd: Boolean?

        /* 발신 종료 */
        @SerializedName("outEnd")
        val isOutEnd: Boolean?

        /* 부재중 */
        @SerializedName("missed")
        val isMissed: Boolean?

        /** sms */
        @SerializedName("sms")
        val isSms: Boolean?

        /* 설정*/
        @SerializedName("setting")
        private val isSetting: Boolean

        /**
         * Every caller passes seven positional flags in this order: receive, out, receiveEnd,
         * outEnd, missed, sms, setting; none of the checks in this file reads setting.
         */
        constructor(
            isReceive: Boolean?,
            isOut: Boolean?,
            isReceiveEnd: Boolean?,
            isOutEnd: Boolean?,
            isMissed: Boolean?,
            isSms: Boolean?,
            isSetting: Boolean,
        ) {
            this.isReceive = isReceive
            this.isOut = isOut
            this.isReceiveEnd = isReceiveEnd
            this.isOutEnd = isOutEnd
            this.isMissed = isMissed
            this.isSms = isSms
            this.isSetting = isSetting
        }

        /**
         * Sponsor, floating and weather windows share one shape that shows only the ended, missed
         * and SMS screens, while the plus-call window is fully off; getAdsRemoteConfig uses these
         * for its no-Context fallback.
         */
        companion object {
            fun SponsorWindow(): Window {
                return Window(false, false, true, true, true, true, false)
            }

            /* 확인요청 */
            fun PlusCallWindow(): Window {
                return Window(false, false, false, false, false, false, false)
            }

            fun FloatingWindow(): Window {
                return Window(false, false, true, true, true, true, false)
            }

            /* 날씨 */
            fun AccuWeatherWindow(): Window {
                return Window(false, false, true, true, true, true, false)
            }
        }
    }

    /**
     * Only getVisibleOutgoingNoti reads these flags, with isEnable as a master switch and
     * isMarketing deciding whether users opted into marketing pushes still get the notification.
     */
    class OutgoingNotiInfo(
        @SerializedName("enable")
        val isEnable: Boolean?,
        /* 마케팅 수신 포함 */
        @SerializedName("marketing")
        val isMarketing: Boolean
    ) {
        override fun toString(): String {
            return "OutgoingNotiInfo{" +
                    "enable=" + isEnable +
                    ", marketing=" + isMarketing +
                    '}'
        }
    }

    /**
     * TYPE_APP_SETTING yields false from every window check here: getVisibleWindowInsteadOfAccu
     * has no branch for it and the sponsor and floating checks return early.
     */
    enum class WindowType {
        TYPE_WINDOW_OUTGOING,
        TYPE_WINDOW_INCOME,
        TYPE_WINDOW_OUT_END,
        TYPE_WINDOW_IN_END,
        TYPE_WINDOW_MISSED,
        TYPE_WINDOW_SMS,
        TYPE_APP_SETTING,
    }

    /**
     * windowPlusCall is left out of this string, although equals and hashCode include it.
     */
    override fun toString(): String {
        return "AdsRemoteConfigManager{" +
                "windowSponsorAds=" + windowSponsorAds +
                ", windowFloatingAds=" + windowFloatingAds +
                ", windowInsteadOfAccu=" + windowInsteadOfAccu +
                ", hashTag=" + isHashTag +
                ", appExitPopupAds=" + isAppExitPopupAds +
                ", appRecentListAds=" + isAppRecentListAds +
                ", appSettingAdFree=" + isAppSettingAdFree +
                ", appSettingOutgoingHook=" + isAppSettingOutgoingHook +
                ", appSettingTopBanner=" + isAppSettingTopBanner +
                ", appMainWebviewPopup=" + isAppMainWebviewPopup +
                ", outgoingNoti=" + outgoingNoti +
                ", smartPayAds=" + isShowingSmartPayAds +
                '}'
    }

    /**
     * Window and OutgoingNotiInfo do not override equals, so those comparisons are by reference.
     * Two configs parsed from the same JSON are therefore unequal unless they share those
     * instances.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AdsRemoteConfigManager) return false

        if (windowSponsorAds != o.windowSponsorAds) return false
        if (windowFloatingAds != o.windowFloatingAds) return false
        if (windowInsteadOfAccu != o.windowInsteadOfAccu) return false
        if (windowPlusCall != o.windowPlusCall) return false
        if (isHashTag != o.isHashTag) return false
        if (isAppExitPopupAds != o.isAppExitPopupAds) return false
        if (isAppRecentListAds != o.isAppRecentListAds) return false
        if (isAppSettingAdFree != o.isAppSettingAdFree) return false
        if (isAppSettingOutgoingHook != o.isAppSettingOutgoingHook) return false
        if (isAppSettingTopBanner != o.isAppSettingTopBanner) return false
        if (isAppMainWebviewPopup != o.isAppMainWebviewPopup) return false
        if (outgoingNoti != o.outgoingNoti) return false
        if (isShowingSmartPayAds != o.isShowingSmartPayAds) return false

        return true
    }

    /**
     * Folds each property with the usual 31 multiplier, with null flags adding 0. The window and
     * notification hashes are identity-based, which matches the reference comparison in equals.
     */
    override fun hashCode(): Int {
        var result = windowSponsorAds.hashCode()
        result = 31 * result + windowFloatingAds.hashCode()
        result = 31 * result + windowInsteadOfAccu.hashCode()
        result = 31 * result + windowPlusCall.hashCode()
        result = 31 * result + (isHashTag?.hashCode() ?: 0)
        result = 31 * result + (isAppExitPopupAds?.hashCode() ?: 0)
        result = 31 * result + (isAppRecentListAds?.hashCode() ?: 0)
        result = 31 * result + (isAppSettingAdFree?.hashCode() ?: 0)
        result = 31 * result + (isAppSettingOutgoingHook?.hashCode() ?: 0)
        result = 31 * result + (isAppSettingTopBanner?.hashCode() ?: 0)
        result = 31 * result + (isAppMainWebviewPopup?.hashCode() ?: 0)
        result = 31 * result + outgoingNoti.hashCode()
        result = 31 * result + isShowingSmartPayAds.hashCode()
        return result
    }

    companion object {
        /**
         * Always returns an instance, whether from remote JSON, a fixed no-Context value, or
         * getDefaultRemoteConfig, so callers never actually receive null from it.
         */
        private fun getAdsRemoteConfig(context: Context?): AdsRemoteConfigManager {
            // Without a Context no preferences can be read, so a fixed profile is returned: ended,
            // missed and SMS windows for sponsor, floating and weather, no plus-call window, every
            // app flag true, outgoing notification enabled including marketing, and SmartPay off.
            if (context == null) return AdsRemoteConfigManager(
                Window.SponsorWindow(),
                Window.FloatingWindow(),
                Window.AccuWeatherWindow(),
                Window.PlusCallWindow(),
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                OutgoingNotiInfo(true, true),
                false,
            )

            var result: AdsRemoteConfigManager? = null
            try {
                val entryPoint =
                    EntryPointAccessors.fromApplication(
                        context,
                        PreferenceInterface::class.java
                    )
                // The companion is not injected, so the preference object comes from the
                // application-level Hilt entry point, which needs a Context that can reach the
                // Application.
                val pref = entryPoint.appSharedPreference

                var appMode = AppModeHelper.getAppMode()
                // Only WHOWHO is remapped; any other mode string goes into the lookup key
                // unchanged.
                if ("WHOWHO" == appMode) {
                    // 광고 구독 여부 확인 (읽기 실패 시 미구독으로 간주)
                    if (!pref.isAdfree()) {
                        // Either server flag is enough, and || short-circuits, so the
                        // temporary-subscription flag is read only when the first flag is false.
                        val isSubscribed =
                            runCatching {
                                pref.sharedPreferences.getBoolean("SPU_SUBSCRIPTION_FROM_SERVER", false)
                            }.getOrDefault(false) ||
                                    runCatching {
                                        pref.sharedPreferences.getBoolean("SPU_TEMP_SUBSCRIPTION_FROM_SERVER", false)
                                    }.getOrDefault(false)
                        // Example: mode WHOWHO, isAdfree false, SPU_SUBSCRIPTION false, SPU_TEMP
                        // true gives appMode "ADFREE" and key "adsVisibleInfoByModeADFREE".
                        if (isSubscribed) appMode = "ADFREE"
                    } else {
                        appMode = "ADFREE"
                    }
                }

                // The mode is appended as is, e.g. "WHOWHO" becomes "adsVisibleInfoByModeWHOWHO",
                // so the remote keys must match the mode strings exactly.
                val key = "adsVisibleInfoByMode$appMode"
                val jsonStr = RemoteConfigManager.getString2(key)
                val parser = Gson()
                // An empty value for the mode key falls back to the shared DEFAULT key; if that is
                // empty too, result stays null and the built-in profile applies.
                if (jsonStr.isNotEmpty()) {
                    result = parser.fromJson(jsonStr, AdsRemoteConfigManager::class.java)
                } else {
                    val defaultValue = RemoteConfigManager.getString2("adsVisibleInfoByModeDEFAULT")
                    if (defaultValue.isNotEmpty()) {
                        result = parser.fromJson(defaultValue, AdsRemoteConfigManager::class.java)
                    }
                }
            } catch (ex: Exception) {
                ex.message
                // A failure in the entry point, preference access, remote lookup or JSON parsing
                // lands here and discards any partial result, so the built-in profile is used
                // instead.
                result = null
            }

            // The non-null Context is guaranteed here because the null case returned earlier.
            if (result == null) result = getDefaultRemoteConfig(context)
            return result
        }

        /**
         * Picks one of three hard-coded profiles by app mode. Unlike getAdsRemoteConfig, it checks
         * only isAdfree and not the server subscription flags, so a subscribed WHOWHO user who is
         * not marked ad-free gets the ad-supported profile here.
         */
        private fun getDefaultRemoteConfig(context: Context): AdsRemoteConfigManager {
            val appMode = AppModeHelper.getAppMode()
            return if ("WHOWHO" == appMode) {
                val entryPoint =
                    EntryPointAccessors.fromApplication(
                        context,
                        PreferenceInterface::class.java
                    )
                val pref = entryPoint.appSharedPreference
                // Ad-free WHOWHO profile: all four windows off, hashtag, exit popup and
                // recent-list ads off, the ad-free, outgoing-hook, top-banner and webview-popup
                // flags on, notification without marketing, and SmartPay off.
                if (pref.isAdfree()) {
                    AdsRemoteConfigManager(
                        Window(
                            false, false, false, false, false, false, false
                        ),
                        Window(
                            false, false, false, false, false, false, false
                        ),
                        Window(
                            false, false, false, false, false, false, false
                        ),
                        Window(
                            false, false, false, false, false, false, false
                        ),
                        false,
                        false,
                        false,
                        true,
                        true,
                        true,
                        true,
                        OutgoingNotiInfo(true, false),
                        false,
                    )
                } else {
                    // Ad-supported WHOWHO profile: sponsor, floating and weather windows on for
                    // the ended, missed and SMS screens, plus-call off. Every app flag is on
                    // except the outgoing hook, marketing notifications are allowed, and SmartPay
                    // is on.
                    AdsRemoteConfigManager(
                        Window(
                            false, false, true, true, true, true, false
                        ),
                        Window(
                            false, false, true, true, true, true, false
                        ),
                        Window(
                            false, false, true, true, true, true, false
                        ),
                        Window(
                            false, false, false, false, false, false, false
                        ),
                        true,
                        true,
                        true,
                        true,
                        false,
                        true,
                        true,
                        OutgoingNotiInfo(true, true),
                        true,
                    )
                }
            } else {
                // Profile for any other mode: all windows off, hashtag, exit popup, recent-list
                // and ad-free flags off, the outgoing hook, top banner and webview popup on,
                // notification without marketing, and SmartPay on.
                AdsRemoteConfigManager(
                    Window(
                        false, false, false, false, false, false, false
                    ),
                    Window(
                        false, false, false, false, false, false, false
                    ),
                    Window(
                        false, false, false, false, false, false, false
                    ),
                    Window(
                        false, false, false, false, false, false, false
                    ),
                    false,
                    false,
                    false,
                    false,
                    true,
                    true,
                    true,
                    OutgoingNotiInfo(true, false),
                    true,
                )
            }
        }

        /**
         * 수신/발신 윈도우 표출 조건 체크
         * @param type (TYPE_WINDOW_INCOME:수신 TYPE_WINDOW_OUTGOING:발신)
         */
        fun getVisibleWindowInsteadOfAccu(
            context: Context?,
            type: WindowType
        ): Boolean {
            // Resolves the full config on every call, including the preference and remote-config
            // reads.
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleWindow = false
            // Guards against a weather window missing from the parsed JSON.
            if (adsRemoteConfigManager?.windowInsteadOfAccu != null) {
                // Each call type maps to the Window flag of the same kind. Example: with the
                // ad-supported WHOWHO default, INCOME reads isReceive (false) while MISSED reads
                // isMissed (true).
                if (type == WindowType.TYPE_WINDOW_INCOME) isVisibleWindow =
                    adsRemoteConfigManager.windowInsteadOfAccu.isReceive.booleanOrDefault()
                else if (type == WindowType.TYPE_WINDOW_OUTGOING) isVisibleWindow =
                    adsRemoteConfigManager.windowInsteadOfAccu.isOut.booleanOrDefault()
                else if (type == WindowType.TYPE_WINDOW_IN_END) isVisibleWindow =
                    adsRemoteConfigManager.windowInsteadOfAccu.isReceiveEnd.booleanOrDefault()
                else if (type == WindowType.TYPE_WINDOW_OUT_END) isVisibleWindow =
                    adsRemoteConfigManager.windowInsteadOfAccu.isOutEnd.booleanOrDefault()
                else if (type == WindowType.TYPE_WINDOW_MISSED) isVisibleWindow =
                    adsRemoteConfigManager.windowInsteadOfAccu.isMissed.booleanOrDefault()
                else if (type == WindowType.TYPE_WINDOW_SMS) isVisibleWindow =
                    adsRemoteConfigManager.windowInsteadOfAccu.isSms.booleanOrDefault()
            }
            // TYPE_APP_SETTING matches no branch above and keeps the initial false.
            return isVisibleWindow
        }

        /**
         * 스폰서 광고 윈도우 표출 조건 체크
         * @param type 종료/부재중/문자 윈도우 타입
         */
        fun isShowWindowSponsor(context: Context?, type: WindowType): Boolean {
            // Both end types share "EXTPP" and both read isReceiveEnd, so isOutEnd is never
            // consulted for sponsor ads. The same code is also the menu key searched below.
            val iaCode: String
            when (type) {
                WindowType.TYPE_WINDOW_OUT_END -> iaCode = "EXTPP"
                WindowType.TYPE_WINDOW_MISSED -> iaCode = "MISSD"
                WindowType.TYPE_WINDOW_IN_END -> iaCode = "EXTPP"
                WindowType.TYPE_WINDOW_SMS -> iaCode = "RMSG"
                else -> return false
            }

            // Unsupported types have already returned, so they skip the config lookup.
            val adsRemoteConfigManager = getAdsRemoteConfig(context)

            var isVisibleWindow = false
            if (adsRemoteConfigManager?.windowSponsorAds != null) {
                when (iaCode) {
                    "EXTPP" -> isVisibleWindow = adsRemoteConfigManager.windowSponsorAds.isReceiveEnd.booleanOrDefault()
                    "MISSD" -> isVisibleWindow = adsRemoteConfigManager.windowSponsorAds.isMissed.booleanOrDefault()
                    "RMSG" -> isVisibleWindow = adsRemoteConfigManager.windowSponsorAds.isSms.booleanOrDefault()
                }
            }

            // The menu tree gates the ad independently of remote config: the iaCode menu must
            // contain a visible "SPNSL" sub-menu.
            val advertising = MenuTreeManager.getAdvertising2()
            var isAdvertisingSub = false
            if (advertising != null) {
                // A missing iaCode menu yields an empty sub-menu list, so the search below finds
                // nothing.
                val menu = MenuTreeManager.findMenuByIaCode((advertising)!!.menu,  iaCode)
                val subMenu = menu?.subMenu ?: listOf()
                isAdvertisingSub = MenuTreeManager.isMenuVisible(
                    MenuTreeManager.findMenuByIaCode(subMenu,"SPNSL")
                )
            }

            // Both gates must pass. Example: remote config shows the missed-call sponsor window,
            // but getAdvertising2 returns null, so isAdvertisingSub stays false and the result is
            // false.
            return isVisibleWindow && isAdvertisingSub
        }

        /**
         * 플로팅 광고 윈도우 표출 조건 체크
         * @param type 종료/부재중/문자 윈도우 타입
         */
        fun isShowWindowFloating(context: Context?, type: WindowType): Boolean {
            val iaCode: String
            when (type) {
                WindowType.TYPE_WINDOW_OUT_END -> iaCode = "EXTPP"
                WindowType.TYPE_WINDOW_MISSED -> iaCode = "MISSD"
                WindowType.TYPE_WINDOW_IN_END -> iaCode = "EXTPP"
                WindowType.TYPE_WINDOW_SMS -> iaCode = "RMSG"
                else -> return false
            }

            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleWindow = false
            if (adsRemoteConfigManager?.windowFloatingAds != null) {
                when (iaCode) {
                    "EXTPP" -> isVisibleWindow = adsRemoteConfigManager.windowFloatingAds.isReceiveEnd.booleanOrDefault()
                    "MISSD" -> isVisibleWindow = adsRemoteConfigManager.windowFloatingAds.isMissed.booleanOrDefault()
                    "RMSG" -> isVisibleWindow = adsRemoteConfigManager.windowFloatingAds.isSms.booleanOrDefault()
                }
            }

            // Unlike the sponsor check, getAdvertising2() is dereferenced directly here, and the
            // required sub-menu code is "FLTAD".
            val menu = MenuTreeManager.findMenuByIaCode(MenuTreeManager.getAdvertising2().menu, iaCode)
            if (menu != null && menu.subMenu != null) {
                val isAdvertisingSub = MenuTreeManager.isMenuVisible(
                    MenuTreeManager.findMenuByIaCode(menu.subMenu, "FLTAD")
                )
                // Example: a SMS type with isSms true and a visible "FLTAD" under "RMSG" gives
                // true.
                return isVisibleWindow && isAdvertisingSub
            }

            // Reached when the iaCode menu or its sub-menu list is absent, regardless of the
            // remote-config flag.
            return false
        }

        /**
         * 사용자 확인 요청 윈도우 표출 조건 체크
         */
        fun getVisibleWindowPlusCall(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleWindow = false
            if (adsRemoteConfigManager?.windowPlusCall != null)
                // Only isOutEnd is read, so the plus-call window is governed by a single flag
                // regardless of call direction.
                isVisibleWindow = adsRemoteConfigManager.windowPlusCall.isOutEnd.booleanOrDefault()

            return isVisibleWindow
        }

        /**
         * 해시태그 표출 조건 체크
         */
        fun getVisibleHashTag(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleHashTag = false
            if (adsRemoteConfigManager != null)
                // In the built-in profiles this is on only for the no-Context fallback and
                // ad-supported WHOWHO.
                isVisibleHashTag = adsRemoteConfigManager.isHashTag.booleanOrDefault()

            return isVisibleHashTag
        }

        /**
         * 광고 제거 표출 조건 체크
         */
        fun getVisibleAppSettingAdFree(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleAdFree = false
            if (adsRemoteConfigManager != null)
                // Of the built-in profiles, only the non-WHOWHO one turns this off.
                isVisibleAdFree = adsRemoteConfigManager.isAppSettingAdFree.booleanOrDefault()

            return isVisibleAdFree
        }

        /**
         * 광고 종료 전면 표출 조건 체크
         */
        fun getVisibleAppExitPopupAds(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleExitPopUp = false
            if (adsRemoteConfigManager != null)
                // In the built-in profiles the exit popup follows the same pattern as the hashtag
                // flag: off when ad-free or outside WHOWHO.
                isVisibleExitPopUp = adsRemoteConfigManager.isAppExitPopupAds.booleanOrDefault()

            return isVisibleExitPopUp
        }

        /**
         * 발신 스팸 차단 표출 조건 체크
         */
        fun getVisibleAppSettingOutgoingHook(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleOutgoingHook = false
            if (adsRemoteConfigManager != null)
                // Of the built-in profiles, only ad-supported WHOWHO turns the outgoing hook off.
                isVisibleOutgoingHook = adsRemoteConfigManager.isAppSettingOutgoingHook.booleanOrDefault()

            return isVisibleOutgoingHook
        }

        /**
         * 최신피싱번호 상단 광고 표출 조건 체크
         */
        fun getVisibleAppRecentListAds(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleOutgoingHook = false
            if (adsRemoteConfigManager != null)
                // In the built-in profiles this is off for ad-free WHOWHO and for non-WHOWHO
                // modes.
                isVisibleOutgoingHook = adsRemoteConfigManager.isAppRecentListAds.booleanOrDefault()

            return isVisibleOutgoingHook
        }

        /**
         * 상단 배너 광고 표출 조건 체크
         */
        fun getVisibleAppSettingTopBanner(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleOutgoingHook = false
            if (adsRemoteConfigManager != null)
                // Every built-in profile turns this on, so only remote JSON can turn it off.
                isVisibleOutgoingHook = adsRemoteConfigManager.isAppSettingTopBanner.booleanOrDefault()

            return isVisibleOutgoingHook
        }

        /**
         * 광고 메인 웹뷰 팝업 표출 조건 체크
         */
        fun getVisibleAppMainWebviewPopup(context: Context?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            var isVisibleOutgoingHook = false
            if (adsRemoteConfigManager != null)
                // Every built-in profile turns this on as well, so only remote JSON can turn the
                // webview popup off.
                isVisibleOutgoingHook = adsRemoteConfigManager.isAppMainWebviewPopup.booleanOrDefault()

            return isVisibleOutgoingHook
        }

        fun getVisibleOutgoingNoti(context: Context?, info: NotiInfo?): Boolean {
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            // Without NotiInfo there is no marketing consent to test, so the result is false.
            return if ((adsRemoteConfigManager != null) && (adsRemoteConfigManager.outgoingNoti != null) && (info != null)) {
                // A user who opted into marketing pushes ("Y") gets the notification only if the
                // config marks it as marketing. Example: enable true, marketing false,
                // checkMktPush "Y" gives false, while checkMktPush "N" gives true.
                adsRemoteConfigManager.outgoingNoti.isEnable.booleanOrDefault() &&
                        ((adsRemoteConfigManager.outgoingNoti.isMarketing) || ("Y" != info.checkMktPush))
            } else {
                false
            }
        }

        /**
         * 스마트페이 광고 표출 조건 체크
         */
        fun getSmartPayAds(context: Context?): Boolean {
            // When the key is missing from the parsed JSON, this primitive flag stays false,
            // whereas the built-in profiles set it to true for ad-supported WHOWHO and for
            // non-WHOWHO modes.
            val adsRemoteConfigManager = getAdsRemoteConfig(context)
            return adsRemoteConfigManager != null &&
                    adsRemoteConfigManager.isShowingSmartPayAds
        }
    }
}
