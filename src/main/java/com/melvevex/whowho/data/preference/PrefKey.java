/*
 * Declares a final holder of public static String constants, loosely grouped by feature, so other
 * code can refer to each string by name instead of repeating the literal text. Each one is a
 * compile-time constant, so the Java compiler copies its value into every class that uses it. A
 * changed value reaches a caller only after that caller is recompiled too. Most values repeat the
 * constant's own name, but several differ and two constants share one value, as noted at those
 * lines. The class keeps no mutable state and needs no calls in any order.
 */
package com.melvevex.whowho.data.preference;

/**
 * Marked final, with a private constructor further down, so it can't be subclassed or created from
 * outside; every member is reached statically, as PrefKey.NAME.
 */
public final class PrefKey {
	/**
	 * Unless a comment here says otherwise, the value is the constant's own name spelled out, so a
	 * string seen at runtime can be matched back to its constant by searching for that text.
	 * Matching is by whole string, so two values that share a beginning remain unrelated.
	 */
	public static final String SPU_K_ACT_USER_ANALY_TIME = "SPU_K_ACT_USER_ANALY_TIME";
	public static final String SPU_K_BADGE_CNT_ENABLE = "SPU_K_BADGE_CNT_ENABLE";
	public static final String SPU_K_BADGE_MODEL = "SPU_K_BADGE_MODEL";
	public static final String SPU_K_BASE_LETTERING = "SPU_K_BASE_LETTERING";
	public static final String SPU_K_BLOCK_SYNC = "SPU_K_BLOCK_SYNC";
	public static final String SPU_K_CALL_API_TIME = "SPU_K_CALL_API_TIME";
	public static final String SPU_K_CALL_LOG_DELETE_ENABEL = "SPU_K_CALL_LOG_DELETE_ENABEL";
	public static final String SPU_K_CALL_LOG_ETC_KEY_SET = "SPU_K_CALL_LOG_ETC_KEY_SET";
	public static final String SPU_K_CALL_LOG_KEY_SET = "SPU_K_CALL_LOG_KEY_SET";
	public static final String SPU_K_CHANGE_CALL_NUM = "SPU_K_CHANGE_CALL_NUM";
	public static final String SPU_K_CLIR_ALL_BLOCK = "SPU_K_CLIR_ALL_BLOCK";
	public static final String SPU_K_CONTACTS_COLLECTION = "SPU_K_CONTACTS_COLLECTION";                                     // 연락처 수집 동의 여부 저장
	public static final String SPU_K_COUNTRY = "SPU_K_COUNTRY";
	public static final String SPU_K_COUNTRY_CD = "SPU_K_COUNTRY_CD";
	public static final String SPU_K_CURR_APP2_CHECK = "SPU_K_CURR_APP2_CHECK";
	public static final String SPU_K_CURR_SYNC_SYNC = "SPU_K_CURR_SYNC_SYNC";
	public static final String SPU_K_DISABLE_SETTING_NOTI_TIME = "SPU_K_DISABLE_SETTING_NOTI_TIME";
	/**
	 * The SIM1 and SIM2 groups use the same four endings (carrier name, display name, embedded
	 * flag, line number) and differ only in the digit, giving each of the two slots its own
	 * separate set of strings.
	 */
	public static final String SPU_K_DUAL_SIM1_CARRIER_NAME = "SPU_K_DUAL_SIM1_CARRIER_NAME";
	public static final String SPU_K_DUAL_SIM1_DISPLAY_NAME = "SPU_K_DUAL_SIM1_DISPLAY_NAME";
	public static final String SPU_K_DUAL_SIM1_IS_EMBEDDED = "SPU_K_DUAL_SIM1_IS_EMBEDDED";
	public static final String SPU_K_DUAL_SIM1_LINE_NUMBER = "SPU_K_DUAL_SIM1_LINE_NUMBER";
	public static final String SPU_K_DUAL_SIM2_CARRIER_NAME = "SPU_K_DUAL_SIM2_CARRIER_NAME";
	public static final String SPU_K_DUAL_SIM2_DISPLAY_NAME = "SPU_K_DUAL_SIM2_DISPLAY_NAME";
	public static final String SPU_K_DUAL_SIM2_IS_EMBEDDED = "SPU_K_DUAL_SIM2_IS_EMBEDDED";
	public static final String SPU_K_DUAL_SIM2_LINE_NUMBER = "SPU_K_DUAL_SIM2_LINE_NUMBER";
	public static final String SPU_K_EMGNC_NOTICE_STRING = "SPU_K_EMGNC_NOTICE_STRING";
	public static final String SPU_K_END_CALL_DETECTION_TYPE = "SPU_K_END_CALL_DETECTION_TYPE";
	public static final String SPU_K_EVENT_PUSH_AGREE = "SPU_K_EVENT_PUSH_AGREE";
	public static final String SPU_K_EVENT_WEBVIEW_NOSHOW = "SPU_K_EVENT_WEBVIEW_NOSHOW";
	public static final String SPU_K_FIRST_INSTALL = "SPU_K_FIRST_INSTALL";
	public static final String SPU_K_FIRST_NUMBER_WHILE_OFFHOOK = "SPU_K_FIRST_NUMBER_WHILE_OFFHOOK";
	public static final String SPU_K_GPS_ADDRESS = "SPU_K_GPS_ADDRESS";
	public static final String SPU_K_GPS_ADDRESS_COMPARE = "SPU_K_GPS_ADDRESS_COMPARE";
	public static final String SPU_K_GPS_AGREE = "SPU_K_GPS_AGREE";
	public static final String SPU_K_GPS_INIT = "SPU_K_GPS_INIT";
	public static final String SPU_K_GPS_LATITUDE = "SPU_K_GPS_LATITUDE";
	public static final String SPU_K_GPS_LONGITUDE = "SPU_K_GPS_LONGITUDE";
	/**
	 * Guide, notice and security entries each come as an ISNEW, LINK and SEQ trio under their own
	 * prefix, here and further down; the QNA entry has only the ISNEW member.
	 */
	public static final String SPU_K_GUIDE_ISNEW = "SPU_K_GUIDE_ISNEW";
	public static final String SPU_K_GUIDE_LINK = "SPU_K_GUIDE_LINK";
	public static final String SPU_K_GUIDE_SEQ = "SPU_K_GUIDE_SEQ";
	public static final String SPU_K_IMAGE_SERVER_URL = "SPU_K_IMAGE_SERVER_URL";
	public static final String SPU_K_INTERNATIONAL_ALL_BLOCK = "SPU_K_INTERNATIONAL_ALL_BLOCK";
	public static final String SPU_K_INT_VERSION_TEMP_NEW = "SPU_K_INT_VERSION_TEMP_NEW";
	/**
	 * The value ends in _DETECT while the constant name ends in _AGREEMENT, so searching runtime
	 * data for the name text finds nothing; search for the value text instead.
	 */
	public static final String SPU_K_IS_AGREE_KT_SMISHING_AGREEMENT = "SPU_K_IS_AGREE_KT_SMISHING_DETECT";
	public static final String SPU_K_IS_APP_FIRST = "SPU_K_IS_APP_FIRST";
	public static final String SPU_K_IS_APP_FIRST_SYNC_MMS_CACHE = "SPU_K_IS_APP_FIRST_SYNC_MMS_CACHE";
	public static final String SPU_K_IS_APP_FIRST_SYNC_RECENT = "SPU_K_IS_APP_FIRST_SYNC_RECENT";
	public static final String SPU_K_IS_DEBUG_ENABLE = "SPU_K_IS_DEBUG_ENABLE";
	public static final String SPU_K_IS_GCM_REG_ID_REGISTERED = "SPU_K_IS_GCM_REG_ID_REGISTERED";
	public static final String SPU_K_IS_LGE_ENABLE = "SPU_K_IS_LGE_ENABLE";
	public static final String SPU_K_IS_LOG_ENABLE = "SPU_K_IS_LOG_ENABLE";
	public static final String SPU_K_IS_RUN_TRIAL_PUSH = "SPU_K_IS_RUN_TRIAL_PUSH";
	public static final String SPU_K_IS_TOAST_ENABLE = "SPU_K_IS_TOAST_ENABLE";
	public static final String SPU_K_IS_USE_REPORT_AND_BLOCK = "SPU_K_IS_USE_REPORT_AND_BLOCK";
	public static final String SPU_K_KEYPAD_ONEHAND = "SPU_K_KEYPAD_ONEHAND";
	public static final String SPU_K_KEYPAD_PREFIX = "SPU_K_KEYPAD_PREFIX";
	/**
	 * The value uses the prefix SPU_KEY_ rather than the SPU_K_ in the name and its neighbours;
	 * writing the name text as a literal instead of using this constant gives a different string.
	 */
	public static final String SPU_K_KEYPAD_SOUND = "SPU_KEY_KEYPAD_SOUND";
	public static final String SPU_K_LAST_CALLING_NUMBER = "SPU_K_LAST_CALLING_NUMBER";
	public static final String SPU_K_LAST_VERSION_CODE = "SPU_K_LAST_VERSION_CODE";
	public static final String SPU_K_LOCATION_CHECKINOUT_AGREE = "SPU_K_LOCATION_CHECKINOUT_AGREE";
	public static final String SPU_K_MARKET_URL = "SPU_K_MARKET_URL";
	/**
	 * Name and value put the words in a different order: the value is SPU_K_MEMO_FETCHED_DATE. It
	 * differs from the next constant's value only by the trailing _DATE, and the two are separate
	 * strings.
	 */
	public static final String SPU_K_MEMO_DATE_FETCHED = "SPU_K_MEMO_FETCHED_DATE";
	public static final String SPU_K_MEMO_FETCHED = "SPU_K_MEMO_FETCHED";
	public static final String SPU_K_MODEL_TEMP = "SPU_K_MODEL_TEMP";
	public static final String SPU_K_NAVI_APP_STAT = "SPU_K_NAVI_APP_STAT";
	public static final String SPU_K_NEW_APPVERSION = "SPU_K_NEW_APPVERSION";
	public static final String SPU_K_NOTICE_ISNEW = "SPU_K_NOTICE_ISNEW";
	public static final String SPU_K_NOTICE_LINK = "SPU_K_NOTICE_LINK";
	public static final String SPU_K_NOTICE_SEQ = "SPU_K_NOTICE_SEQ";
	/**
	 * This value and the two quick-menu constants further down all begin with SPU_K_NOTIFICATION_,
	 * yet they are three distinct strings, and only this one's value matches its name.
	 */
	public static final String SPU_K_NOTIFICATION_REJECTED_CALL = "SPU_K_NOTIFICATION_REJECTED_CALL";
	public static final String SPU_K_NOT_SHOW_PROTECT_TUTORIAL = "SPU_K_NOT_SHOW_PROTECT_TUTORIAL";
	public static final String SPU_K_OEM_END_THEME = "SPU_K_OEM_END_THEME";
	public static final String SPU_K_OEM_MANUFACTURE_CODE = "SPU_K_OEM_MANUFACTURE_CODE";
	public static final String SPU_K_OEM_SCREEN_X = "SPU_K_OEM_SCREEN_X";
	public static final String SPU_K_OEM_SCREEN_Y = "SPU_K_OEM_SCREEN_Y";
	public static final String SPU_K_OEM_TUTORIAL_COMPLETE = "SPU_K_OEM_TUTORIAL_COMPLETE";
	public static final String SPU_K_OS_VERSION_TEMP = "SPU_K_OS_VERSION_TEMP";
	public static final String SPU_K_OTHER_APP_STAT = "SPU_K_OTHER_APP_STAT";
	public static final String SPU_K_OUTGOING_FLAG = "SPU_K_OUTGOING_FLAG";
	public static final String SPU_K_OUTGOING_NUMBER = "SPU_K_OUTGOING_NUMBER";
	/**
	 * This plain OUTGOING_ON_OFF_SETTING string and the variant with an extra word before OUTGOING
	 * further down are separate values, so one never stands in for the other.
	 */
	public static final String SPU_K_OUTGOING_ON_OFF_SETTING = "SPU_K_OUTGOING_ON_OFF_SETTING";
	public static final String SPU_K_PERIOD_EXECUTE_TIME = "SPU_K_PERIOD_EXECUTE_TIME";
	public static final String SPU_K_PHONE_NUMBER_CHANGE = "SPU_K_PHONE_NUMBER_CHANGE";
	public static final String SPU_K_PHONE_NUMBER_OLD = "SPU_K_PHONE_NUMBER_OLD";
	public static final String SPU_K_PHONE_NUMBER_TEMP = "SPU_K_PHONE_NUMBER_TEMP";
	public static final String SPU_K_PIMODE_ENABLE = "SPU_K_PIMODE_ENABLE";
	public static final String SPU_K_PRELOADING_INFO = "SPU_K_PRELOADING_INFO";
	public static final String SPU_K_PROC_SYNC_BW = "SPU_K_PROC_SYNC_BW";
	public static final String SPU_K_PROFILE_IMAGE_COLLECTION_AGREE = "SPU_K_PROFILE_IMAGE_COLLECTION_AGREE";
	public static final String SPU_K_PROPERTY_REG_ID = "SPU_K_PROPERTY_REG_ID";
	public static final String SPU_K_PROTECT_SERVICE_AGREE_WARD = "SPU_K_PROTECT_SERVICE_AGREE_WARD";
	public static final String SPU_K_PROTECT_SERVICE_AGREE = "SPU_K_PROTECT_SERVICE_AGREE";
	public static final String SPU_K_PUSH_AGREE = "SPU_K_PUSH_AGREE";
	public static final String SPU_K_QNA_ISNEW = "SPU_K_QNA_ISNEW";
	/**
	 * The name speaks of a quick menu but the value is SPU_K_NOTIFICATION_MODE; the next line
	 * likewise maps to SPU_K_NOTIFICATION_EXCUTE, spelled as written there. Anything that sees
	 * these strings outside Java sees the NOTIFICATION wording, not the names.
	 */
	public static final String SPU_K_QUICK_MENU_MODE = "SPU_K_NOTIFICATION_MODE";
	public static final String SPU_K_IS_EXECUTED_QUICK_MENU = "SPU_K_NOTIFICATION_EXCUTE";
	public static final String SPU_K_RECENTLIST_SORT_VALUE = "SPU_K_RECENTLIST_SORT_VALUE";
	/**
	 * This value begins with the whole value of the next line's constant, but strings are compared
	 * in full, so the two name separate things.
	 */
	public static final String SPU_K_RECEIVE_CALL_REJECT_CALLSCREENING_ON = "SPU_K_RECEIVE_CALL_REJECT_CALLSCREENING_ON";
	public static final String SPU_K_RECEIVE_CALL_REJECT = "SPU_K_RECEIVE_CALL_REJECT";
	/**
	 * These four sync strings sit together; RECENT_LAST_SYNC_TIME and RECENT_SYNC_TIME differ only
	 * by the word LAST, so picking the wrong one at a call site still compiles but refers to
	 * another string.
	 */
	public static final String SPU_K_RECENT_LAST_SYNC_TIME = "SPU_K_RECENT_LAST_SYNC_TIME";
	public static final String SPU_K_RECENT_LAST_SYNC_CALL_LOG_TIME = "SPU_K_RECENT_LAST_SYNC_CALL_LOG_TIME";
	public static final String SPU_K_RECENT_LAST_SYNC_CALL_LOG_COUNT = "SPU_K_RECENT_LAST_SYNC_CALL_LOG_COUNT";
	public static final String SPU_K_RECENT_SYNC_TIME = "SPU_K_RECENT_SYNC_TIME";
	public static final String SPU_K_REPT_KEY = "SPU_K_REPT_KEY";
	public static final String SPU_K_RINGING_NUMBER = "SPU_K_RINGING_NUMBER";
	public static final String SPU_K_SAFE_NOTI_SHOW_TIME = "SPU_K_SAFE_NOTI_SHOW_TIME";
	public static final String SPU_K_SAFE_SYNC = "SPU_K_SAFE_SYNC";

	/**
	 * The three SPU_K_EVRETO_ constants share one prefix, while the fourth in this block drops the
	 * K_ part from both its name and its value.
	 */
	public static final String SPU_K_EVRETO_EXECUTE_NUM = "SPU_K_EVRETO_EXECUTE_NUM";
	public static final String SPU_K_EVRETO_EXECUTE_PARAM = "SPU_K_EVRETO_EXECUTE_PARAM";
	public static final String SPU_K_EVRETO_EXECUTE_VALUE = "SPU_K_EVRETO_EXECUTE_VALUE";
	public static final String SPU_EVRETO_PERIOD_HOUR_TIME = "SPU_EVRETO_PERIOD_HOUR_TIME";

	public static final String SPU_K_TIOTYLIB_EXECUTE_PARAM = "SPU_K_TIOTYLIB_EXECUTE_PARAM";
	public static final String SPU_K_SEASON1_USER = "SPU_K_SEASON1_USER";
	public static final String SPU_K_SECOM_OUTGOING_ON_OFF_SETTING = "SPU_K_SECOM_OUTGOING_ON_OFF_SETTING";
	public static final String SPU_K_SECURITY_ISNEW = "SPU_K_SECURITY_ISNEW";
	public static final String SPU_K_SECURITY_LINK = "SPU_K_SECURITY_LINK";
	public static final String SPU_K_SECURITY_SEQ = "SPU_K_SECURITY_SEQ";
	public static final String SPU_K_RECORDER_PLUGIN_MAU = "SPU_K_RECORDER_PLUGIN_MAU";
	public static final String SPU_K_SEC_RECORDER_PLUGIN_MAU = "SPU_K_SEC_RECORDER_PLUGIN_MAU";
	public static final String SPU_K_SELECT_CALL_TYPE = "SPU_K_SELECT_CALL_TYPE";
	public static final String SPU_K_SENDED_NOTIFY_GUARD_LAST_TIME = "SPU_K_SENDED_NOTIFY_GUARD_LAST_TIME";
	public static final String SPU_K_SETTING_MAIN_TAB = "SPU_K_SETTING_MAIN_TAB";
	public static final String SPU_K_SET_APP_INSTALL_WHEN_KDEAL = "SPU_K_SET_APP_INSTALL_WHEN_KDEAL";
	/**
	 * Both main-tab values carry a version ending that the names lack (_OVER_VER_4 and _VER_4), so
	 * the plain text of either name is never the string used at runtime.
	 */
	public static final String SPU_K_SET_MAIN_TAB = "SPU_K_SET_MAIN_TAB_OVER_VER_4";
	public static final String SPU_K_SET_MAIN_TAB_LAST_VIEW = "SPU_K_SET_MAIN_TAB_LAST_VIEW_VER_4";
	public static final String SPU_K_SET_MEMO_VOICE = "SPU_K_SET_MEMO_VOICE";
	public static final String SPU_K_SET_MEMO_VOICE_NOTI = "SPU_K_SET_MEMO_VOICE_NOTI";
	public static final String SPU_K_SET_VOICE_FISHING_AUTO_RUN = "SPU_K_SET_VOICE_FISHING_AUTO_RUN";
	public static final String SPU_K_SET_VOICE_FISHING_CHECK_SENSIBLE = "SPU_K_SET_VOICE_FISHING_CHECK_SENSIBLE";
	public static final String SPU_K_SET_VOICE_FISHING_NOTI_TYPE = "SPU_K_SET_VOICE_FISHING_NOTI_TYPE";
	public static final String SPU_K_SET_VOICE_FISHING_USE = "SPU_K_SET_VOICE_FISHING_USE";
	public static final String SPU_K_SHOW_SMS = "SPU_K_SHOW_SMS";
	public static final String SPU_K_SMISHING_DEEP_INSPECTION = "SPU_K_SMISHING_DEEP_INSPECTION";
	public static final String SPU_K_SMISHING_DEEP_INSPECTION_COUNT = "SPU_K_SMISHING_DEEP_INSPECTION_COUNT";
	public static final String SPU_K_SPAM_COUNT_BLOCK = "SPU_K_SPAM_COUNT_BLOCK";
	public static final String SPU_K_SPAM_INDEX_BLOCK = "SPU_K_SPAM_INDEX_BLOCK";
	public static final String SPU_K_STAT_DEFAULT_INCALL = "SPU_K_STAT_DEFAULT_INCALL";
	public static final String SPU_K_STAT_OEM_VALUE = "SPU_K_STAT_OEM_VALUE";
	public static final String SPU_K_SVIEW_SETTING = "SPU_K_SVIEW_SETTING";
	public static final String SPU_K_TELECOM_TEMP = "SPU_K_TELECOM_TEMP";
	public static final String SPU_K_TERM_SERVICE_AGREE = "SPU_K_TERM_SERVICE_AGREE";
	/**
	 * The value is just TEST_SMART, without the SPU_K_ prefix of the name. It is also the leading
	 * part of TEST_SMARTPAY further down, though the two strings are distinct.
	 */
	public static final String SPU_K_TEST_SMART = "TEST_SMART";
	public static final String SPU_K_THEME_LANDSCAPE_POSITION = "SPU_K_THEME_LANDSCAPE_POSITION";
	public static final String SPU_K_THEME_POSITION = "SPU_K_THEME_POSITION";
	/**
	 * This refresh-time string and the access-token and refresh-token strings a few lines down are
	 * three distinct values that share only the word TOKEN.
	 */
	public static final String SPU_K_TOKEN_REFRESH_TIME = "SPU_K_TOKEN_REFRESH_TIME";
	public static final String SPU_K_UNKNOWN_ALL_BLOCK = "SPU_K_UNKNOWN_ALL_BLOCK";
	public static final String SPU_K_UPDATE_POPUP_FLAG = "SPU_K_UPDATE_POPUP_FLAG";
	public static final String SPU_K_USER_ACCESS_TOKEN = "SPU_K_USER_ACCESS_TOKEN";
	public static final String SPU_K_USER_ID = "SPU_K_USER_ID";
	public static final String SPU_K_USER_IS_UNDER_AGE_14 = "SPU_K_USER_IS_UNDER_AGE_14";
	public static final String SPU_K_USER_PHONE_ID = "SPU_K_USER_PHONE_ID";
	public static final String SPU_K_USER_PREFIX = "SPU_K_USER_PREFIX";
	public static final String SPU_K_USER_REFRESH_TOKEN = "SPU_K_USER_REFRESH_TOKEN";
	public static final String SPU_K_USE_VISIBLE_CALL = "SPU_K_USE_VISIBLE_CALL";
	public static final String SPU_K_VISUAL_AUTO_ANSWER_CONFIGURATION = "SPU_K_VISUAL_AUTO_ANSWER_CONFIGURATION";
	public static final String SPU_K_VISUAL_AUTO_ANSWER_ON = "SPU_K_VISUAL_AUTO_ANSWER_ON";
	public static final String SPU_K_VPAD340_LAST_DATE = "SPU_K_VPAD340_LAST_DATE";
	public static final String SPU_K_WAITING_CALL = "SPU_K_WAITING_CALL";
	public static final String SPU_K_WHOWHO_CALL_WINDOW_SHOW_INFO = "SPU_K_WHOWHO_CALL_WINDOW_SHOW_INFO";
	public static final String SPU_K_WHOWHO_UUID = "SPU_K_WHOWHO_UUID";
	public static final String SPU_K_WHOWHO_VOICE_MAU = "SPU_K_WHOWHO_VOICE_MAU";
	/**
	 * The landscape X value reorders its words to SPU_K_LANDSCAPE_X_POSITION, while the portrait
	 * counterpart on the next line matches its name.
	 */
	public static final String SPU_K_X_LANDSCAPE_POSITION = "SPU_K_LANDSCAPE_X_POSITION";
	public static final String SPU_K_X_POSITION = "SPU_K_X_POSITION";
	public static final String SPU_NEW_OUTGOING_CALL_PHONE_NUMBER = "SPU_NEW_OUTGOING_CALL_PHONE_NUMBER";
	public static final String SPU_PRE_CALL_STATE = "SPU_PRE_CALL_STATE";
	public static final String SPU_RCS_MESSAGE_TIME_MILLIS = "SPU_RCS_MESSAGE_TIME_MILLIS";
	public static final String SPU_S_ACCESSBILITY_KEY = "SPU_S_ACCESSBILITY_KEY";
	/**
	 * The value drops the STRING_ part of the name, whereas BOOLEAN_SIGNUP_JOURNEY_CHECK in the
	 * Flag group keeps its BOOLEAN_ part; the two signup-journey strings differ.
	 */
	public static final String STRING_SIGNUP_JOURNEY_PATH = "SIGNUP_JOURNEY_PATH";
	public static final String SUBSCRIPTION_STATE = "SUBSCRIPTION_STATE";
	public static final String SPU_K_AUTO_VOICE_CALL_RECORD = "SPU_K_AUTO_VOICE_CALL_RECORD";
	// whowho
	public static final String SPU_SMISHING_RCS_KAKAOTALK_NOTI = "SPU_SMISHING_RCS_KAKAOTALK_NOTI";
    public static final String SPU_APP_SCAN_CHECK_VGUARD = "SPU_APP_SCAN_CHECK_VGUARD";
	public static final String SPU_APP_SCAN_CHECK_PACKAGE = "SPU_APP_SCAN_CHECK_PACKAGE";
	public static final String SPU_HASHTAG_SEQ_NUMBER = "SPU_HASHTAG_SEQ_NUMBER";
	public static final String SPU_CALL_STATE = "SPU_CALL_STATE";
	public static final String SPU_SIGN_IN_COMPLETE = "SPU_SIGN_IN_COMPLETE";
	public static final String WHOWHO_SERVICE_AGREE = "WHOWHO_SERVICE_AGREE";
	/**
	 * The value stops at SPU_SMISHING_NOTIFICATION and leaves out the _ALERT that ends the name.
	 */
	public static final String SPU_SMISHING_NOTIFICATION_ALERT = "SPU_SMISHING_NOTIFICATION";
	public static final String SPU_POPUP_CALL_IS_REJECT = "SPU_POPUP_CALL_IS_REJECT";

 	public static final String SPU_SMART_SAFE_PAY_AGREE = "SPU_SMART_SAFE_PAY_AGREE";
	public static final String SPU_IS_OUTGOING_CALL_STATE = "SPU_IS_OUTGOING_CALL_STATE";
	public static final String SPU_IS_ON_CALL = "SPU_IS_ON_CALL";
	public static final String SPU_IS_APP_REQUIRE_UPDATE = "SPU_IS_APP_REQUIRE_UPDATE";
	public static final String SPU_TOP_APP_PACKAGE_NAME = "SPU_TOP_APP_PACKAGE_NAME";
	public static final String SPU_PERMISSION_VALUE = "SPU_PERMISSION_VALUE";

	// whowho App mode key
	public static final String SPU_APP_MODE_CHANGED_KEY = "SPU_APP_MODE_CHANGED_KEY";
	/**
	 * The app-mode strings are split: these four sit here, and the splash logo, splash background
	 * and mode description ones follow a few lines below. The _IMG value here and the plain
	 * SPLASH_BACKGROUND value below are separate strings.
	 */
	public static final String SPU_APP_MODE_GROUP_KEY = "SPU_APP_MODE_GROUP_KEY";
	public static final String SPU_APP_MODE_KEY = "SPU_APP_MODE_KEY";
	public static final String SPU_APP_SERVER_TEST_MODE_KEY = "SPU_APP_SERVER_TEST_MODE_KEY";
	public static final String SPU_APP_MODE_SPLASH_BACKGROUND_IMG = "SPU_APP_MODE_SPLASH_BACKGROUND_IMG";

    public static final String SPU_NOTI_TITLE_MESSAGE_FROM_SERVER = "SPU_NOTI_TITLE_MESSAGE_FROM_SERVER";
    public static final String SPU_DANGER_NOTI_TITLE_MESSAGE_FROM_SERVER = "SPU_DANGER_NOTI_TITLE_MESSAGE_FROM_SERVER";
    public static final String SPU_DANGER_AI_TITLE_MESSAGE_FROM_SERVER = "SPU_DANGER_AI_TITLE_MESSAGE_FROM_SERVER";
    public static final String SPU_MVNO_CLOSED_DAY_FROM_FDS = "SPU_MVNO_CLOSED_DAY_FROM_FDS";
    public static final String SPU_APP_MODE_SPLASH_LOGO = "SPU_APP_MODE_SPLASH_LOGO";
    public static final String SPU_APP_MODE_SPLASH_BACKGROUND = "SPU_APP_MODE_SPLASH_BACKGROUND";
    public static final String SPU_APP_MODE_MODE_DESCRIPTION = "SPU_APP_MODE_MODE_DESCRIPTION";
	public static final String SPU_LOCATION_PERMISSION_STAT = "SPU_LOCATION_PERMISSION_STAT";
    public static final String SPU_SERVER_INFO = "SPU_SERVER_INFO";

    // navi view
	public static final String SPU_NAVIGATION_POPUP_POSITION_PORTRAIT = "SPU_NAVIGATION_POPUP_POSITION_PORTRAIT";
	public static final String SPU_NAVIGATION_POPUP_POSITION_LANDSCAPE = "SPU_NAVIGATION_POPUP_POSITION";

    // alarm key
	public static final String EXTRA_KEY_POPUP_MCP_ALARM_DATA = "EXTRA_KEY_POPUP_ALARM_DATA";
	public static final String EXTRA_KEY_POPUP_MCP_TYPE = "EXTRA_KEY_POPUP_MCP_TYPE";
	public static final String EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_RECEIVED = "EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_RECEIVED";
	public static final String EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_SENDER = "EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_SENDER";
	public static final String EXTRA_KEY_POPUP_MCP_ALARM_DATA_MSG_ID = "EXTRA_KEY_POPUP_REMIND_MCP_ALARM_DATA_MSG_ID";
    public static final String EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH = "EXTRA_KEY_MCP_EXTERNAL_SHARE_IMG_PATH";
    public static final String EXTRA_KEY_MCP_COME_IN_THROUGH_REMIND_NOTI = "EXTRA_KEY_MCP_COME_IN_THROUGH_REMIND_NOTI";

    public static final String EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP = "EXTRA_KEY_MCP_WHERE_DID_YOU_COME_FROM_WHEN_YOU_WERE_IN_THE_APP";
    /**
     * The value ends in GRANTED, a longer ending than the GRANT in the name.
     */
    public static final String EXTRA_KEY_MCP_COME_IN_THROUGH_ACCESS_PERMISSION_GRANT = "EXTRA_KEY_MCP_COME_IN_THROUGH_ACCESS_PERMISSION_GRANTED";


	/**
	 * Most names in this block, from here down to the two memo entries, repeat the ending of a
	 * constant declared elsewhere in this class, such as INTERNATIONAL_ALL_BLOCK or
	 * SPAM_COUNT_BLOCK with their SPU_K_ forms, and the two smishing ones with the SPU_SMISHING_
	 * forms near the end. The first two and the last two entries have no such partner, and
	 * NOTI_DRAWER pairs only loosely with NOTI_DRAWER_WIDGET.
	 */
	public static final String SPU_DEFAULT_SERVER_ALYAC_SETTING_VALUE = "SPU_DEFAULT_SERVER_ALYAC_SETTING_VALUE";
	public static final String SPU_DEFAULT_SERVER_AI_BOT = "SPU_DEFAULT_SERVER_AI_BOT";
	public static final String SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL = "SPU_DEFAULT_SERVER_NOTI_BLOCK_CALL";
	public static final String SPU_DEFAULT_SERVER_MSG_THEME_TIME = "SPU_DEFAULT_SERVER_MSG_THEME_TIME";
	public static final String SPU_DEFAULT_SERVER_CALL_THEME_TIME = "SPU_DEFAULT_SERVER_CALL_THEME_TIME";
	public static final String SPU_DEFAULT_SERVER_CALL_THEME_OUT_NOT_USE = "SPU_DEFAULT_SERVER_CALL_THEME_OUT_NOT_USE";
	public static final String SPU_DEFAULT_SERVER_CALL_THEME_NOT_USE = "SPU_DEFAULT_SERVER_CALL_THEME_NOT_USE";
	public static final String SPU_DEFAULT_SERVER_SMISHING_DETECTION_NOTI_LEVEL = "SPU_DEFAULT_SERVER_SMISHING_DETECTION_NOTI_LEVEL";
	public static final String SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI = "SPU_DEFAULT_SERVER_SMISHING_SMS_MMS_NOTI";
	public static final String SPU_DEFAULT_SERVER_MAIN_NOTI_BLOCK_CALL = "SPU_DEFAULT_SERVER_MAIN_NOTI_BLOCK_CALL";
	public static final String SPU_DEFAULT_SERVER_NOTI_CONTACT_CALL = "SPU_DEFAULT_SERVER_NOTI_CONTACT_CALL";
	public static final String SPU_DEFAULT_SERVER_NOTI_DRAWER = "SPU_DEFAULT_SERVER_NOTI_DRAWER";
	public static final String SPU_DEFAULT_SERVER_SHOW_SMS = "SPU_DEFAULT_SERVER_SHOW_SMS";
	public static final String SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK = "SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK";
	public static final String SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK = "SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK";
	public static final String SPU_DEFAULT_SERVER_PUSH_AGREE = "SPU_DEFAULT_SERVER_PUSH_AGREE";
	public static final String SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK = "SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK";
	public static final String SPU_DEFAULT_SERVER_WHOWHO_CLOSE_NON_RECEIVE = "SPU_DEFAULT_SERVER_WHOWHO_CLOSE_NON_RECEIVE";
	public static final String SPU_DEFAULT_SERVER_WHOWHO_OUTGOING_EXEC_IN_CONTACT = "SPU_DEFAULT_SERVER_WHOWHO_OUTGOING_EXEC_IN_CONTACT";
	public static final String SPU_DEFAULT_SERVER_WHOWHO_EXEC_SMS_INT = "SPU_DEFAULT_SERVER_WHOWHO_EXEC_SMS_INT";
	public static final String SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT = "SPU_DEFAULT_SERVER_WHOWHO_EXEC_NOTIN_CONTACT";
	public static final String SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT = "SPU_DEFAULT_SERVER_WHOWHO_CLOSE_IN_CONTACT";
	public static final String SPU_DEFAULT_SERVER_WHOWHO_CLOSE_NON_RECEIVE_NON_CONTACT = "SPU_DEFAULT_SERVER_WHOWHO_CLOSE_NON_RECEIVE_NON_CONTACT";
	public static final String SPU_DEFAULT_SERVER_WHOWHO_OUTGOING_EXEC_NOTIN_CONTACT = "SPU_DEFAULT_SERVER_WHOWHO_OUTGOING_EXEC_NOTIN_CONTACT";
	public static final String SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK = "SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK";
	public static final String SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK = "SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK";
	public static final String SPU_DEFAULT_SERVER_SET_MEMO_NOTY = "SPU_DEFAULT_SERVER_SET_MEMO_NOTY";
	public static final String SPU_DEFAULT_SERVER_SET_MEMO_WRITE = "SPU_DEFAULT_SERVER_SET_MEMO_WRITE";
	/**
	 * This string has no SPU_ prefix and no partner of the same ending elsewhere in the class.
	 */
	public static final String POPUP_ADVERTISEMENT_LOG = "POPUP_ADVERTISEMENT_LOG";

	public static final String SPU_ACCESSIBILITY_POPUP_TIME = "SPU_ACCESSIBILITY_POPUP_TIME";

	// Closed Feed Campaign
	public static final String SPU_S_CLOSED_FEED_LOGIN_BANNER = "SPU_S_CLOSED_FEED_LOGIN_BANNER";
	public static final String SPU_S_MAIN_ADFREE_POPUP_SHOWING_TIME = "SPU_S_MAIN_ADFREE_POPUP_SHOWING_TIME";

	/**
	 * The four TEST_POPUP_ strings and TEST_SMARTPAY below carry neither an SPU_ prefix nor a K_
	 * marker, in both name and value.
	 */
	public static final String TEST_POPUP_CALL_FLOATING_ADS = "TEST_POPUP_CALL_FLOATING_ADS";
	public static final String TEST_POPUP_CALL_BANNER_ADS = "TEST_POPUP_CALL_BANNER_ADS";
	public static final String TEST_POPUP_CALL_NEWS_ADS = "TEST_POPUP_CALL_NEWS_ADS";
	public static final String TEST_POPUP_NOTIFICATION_BANNER_ADS = "TEST_POPUP_NOTIFICATION_BANNER_ADS";

	public static final String TEST_SMARTPAY = "TEST_SMARTPAY";

	// Agreement
	public static final String SPU_PERSONAL_INFO_PROVISION_AGREE = "SPU_PERSONAL_INFO_PROVISION_AGREE";
	public static final String SPU_PERSONAL_INFO_PROVISION_DATE = "SPU_PERSONAL_INFO_PROVISION_DATE";

	// 계정 해지
	public static final String SPU_TEMPORARY_ACCOUNT_POPUP_SAVED_TIME = "SPU_TEMPORARY_ACCOUNT_POPUP_SAVED_TIME";

	// 검색 탭 위치기반 서비스
	public static final String SPU_SEARCH_LOCATION_PERMISSION_SHOW = "SPU_SEARCH_LOCATION_PERMISSION_SHOW";

	// 알림창 접근 Alert
	public static final String SPU_LAST_VERSION_FOR_NOTIFICATION_ACCESS_ALERT = "SPU_LAST_VERSION_FOR_NOTIFICATION_ACCESS_ALERT";

	// Flag
	public static final String APP_FLOW_FINISH = "APP_FLOW_FINISH";
	public static final String BOOLEAN_SIGNUP_JOURNEY_CHECK = "BOOLEAN_SIGNUP_JOURNEY_CHECK";
	public static final String SPAM_CALL_ENABLE = "SPAM_CALL_ENABLE";
	/**
	 * SPU_FIRST_RUN_YN is a separate string from SPU_K_IS_APP_FIRST and SPU_K_FIRST_INSTALL near
	 * the top; none of the three aliases another.
	 */
	public static final String SPU_FIRST_RUN_YN = "SPU_FIRST_RUN_YN";
	public static final String SPU_KEYPAD_OPTION_BUTTON_TYPE = "SPU_KEYPAD_OPTION_BUTTON_TYPE";
	public static final String SPU_K_ADFREE_MODE = "SPU_K_ADFREE_MODE";
	public static final String SPU_K_ADFREE_EVENT_NO_SHOW_DATE = "SPU_K_ADFREE_EVENT_NO_SHOW_DATE";

	public static final String SPU_K_ALERT_FLOATING_INFO = "SPU_K_ALERT_FLOATING_INFO";
	public static final String SPU_K_AS_IS_DANGER_CALL = "SPU_K_AS_IS_DANGER_CALL";
	public static final String SPU_K_AS_IS_WARDS = "SPU_K_AS_IS_WARDS";

	public static final String SPU_K_AS_PROTECT_PLAY_SOUND_NUMBER = "SPU_K_AS_PROTECT_PLAY_SOUND_NUMBER";    // 보호 가족 경고 음성 재생 번호
	public static final String SPU_K_AS_WARD_RULE = "SPU_K_AS_WARD_RULE";    // 보호 가족 룰 filed

	/**
	 * These auto-answer strings are separate from the two VISUAL_AUTO_ANSWER ones near the top;
	 * for example SPU_K_AUTO_ANSWER_ON and SPU_K_VISUAL_AUTO_ANSWER_ON are different values.
	 */
	public static final String SPU_K_AUTO_ANSWER_CALL_MISSED_COUNT = "SPU_K_AUTO_ANSWER_CALL_MISSED_COUNT";
	public static final String SPU_K_AUTO_ANSWER_DEVICE = "SPU_K_AUTO_ANSWER_DEVICE";
	public static final String SPU_K_AUTO_ANSWER_MESSAGE_MISSED_COUNT = "SPU_K_AUTO_ANSWER_MESSAGE_MISSED_COUNT";
	public static final String SPU_K_AUTO_ANSWER_ON = "SPU_K_AUTO_ANSWER_ON";
	public static final String SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK = "SPU_K_BLOCKED_NUMBER_WHILE_OFFHOOK";
	public static final String SPU_K_BLOCK_COUNT = "SPU_K_BLOCK_COUNT";
	/**
	 * The three call-theme values here and SPU_K_MSG_THEME_TIME below each have an
	 * SPU_DEFAULT_SERVER_ counterpart with the same ending in the server block above.
	 */
	public static final String SPU_K_CALL_THEME_NOT_USE = "SPU_K_CALL_THEME_NOT_USE";
	public static final String SPU_K_CALL_THEME_OUT_NOT_USE = "SPU_K_CALL_THEME_OUT_NOT_USE";
	public static final String SPU_K_CALL_THEME_TIME = "SPU_K_CALL_THEME_TIME";

	public static final String SPU_K_COUPON_ALARM_ON_OFF_SAVE = "SPU_K_COUPON_ALARM_ON_OFF_SAVE";
	public static final String SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE = "SPU_K_COUPON_IMAGE_EXTERNAL_ALBUM_SAVE";

	public static final String SPU_K_DELETE_BLOCK_HISTORY_POPUP = "SPU_K_DELETE_BLOCK_HISTORY_POPUP";
	public static final String SPU_K_DELETE_BLOCK_NUMBER_POPUP = "SPU_K_DELETE_BLOCK_NUMBER_POPUP";
	public static final String SPU_K_DELETE_RECENT_POPUP = "SPU_K_DELETE_RECENT_POPUP";
	public static final String SPU_K_DELETE_REPORT_NUMBER_POPUP = "SPU_K_DELETE_REPORT_NUMBER_POPUP";
	public static final String SPU_K_DELETE_SAFE_NUMBER_POPUP = "SPU_K_DELETE_SAFE_NUMBER_POPUP";
	public static final String SPU_K_DELETE_SHARE_POPUP = "SPU_K_DELETE_SHARE_POPUP";

	public static final String SPU_K_DISABLE_VOICE_MEMO_MODEL = "SPU_K_DISABLE_VOICE_MEMO_MODEL";    // 보이스 메모 disable 모델

	public static final String SPU_IS_SHOW_ANSIM_TRIAL_RUN_POPUP = "SPU_IS_SHOW_ANSIM_TRIAL_RUN_POPUP";
	public static final String SPU_K_MAIN_NOTI_BLOCK_CALL = "SPU_K_MAIN_NOTI_BLOCK_CALL";
	public static final String SPU_K_MSG_THEME_TIME = "SPU_K_MSG_THEME_TIME";
	public static final String SPU_K_NOTI_BLOCK_CALL = "SPU_K_NOTI_BLOCK_CALL";
	public static final String SPU_K_NOTI_CONTACT_CALL = "SPU_K_NOTI_CONTACT_CALL";
	public static final String SPU_K_NOTI_DRAWER_WIDGET = "SPU_K_NOTI_DRAWER_WIDGET";
	public static final String SPU_K_RENEWAL_RECENT_LEVEL = "SPU_K_RENEWAL_RECENT_LEVEL";
	public static final String SPU_K_USER_DI_VALUE = "SPU_K_USER_DI_VALUE";
	public static final String SPU_K_USER_POINT_AGREE = "SPU_K_USER_POINT_AGREE";
	public static final String SPU_K_USER_POINT_MARKETING_AGREE = "SPU_K_USER_POINT_MARKETING_AGREE";
	public static final String SPU_K_USER_POINT_TODAY_EXCEED = "SPU_K_USER_POINT_TODAY_EXCEED";

	public static final String SPU_K_INCALLUI_TUTORIAL_COMPLETE = "SPU_K_INCALLUI_TUTORIAL_COMPLETE";


	// SPU_DEFAULT 에 값을 가져오기 위한 키 값
	public static final String SPU_K_WHOWHO_CLOSE_IN_CONTACT = "SPU_K_WHOWHO_CLOSE_IN_CONTACT";
	public static final String SPU_K_WHOWHO_CLOSE_NON_RECEIVE_NON_CONTACT = "SPU_K_WHOWHO_CLOSE_NON_RECEIVE_NON_CONTACT";
	public static final String SPU_K_WHOWHO_CLOSE_NON_RECEIVE = "SPU_K_WHOWHO_CLOSE_NON_RECEIVE";
	public static final String SPU_K_WHOWHO_EXEC_NOTIN_CONTACT = "SPU_K_WHOWHO_EXEC_NOTIN_CONTACT";
	public static final String SPU_K_WHOWHO_EXEC_SMS_INT = "SPU_K_WHOWHO_EXEC_SMS_INT";
	public static final String SPU_K_WHOWHO_OUTGOING_EXEC_IN_CONTACT = "SPU_K_WHOWHO_OUTGOING_EXEC_IN_CONTACT";
	public static final String SPU_K_WHOWHO_OUTGOING_EXEC_NOTIN_CONTACT = "SPU_K_WHOWHO_OUTGOING_EXEC_NOTIN_CONTACT";

	// SPU_DEFAULT 에 값을 가져오기 위한 키 값 끝
	public static final String SPU_K_WHOWHO_REPORT_NOTI_ENABLE = "SPU_K_WHOWHO_REPORT_NOTI_ENABLE";
	public static final String SPU_K_WHOWHO_REPORT_NOTI_TIME = "SPU_K_WHOWHO_REPORT_NOTI_TIME";
	public static final String SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE = "SPU_K_WHOWHO_NAVIGATION_POPUP_USE_STATE";

	public static final String SPU_K_WHOWHO_MESSAGE_WINDOW_SHOW_INFO = "SPU_K_WHOWHO_MESSAGE_WINDOW_SHOW_INFO";
	public static final String SPU_K_WHOWHO_NUMBER_CERTIFICAION_COMPLETED = "SPU_K_WHOWHO_NUMBER_CERTIFICAION_COMPLETED";


	/**
	 * This value and its TEMP counterpart differ only by the TEMP_ part; SUBSCRIPTION_STATE near
	 * the top is yet another distinct string.
	 */
	public static final String SPU_SUBSCRIPTION_FROM_SERVER = "SPU_SUBSCRIPTION_FROM_SERVER";
	public static final String SPU_TEMP_SUBSCRIPTION_FROM_SERVER = "SPU_TEMP_SUBSCRIPTION_FROM_SERVER";
	public static final String MONTH_SUBSCRIOTION = "MONTH_SUBSCRIOTION";

	public static final String SPU_ADID = "SPU_ADID";
	public static final String SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL = "SPU_SHOWED_LEVEL_FOR_INCOMING_END_CALL";
	public static final String SPU_SHOWED_LEVEL_FOR_OUTGOING_END_CALL = "SPU_SHOWED_LEVEL_FOR_OUTGOING_END_CALL";
	public static final String SPU_SHOWED_LEVEL_FOR_OUTGOING_CALL = "SPU_SHOWED_LEVEL_FOR_OUTGOING_CALL";
	public static final String SPU_SHOWED_LEVEL_FOR_INCOMING_CALL = "SPU_SHOWED_LEVEL_FOR_INCOMING_CALL";
	public static final String SPU_SHOWED_LEVEL_FOR_SNS_SMISHING = "SPU_SHOWED_LEVEL_FOR_SNS_SMISHING";
	public static final String SPU_SHOWED_LEVEL_FOR_MISSED_CALL = "SPU_SHOWED_LEVEL_FOR_MISSED_CALL";

	/**
	 * The value ends in _2, which the name lacks, so anything using this constant gets the
	 * suffixed string and never the plain text of the name.
	 */
	public static final String SPU_IS_WHYKEYKEY_MIGRATION = "SPU_IS_WHYKEYKEY_MIGRATION_2";

	public static final String SPU_K_INSTALL_DATE = "SPU_K_INSTALL_DATE";
	public static final String SPU_K_REG_EX_KEYWORD_LIST = "SPU_K_REG_EX_KEYWORD_LIST";

	public static final String SPU_REG_MEMBER_DATE = "SPU_REG_MEMBER_DATE";

	/**
	 * This value is shared with the next line: SPU_SMISHING_MESSAGE_ALERT is also
	 * SPU_SMISHING_SMS_MMS_NOTI, so both constants denote one and the same string and anything
	 * keyed by one is reached through the other. Changing either value would split them apart.
	 */
	public static final String SPU_SMISHING_SMS_MMS_NOTI = "SPU_SMISHING_SMS_MMS_NOTI";
	public static final String SPU_SMISHING_MESSAGE_ALERT = "SPU_SMISHING_SMS_MMS_NOTI";
	/**
	 * This value and the one two lines up have SPU_DEFAULT_SERVER_ counterparts with the same
	 * endings in the server block above.
	 */
	public static final String SPU_SMISHING_DETECTION_NOTI_LEVEL = "SPU_SMISHING_DETECTION_NOTI_LEVEL";

	/**
	 * Private and empty, so code outside the class can't create instances; the only one created is
	 * the static INSTANCE below.
	 */
	private PrefKey() {
	}

	/**
	 * A single shared instance made during class initialization. It carries no fields of its own,
	 * since every other member is static, so a reference to it reaches nothing but the static
	 * constants.
	 */
	public static final PrefKey INSTANCE = new PrefKey();
	/**
	 * Unlike the rest, the value is a short lower-case string and not the constant's name, so
	 * searching for the name text won't find it; Java string equality is case-sensitive, so its
	 * exact spelling and case must be kept.
	 */
	public static final String AUTO_SEARCH_LOG_FLAG = "serachLogFlag";

	public static final String SPU_PARENT_NAME = "SPU_PARENT_NAME";
	public static final String SPU_PARENT_BIRTH = "SPU_PARENT_BIRTH";

	public static final String SPU_PARENT_PH = "SPU_PARENT_PH";

	public static final String SPU_KDEAL_AGREE_POPUP_SAVED_TIME = "SPU_KDEAL_AGREE_POPUP_SAVED_TIME";

	/**
	 * This value is distinct from SPU_K_USER_ID and SPU_K_USER_PHONE_ID near the top; the three
	 * USER_ ID strings don't overlap.
	 */
	public static final String SPU_K_USER_SEQ_ID = "SPU_K_USER_SEQ_ID";

}
