/*
 * Builds a snapshot of call, spam-block, permission and alert settings and renders it as
 * Korean-labelled text lines through toString. The no-argument constructor gathers every value
 * itself. It queries Utils, SimInfoHelper and ContextKt about the live device state through
 * WhoWhoApp.Companion.getInstance2(). For each of five block switches, it reads an integer
 * server-default key and then the user's key, using the server value as the fallback, and maps 0
 * to OFF and any other value to ON. The prefix and pattern strings start empty and are filled
 * afterwards through chainable setters, while equals and hashCode cover all sixteen fields.
 */
package com.melvevex.whowho.layer.presenters.setting.qna;

import android.Manifest;
import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.PreferenceHolder;
import one.adconnection.sdk.internal.SafeValuesKt;
import one.adconnection.sdk.internal.SimInfoHelper;

/**
 * After construction, only the two block-number setters change an instance; no other method writes
 * any field.
 */
public final class QnaAdditionalInfo {

    /**
     * The no-argument constructor sets this to a fixed literal; the other constructor takes any
     * int. It is the first line of toString and the first field compared in equals and folded into
     * hashCode.
     */
    private int versionCode;

    /**
     * toString prints this through getRepresentName rather than name(), so the label text appears,
     * not the constant name. It must be non-null for toString and hashCode, which call methods on
     * it directly.
     */
    private CallerUiType callerUiType;

    /**
     * When built by the no-argument constructor, this holds the result of
     * SimInfoHelper.isDefaultDialerApp(). It is printed as true or false.
     */
    private boolean defaultCallPermission;

    /**
     * ON when the merged value of SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK and SPU_K_SPAM_INDEX_BLOCK
     * is non-zero, and OFF when it is exactly 0.
     */
    private SwitchValueType realtimeSpamBlock;

    /**
     * ON when the merged value of SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK and SPU_K_SPAM_COUNT_BLOCK
     * is non-zero. It follows the same zero-means-OFF rule as realtimeSpamBlock.
     */
    private SwitchValueType smartSpamBlock;

    /**
     * ON when the merged value of SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK and
     * SPU_K_INTERNATIONAL_ALL_BLOCK is non-zero.
     */
    private SwitchValueType internationalCallBlock;

    /**
     * ON when the merged value of SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK and SPU_K_CLIR_ALL_BLOCK is
     * non-zero.
     */
    private SwitchValueType clirNumberBlock;

    /**
     * ON when the merged value of SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK and SPU_K_UNKNOWN_ALL_BLOCK
     * is non-zero.
     */
    private SwitchValueType unknownNumberBlock;

    /**
     * This is a list joined with ", " by setBlockPrefixNumbers; the no-argument constructor leaves
     * it as an empty string. equals compares it null-safely, but hashCode calls its hashCode
     * directly, so it must be non-null there.
     */
    private String blockPrefixNumbers;

    /**
     * ON exactly when ContextKt.isBatteryOptimized returns true. This is a direct boolean mapping
     * with no preference merge.
     */
    private SwitchValueType batteryOptimization;

    /**
     * ON exactly when Utils.isNotificationAccessGranted returns true for the application instance.
     */
    private SwitchValueType notificationAccess;

    /**
     * ON only when the stored SPU_K_GPS_AGREE boolean is true. Unlike the block switches, it has
     * no server-default key.
     */
    private SwitchValueType locationInfoConsent;

    /**
     * Holds the Korean labels for location, camera and microphone, in that order, for each check
     * that failed, joined with ", ". It is an empty string when all three checks pass.
     */
    private String deniedOptionalPermissions;

    /**
     * This is a list joined with ", " by setBlockPatternNumbers; the no-argument constructor
     * starts it empty. Like blockPrefixNumbers, it must be non-null for hashCode.
     */
    private String blockPatternNumbers;

    /**
     * When built by the no-argument constructor, this holds getSmishingMessageAlert() from the
     * preference wrapper.
     */
    private boolean messageDetectAlert;

    /**
     * When built by the no-argument constructor, this holds getSmishingNotificationAlert() from
     * the preference wrapper.
     */
    private boolean safetyServiceDetect;

    /**
     * Stores every argument as given, with no checks. Parameters carrying an is prefix map to
     * fields without it; for example, isBatteryOptimized becomes batteryOptimization and
     * isAccessLocationInfo becomes locationInfoConsent. This is the only path that can set
     * callerUiType to DEFAULT or versionCode to anything other than the fixed literal.
     */
    public QnaAdditionalInfo(int versionCode, CallerUiType inCallUiType, boolean defaultCallPermission,
            SwitchValueType isConfigRealtimeSpamBlock, SwitchValueType isConfigSmartSpamBlock,
            SwitchValueType isConfigInternationalCallBlock, SwitchValueType isConfigClirNumberBlock,
            SwitchValueType isConfigUnknownNumberBlock, String blockPrefixNumbers, SwitchValueType isBatteryOptimized,
            SwitchValueType isAccessNotification, SwitchValueType isAccessLocationInfo,
            String deniedOptionalPermissions, String blockPatternNumbers, boolean messageDetectAlert,
            boolean safetyServiceDetect) {
        // Assignments follow the parameter order, which matches field declaration order, so
        // equals, hashCode and this list line up one to one.
        this.versionCode = versionCode;
        this.callerUiType = inCallUiType;
        this.defaultCallPermission = defaultCallPermission;
        this.realtimeSpamBlock = isConfigRealtimeSpamBlock;
        this.smartSpamBlock = isConfigSmartSpamBlock;
        this.internationalCallBlock = isConfigInternationalCallBlock;
        this.clirNumberBlock = isConfigClirNumberBlock;
        this.unknownNumberBlock = isConfigUnknownNumberBlock;
        this.blockPrefixNumbers = blockPrefixNumbers;
        this.batteryOptimization = isBatteryOptimized;
        this.notificationAccess = isAccessNotification;
        this.locationInfoConsent = isAccessLocationInfo;
        this.deniedOptionalPermissions = deniedOptionalPermissions;
        this.blockPatternNumbers = blockPatternNumbers;
        this.messageDetectAlert = messageDetectAlert;
        this.safetyServiceDetect = safetyServiceDetect;
    }

    /**
     * Replaces the pattern string with the list joined by ", ", with empty prefix and postfix and
     * limit -1, so the "..." truncation marker never applies. Each element is written by Kotlin's
     * joinToString, with strings as-is and other objects through toString. Example: [12, 345]
     * gives "12, 345", and an empty list gives "". It returns this so calls can be chained.
     */
    public final QnaAdditionalInfo setBlockPatternNumbers(List patternList) {
        this.blockPatternNumbers = CollectionsKt.joinToString(patternList, ", ", "", "", -1, "...", null);
        return this;
    }

    /**
     * Uses the same joining rule as setBlockPatternNumbers but writes blockPrefixNumbers. Example:
     * ["070", "080", "1588"] gives "070, 080, 1588". It returns this so it can be chained with the
     * pattern setter after the no-argument constructor.
     */
    public final QnaAdditionalInfo setBlockPrefixNumbers(List prefixList) {
        this.blockPrefixNumbers = CollectionsKt.joinToString(prefixList, ", ", "", "", -1, "...", null);
        return this;
    }

    @Override
    public String toString() {
        // Emits one label-and-value line per field, separated by newlines, with no trailing
        // newline. The order differs from field order: the denied-permission line comes before the
        // prefix and pattern lines. Switches print name(), so exactly ON or OFF, callerUiType
        // prints its representName, and booleans print true or false. A null enum field makes
        // name() or getRepresentName() throw NullPointerException.
        return "versionCode : " + this.versionCode + "\n전화 알림 설정 : " + this.callerUiType.getRepresentName() + "\n기본 전화 권한 여부 : " + this.defaultCallPermission + "\n실시간 스팸 차단 여부 : " + this.realtimeSpamBlock.name() + "\n악성 스팸 차단 여부 : " + this.smartSpamBlock.name() + "\n국제전화 차단 여부 : " + this.internationalCallBlock.name() + "\n발신번호표시제한 차단 여부 : " + this.clirNumberBlock.name() + "\n모르는 번호 차단 여부 : " + this.unknownNumberBlock.name() + "\n배터리 최적화 유무 : " + this.batteryOptimization.name() + "\n설정 - 알림 접근 허용 여부 : " + this.notificationAccess.name() + "\n위치정보 수집 동의 여부 : " + this.locationInfoConsent.name() + "\nFalse 되어있는 선택권한 : " + this.deniedOptionalPermissions + "\n시작번호 차단 : " + this.blockPrefixNumbers + "\n패턴차단 : " + this.blockPatternNumbers + "\n문자 탐지 알림 : " + this.messageDetectAlert + "\n안심 알림 서비스 탐지 : " + this.safetyServiceDetect;
    }

    // Collects the current call and block settings of the device.
    public QnaAdditionalInfo() {
        // Every device query below passes the application from WhoWhoApp.Companion.getInstance2()
        // as its context. It is fetched again at each use rather than kept in one variable.
        Utils utils = Utils.INSTANCE;
        WhoWhoApp.Companion appCompanion = WhoWhoApp.Companion;
        WhoWhoApp app = appCompanion.getInstance2();
        // getCallerUiMode receives both the application and its ContentResolver.
        ContentResolver contentResolver = appCompanion.getInstance2().getContentResolver();
        // Only a mode of exactly 1 selects OEM, and every other result selects POP_UP, so this
        // constructor never produces DEFAULT. Example: a mode of 0 or 2 gives POP_UP, and toString
        // then prints the POP_UP label.
        CallerUiType callerUiType = utils.getCallerUiMode(app, contentResolver) == 1 ? CallerUiType.OEM : CallerUiType.POP_UP;
        // Read once, directly from SimInfoHelper, with no preference lookup or fallback.
        boolean defaultCallPermission = SimInfoHelper.INSTANCE.isDefaultDialerApp();

        // Each block setting reads the server default first, then the user's own value on top of it.
        AppSharedPreferences spamIndexPrefs = PreferenceHolder.getAppSharedPreferences();
        Object spamIndexParsed = spamIndexPrefs;
        // Two wrapper handles, one for the server-default key and one for the user key. Both come
        // from PreferenceHolder.getAppSharedPreferences() and are told apart only by the key each
        // read uses.
        AppSharedPreferences serverSpamIndexPrefs = PreferenceHolder.getAppSharedPreferences();
        // 0 is the starting value. It serves as the fallback for the server read and, through
        // that, for the user read, so a device with neither key stored ends at 0 and the switch is
        // OFF.
        Integer spamIndexDefault = 0;
        Object spamIndexValue = spamIndexDefault;
        // Integer.class and String.class are distinct Class objects, so this is false and the
        // chain moves on to the Integer test.
        boolean isStringType = Intrinsics.areEqual(Integer.class, String.class);
        int defaultInt = -1;
        Object serverSpamIndexResult;
        // The chain picks a SharedPreferences getter by the requested type, in the order String,
        // then a group of Long, Float, Boolean, Set and Gson JSON, and finally Integer. The
        // requested type here is Integer, so the negated Integer test is false and control reaches
        // the getInt read in the final else.
        if (isStringType) {
            try {
                String string = serverSpamIndexPrefs.getSharedPreferences()
                        .getString("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", spamIndexValue instanceof String ? (String) spamIndexValue : null);
                spamIndexValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            Object serverResult;
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                done: {
                    Throwable failure;
                    convertFailed: {
                        Throwable readFailure;
                        readFailed: {
                            SharedPreferences sharedPreferences;
                            boolean hasLongDefault;
                            try {
                                sharedPreferences = serverSpamIndexPrefs.getSharedPreferences();
                                hasLongDefault = spamIndexValue instanceof Long;
                            } catch (Throwable t) {
                                readFailure = t;
                                break readFailed;
                            }
                            long longValue;
                            try {
                                Long longDefault;
                                if (hasLongDefault) {
                                    longDefault = (Long) spamIndexValue;
                                } else {
                                    longDefault = null;
                                }
                                if (longDefault != null) {
                                    longValue = longDefault;
                                } else {
                                    longValue = -1L;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break convertFailed;
                            }
                            try {
                                Long storedLong = sharedPreferences.getLong("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", longValue);
                                spamIndexValue = (Integer) (Object) (!((Object) storedLong instanceof Integer) ? null
                                        : storedLong);
                                break done;
                            } catch (Throwable t) {
                                readFailure = t;
                            }
                        }
                        failure = readFailure;
                    }
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = serverSpamIndexPrefs.getSharedPreferences();
                    Float floatDefault;
                    if (spamIndexValue instanceof Float) {
                        floatDefault = (Float) spamIndexValue;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK",
                            floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    spamIndexValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = serverSpamIndexPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if (spamIndexValue instanceof Boolean) {
                        booleanDefault = (Boolean) spamIndexValue;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    spamIndexValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    Set stringSet = serverSpamIndexPrefs.getSharedPreferences()
                            .getStringSet("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", spamIndexValue instanceof Set ? (Set) spamIndexValue : null);
                    spamIndexValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else {
                try {
                    String string = serverSpamIndexPrefs.getSharedPreferences()
                            .getString("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", null);
                    if (string != null) {
                        serverResult = new Gson().fromJson(string, Integer.class);
                        if (serverResult != null) {
                            spamIndexValue = serverResult;
                        }
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK").append(".").toString(), "WhoWho");
                    serverSpamIndexPrefs.set("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", null);
                    spamIndexValue = null;
                } catch (Throwable e) {}
            }
        } else {
            // This is the server default read for the realtime spam block. getInt returns its
            // fallback when the key is absent and throws ClassCastException when the key holds a
            // value of another type. The catch below swallows that, so the constructor
            // does not throw. The fallback passed is 0, because spamIndexValue still holds the
            // non-null start value.
            try {
                spamIndexValue = serverSpamIndexPrefs.getSharedPreferences()
                        .getInt("SPU_DEFAULT_SERVER_SPAM_INDEX_BLOCK", spamIndexValue != null ? spamIndexDefault.intValue() : -1);
            } catch (Throwable e) {
                // Only a successful read replaces the 0 start value. A failed read keeps 0, which
                // maps to OFF unless the user key says otherwise.
            }
        }
        Object spamIndexResult;
        // Second step: read the user's own key, with whatever the server step left in
        // spamIndexValue as the fallback. The String test is false and the next test compares
        // Integer.class with itself, so the getInt branch just below runs.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = spamIndexPrefs.getSharedPreferences()
                        .getString("SPU_K_SPAM_INDEX_BLOCK", spamIndexValue instanceof String ? (String) spamIndexValue : null);
                spamIndexValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Integer.class, Integer.class)) {
            try {
                // A failure to obtain the SharedPreferences object lands in the same empty catch
                // as a failed read, so either way the server value survives.
                SharedPreferences sharedPreferences = spamIndexPrefs.getSharedPreferences();
                Integer intDefault;
                // spamIndexValue is always an Integer here, either 0 or a boxed getInt result, so
                // intDefault is non-null and the -1 alternative is not reached.
                if (spamIndexValue instanceof Integer) {
                    intDefault = (Integer) spamIndexValue;
                } else {
                    intDefault = null;
                }
                // Worked cases: a server value of 1 with no user key gives 1 and ON. A server
                // value of 1 with a user value of 0 gives 0 and OFF, so the user can switch off a
                // server default. A server value of 0 with a user value of 3 gives 3 and ON. A
                // user key of another stored type makes getInt throw ClassCastException, and the
                // empty catch keeps the server value.
                spamIndexValue = sharedPreferences.getInt("SPU_K_SPAM_INDEX_BLOCK",
                        intDefault != null ? intDefault.intValue() : -1);
            } catch (Throwable e) {
            }
        } else if (Intrinsics.areEqual(Integer.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = spamIndexPrefs.getSharedPreferences();
                Long longDefault;
                if (spamIndexValue instanceof Long) {
                    longDefault = (Long) spamIndexValue;
                } else {
                    longDefault = null;
                }
                Long storedLong = sharedPreferences.getLong("SPU_K_SPAM_INDEX_BLOCK", longDefault != null ? longDefault.longValue() : -1L);
                spamIndexValue = (Integer) (Object) (!((Object) storedLong instanceof Integer) ? null : storedLong);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = spamIndexPrefs.getSharedPreferences();
                Float floatDefault;
                if (spamIndexValue instanceof Float) {
                    floatDefault = (Float) spamIndexValue;
                } else {
                    floatDefault = null;
                }
                Float storedFloat = sharedPreferences.getFloat("SPU_K_SPAM_INDEX_BLOCK", floatDefault != null ? floatDefault.floatValue() : -1.0F);
                spamIndexValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = spamIndexPrefs.getSharedPreferences();
                Boolean booleanDefault;
                if (spamIndexValue instanceof Boolean) {
                    booleanDefault = (Boolean) spamIndexValue;
                } else {
                    booleanDefault = null;
                }
                Boolean storedBoolean = sharedPreferences.getBoolean("SPU_K_SPAM_INDEX_BLOCK",
                        booleanDefault != null ? booleanDefault.booleanValue() : false);
                spamIndexValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (!Intrinsics.areEqual(Integer.class, Set.class)) {
            try {
                String string = spamIndexPrefs.getSharedPreferences().getString("SPU_K_SPAM_INDEX_BLOCK", null);
                if (string == null || (spamIndexParsed = new Gson().fromJson(string, Integer.class)) == null) {
                    spamIndexParsed = spamIndexValue;
                }
                spamIndexValue = spamIndexParsed;
            } catch (Exception e) {
                ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                        .append("SPU_K_SPAM_INDEX_BLOCK").append(".").toString(), "WhoWho");
                spamIndexPrefs.set("SPU_K_SPAM_INDEX_BLOCK", null);
                spamIndexValue = null;
            } catch (Throwable e) {
                if (spamIndexValue == null) {
                    throw new IllegalArgumentException();
                }
            }
        } else {
            try {
                Set stringSet = spamIndexPrefs.getSharedPreferences()
                        .getStringSet("SPU_K_SPAM_INDEX_BLOCK", spamIndexValue instanceof Set ? (Set) spamIndexValue : null);
                spamIndexValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                        : stringSet);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        }
        // Only exact zero maps to OFF. Any other int, including negatives such as -1, maps to ON.
        // 0 is also the default passed to SafeValuesKt.intOrDefault, so that default means OFF as
        // well.
        SwitchValueType realtimeSpamBlock = SafeValuesKt.intOrDefault((Integer) spamIndexValue, 0) == 0 ? SwitchValueType.OFF : SwitchValueType.ON;

        // The smart spam switch repeats the two-step merge with the COUNT keys. The server default
        // SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK is read first, then the user key
        // SPU_K_SPAM_COUNT_BLOCK.
        AppSharedPreferences spamCountPrefs = PreferenceHolder.getAppSharedPreferences();
        Object spamCountParsed = spamCountPrefs;
        AppSharedPreferences serverSpamCountPrefs = PreferenceHolder.getAppSharedPreferences();
        // Unlike in the realtime block, every server-read catch here assigns this 0 back
        // explicitly. That is why spamCountValue is declared without an initial value yet is
        // definitely assigned before the user read.
        Integer spamCountDefault = 0;
        Object spamCountValue;
        // The same type-dispatch chain applies. With Integer requested, the String test and the
        // negated Integer test are both false, so the getInt read in the final else runs.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = serverSpamCountPrefs.getSharedPreferences()
                        .getString("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK",
                        (Object) spamCountDefault instanceof String ? (String) (Object) spamCountDefault : null);
                spamCountValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                spamCountValue = spamCountDefault;
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                done: {
                    Throwable failure;
                    convertFailed: {
                        Throwable readFailure;
                        readFailed: {
                            SharedPreferences sharedPreferences;
                            boolean hasLongDefault;
                            try {
                                sharedPreferences = serverSpamCountPrefs.getSharedPreferences();
                                hasLongDefault = (Object) spamCountDefault instanceof Long;
                            } catch (Throwable t) {
                                readFailure = t;
                                break readFailed;
                            }
                            long longValue;
                            try {
                                Long longDefault;
                                if (hasLongDefault) {
                                    longDefault = (Long) (Object) spamCountDefault;
                                } else {
                                    longDefault = null;
                                }
                                if (longDefault != null) {
                                    longValue = longDefault;
                                } else {
                                    longValue = -1L;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break convertFailed;
                            }
                            try {
                                Long storedLong = sharedPreferences.getLong("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK", longValue);
                                spamCountValue = (Integer) (Object) (!((Object) storedLong instanceof Integer) ? null
                                        : storedLong);
                                break done;
                            } catch (Throwable t) {
                                readFailure = t;
                            }
                        }
                        failure = readFailure;
                    }
                    spamCountValue = spamCountDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = serverSpamCountPrefs.getSharedPreferences();
                    Float floatDefault;
                    if ((Object) spamCountDefault instanceof Float) {
                        floatDefault = (Float) (Object) spamCountDefault;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK",
                            floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    spamCountValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    spamCountValue = spamCountDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = serverSpamCountPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if ((Object) spamCountDefault instanceof Boolean) {
                        booleanDefault = (Boolean) (Object) spamCountDefault;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    spamCountValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    spamCountValue = spamCountDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    Set stringSet = serverSpamCountPrefs.getSharedPreferences()
                            .getStringSet("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK",
                            (Object) spamCountDefault instanceof Set ? (Set) (Object) spamCountDefault : null);
                    spamCountValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    spamCountValue = spamCountDefault;
                }
            } else {
                try {
                    String string = serverSpamCountPrefs.getSharedPreferences()
                            .getString("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK", null);
                    if (string != null) {
                        spamCountValue = new Gson().fromJson(string, Integer.class);
                        if (spamCountValue == null) {
                            spamCountValue = spamCountDefault;
                        }
                    } else {
                        spamCountValue = spamCountDefault;
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK").append(".").toString(), "WhoWho");
                    serverSpamCountPrefs.set("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK", null);
                    spamCountValue = null;
                } catch (Throwable e) {
                    spamCountValue = spamCountDefault;
                }
            }
        } else {
            try {
                // spamCountDefault is a non-null 0, so the fallback passed is 0. An absent key
                // yields 0, while a key of another type throws, and the catch below restores 0.
                spamCountValue = serverSpamCountPrefs.getSharedPreferences()
                        .getInt("SPU_DEFAULT_SERVER_SPAM_COUNT_BLOCK", spamCountDefault != null ? spamCountDefault.intValue() : -1);
            } catch (Throwable e) {
                spamCountValue = spamCountDefault;
            }
        }
        Object spamCountResult;
        // Step two reads the user key. Here the chain is arranged with String first, the
        // non-Integer types grouped under the negated Integer test, and getInt in the final else.
        // The outcome matches the realtime user read.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = spamCountPrefs.getSharedPreferences()
                        .getString("SPU_K_SPAM_COUNT_BLOCK", spamCountValue instanceof String ? (String) spamCountValue : null);
                spamCountValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            Object userResult;
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                done: {
                    Throwable failure;
                    convertFailed: {
                        Throwable readFailure;
                        readFailed: {
                            SharedPreferences sharedPreferences;
                            boolean hasLongDefault;
                            try {
                                sharedPreferences = spamCountPrefs.getSharedPreferences();
                                hasLongDefault = spamCountValue instanceof Long;
                            } catch (Throwable t) {
                                readFailure = t;
                                break readFailed;
                            }
                            long longValue;
                            try {
                                Long longDefault;
                                if (hasLongDefault) {
                                    longDefault = (Long) spamCountValue;
                                } else {
                                    longDefault = null;
                                }
                                if (longDefault != null) {
                                    longValue = longDefault;
                                } else {
                                    longValue = -1L;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break convertFailed;
                            }
                            try {
                                Long storedLong = sharedPreferences.getLong("SPU_K_SPAM_COUNT_BLOCK", longValue);
                                spamCountValue = (Integer) (Object) (!((Object) storedLong instanceof Integer) ? null
                                        : storedLong);
                                break done;
                            } catch (Throwable t) {
                                readFailure = t;
                            }
                        }
                        failure = readFailure;
                    }
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = spamCountPrefs.getSharedPreferences();
                    Float floatDefault;
                    if (spamCountValue instanceof Float) {
                        floatDefault = (Float) spamCountValue;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_K_SPAM_COUNT_BLOCK", floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    spamCountValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = spamCountPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if (spamCountValue instanceof Boolean) {
                        booleanDefault = (Boolean) spamCountValue;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_K_SPAM_COUNT_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    spamCountValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (!Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    String string = spamCountPrefs.getSharedPreferences().getString("SPU_K_SPAM_COUNT_BLOCK", null);
                    if (string != null) {
                        spamCountParsed = new Gson().fromJson(string, Integer.class);
                        if (spamCountParsed != null) {
                            spamCountValue = spamCountParsed;
                        }
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_K_SPAM_COUNT_BLOCK").append(".").toString(), "WhoWho");
                    spamCountPrefs.set("SPU_K_SPAM_COUNT_BLOCK", null);
                    spamCountValue = null;
                } catch (Throwable e) {
                    if (spamCountValue == null) {
                        throw new IllegalArgumentException();
                    }
                }
            } else {
                try {
                    Set stringSet = spamCountPrefs.getSharedPreferences()
                            .getStringSet("SPU_K_SPAM_COUNT_BLOCK", spamCountValue instanceof Set ? (Set) spamCountValue : null);
                    spamCountValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            }
        } else {
            try {
                // Obtaining the SharedPreferences object sits inside the try, so a failure there
                // also leaves the server value in spamCountValue.
                SharedPreferences sharedPreferences = spamCountPrefs.getSharedPreferences();
                Integer intDefault;
                if (spamCountValue instanceof Integer) {
                    intDefault = (Integer) spamCountValue;
                } else {
                    intDefault = null;
                }
                // The server result becomes the fallback. Example: a server value of 0 with a user
                // value of 1 gives 1 and ON, while a server value of 2 with no user key stays 2
                // and ON. An exception from getInt falls into the empty catch below, so the server
                // value is kept.
                spamCountValue = sharedPreferences.getInt("SPU_K_SPAM_COUNT_BLOCK",
                        intDefault != null ? intDefault.intValue() : -1);
            } catch (Throwable e) {
            }
        }
        // The same zero-means-OFF rule as the realtime switch applies. Example: a merged value of
        // 5 gives ON, and 0 gives OFF.
        SwitchValueType smartSpamBlock = SafeValuesKt.intOrDefault((Integer) spamCountValue, 0) == 0 ? SwitchValueType.OFF : SwitchValueType.ON;

        // The international call switch uses the same two-step merge with the INTERNATIONAL_ALL
        // keys.
        AppSharedPreferences internationalPrefs = PreferenceHolder.getAppSharedPreferences();
        Object internationalParsed = internationalPrefs;
        AppSharedPreferences serverInternationalPrefs = PreferenceHolder.getAppSharedPreferences();
        // 0 is the fallback for the server read and the value restored by each server-read catch.
        Integer internationalDefault = 0;
        Object internationalValue;
        // With Integer requested, this chain again ends in the getInt read in its final else.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = serverInternationalPrefs.getSharedPreferences()
                        .getString("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK",
                        (Object) internationalDefault instanceof String ? (String) (Object) internationalDefault : null);
                internationalValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                internationalValue = internationalDefault;
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                done: {
                    Throwable failure;
                    convertFailed: {
                        Throwable readFailure;
                        readFailed: {
                            SharedPreferences sharedPreferences;
                            boolean hasLongDefault;
                            try {
                                sharedPreferences = serverInternationalPrefs.getSharedPreferences();
                                hasLongDefault = (Object) internationalDefault instanceof Long;
                            } catch (Throwable t) {
                                readFailure = t;
                                break readFailed;
                            }
                            long longValue;
                            try {
                                Long longDefault;
                                if (hasLongDefault) {
                                    longDefault = (Long) (Object) internationalDefault;
                                } else {
                                    longDefault = null;
                                }
                                if (longDefault != null) {
                                    longValue = longDefault;
                                } else {
                                    longValue = -1L;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break convertFailed;
                            }
                            try {
                                Long storedLong = sharedPreferences.getLong("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK",
                                        longValue);
                                internationalValue = (Integer) (Object) (!((Object) storedLong instanceof Integer) ? null
                                        : storedLong);
                                break done;
                            } catch (Throwable t) {
                                readFailure = t;
                            }
                        }
                        failure = readFailure;
                    }
                    internationalValue = internationalDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = serverInternationalPrefs.getSharedPreferences();
                    Float floatDefault;
                    if ((Object) internationalDefault instanceof Float) {
                        floatDefault = (Float) (Object) internationalDefault;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK",
                            floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    internationalValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    internationalValue = internationalDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = serverInternationalPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if ((Object) internationalDefault instanceof Boolean) {
                        booleanDefault = (Boolean) (Object) internationalDefault;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    internationalValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    internationalValue = internationalDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    Set stringSet = serverInternationalPrefs.getSharedPreferences()
                            .getStringSet("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK",
                            (Object) internationalDefault instanceof Set ? (Set) (Object) internationalDefault : null);
                    internationalValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    internationalValue = internationalDefault;
                }
            } else {
                try {
                    String string = serverInternationalPrefs.getSharedPreferences()
                            .getString("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK", null);
                    if (string != null) {
                        internationalValue = new Gson().fromJson(string, Integer.class);
                        if (internationalValue == null) {
                            internationalValue = internationalDefault;
                        }
                    } else {
                        internationalValue = internationalDefault;
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK").append(".").toString(), "WhoWho");
                    serverInternationalPrefs.set("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK", null);
                    internationalValue = null;
                } catch (Throwable e) {
                    internationalValue = internationalDefault;
                }
            }
        } else {
            try {
                // The server read falls back to 0 when the key is absent. A mismatched stored type
                // throws, and the catch resets the value to 0.
                internationalValue = serverInternationalPrefs.getSharedPreferences()
                        .getInt("SPU_DEFAULT_SERVER_INTERNATIONAL_ALL_BLOCK",
                        internationalDefault != null ? internationalDefault.intValue() : -1);
            } catch (Throwable e) {
                internationalValue = internationalDefault;
            }
        }
        Object internationalResult;
        // The user read here follows the same layout as the realtime one: String first, then the
        // direct Integer test, which is true, so the getInt branch directly below runs.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = internationalPrefs.getSharedPreferences()
                        .getString("SPU_K_INTERNATIONAL_ALL_BLOCK", internationalValue instanceof String ? (String) internationalValue : null);
                internationalValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Integer.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = internationalPrefs.getSharedPreferences();
                Integer intDefault;
                // internationalValue is an Integer at this point, so the server value, not -1,
                // becomes the fallback.
                if (internationalValue instanceof Integer) {
                    intDefault = (Integer) internationalValue;
                } else {
                    intDefault = null;
                }
                // Example: a server value of 1 with a user value of 0 gives 0 and OFF. If neither
                // key is stored, the chain is 0 from the server read, then 0 from the user read,
                // so the switch is OFF. The empty catch below keeps the server value on any
                // exception.
                internationalValue = sharedPreferences.getInt("SPU_K_INTERNATIONAL_ALL_BLOCK",
                        intDefault != null ? intDefault.intValue() : -1);
            } catch (Throwable e) {
            }
        } else if (Intrinsics.areEqual(Integer.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = internationalPrefs.getSharedPreferences();
                Long longDefault;
                if (internationalValue instanceof Long) {
                    longDefault = (Long) internationalValue;
                } else {
                    longDefault = null;
                }
                Long storedLong = sharedPreferences.getLong("SPU_K_INTERNATIONAL_ALL_BLOCK", longDefault != null ? longDefault.longValue() : -1L);
                internationalValue = (Integer) (Object) (!((Object) storedLong instanceof Integer) ? null : storedLong);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = internationalPrefs.getSharedPreferences();
                Float floatDefault;
                if (internationalValue instanceof Float) {
                    floatDefault = (Float) internationalValue;
                } else {
                    floatDefault = null;
                }
                Float storedFloat = sharedPreferences.getFloat("SPU_K_INTERNATIONAL_ALL_BLOCK",
                        floatDefault != null ? floatDefault.floatValue() : -1.0F);
                internationalValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = internationalPrefs.getSharedPreferences();
                Boolean booleanDefault;
                if (internationalValue instanceof Boolean) {
                    booleanDefault = (Boolean) internationalValue;
                } else {
                    booleanDefault = null;
                }
                Boolean storedBoolean = sharedPreferences.getBoolean("SPU_K_INTERNATIONAL_ALL_BLOCK",
                        booleanDefault != null ? booleanDefault.booleanValue() : false);
                internationalValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (!Intrinsics.areEqual(Integer.class, Set.class)) {
            try {
                String string = internationalPrefs.getSharedPreferences().getString("SPU_K_INTERNATIONAL_ALL_BLOCK", null);
                if (string == null || (internationalParsed = new Gson().fromJson(string, Integer.class)) == null) {
                    internationalParsed = internationalValue;
                }
                internationalValue = internationalParsed;
            } catch (Exception e) {
                ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                        .append("SPU_K_INTERNATIONAL_ALL_BLOCK").append(".").toString(), "WhoWho");
                internationalPrefs.set("SPU_K_INTERNATIONAL_ALL_BLOCK", null);
                internationalValue = null;
            } catch (Throwable e) {
                if (internationalValue == null) {
                    throw new IllegalArgumentException();
                }
            }
        } else {
            try {
                Set stringSet = internationalPrefs.getSharedPreferences()
                        .getStringSet("SPU_K_INTERNATIONAL_ALL_BLOCK", internationalValue instanceof Set ? (Set) internationalValue : null);
                internationalValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                        : stringSet);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        }
        // A merged non-zero value, for example 1, gives ON, and exactly 0 gives OFF.
        SwitchValueType internationalCallBlock = SafeValuesKt.intOrDefault((Integer) internationalValue, 0) == 0 ? SwitchValueType.OFF : SwitchValueType.ON;

        // Calling line identification restriction (CLIR) blocking uses the same merge with the
        // CLIR_ALL keys: the server default first, then the user's key.
        AppSharedPreferences clirPrefs = PreferenceHolder.getAppSharedPreferences();
        AppSharedPreferences serverClirPrefs = PreferenceHolder.getAppSharedPreferences();
        // 0 is the fallback for the server read, and each server-read catch resets clirValue to
        // it.
        Integer clirDefault = 0;
        Object clirValue;
        // With Integer requested, the String test and the negated Integer test fail, so the server
        // getInt in the final else runs.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = serverClirPrefs.getSharedPreferences()
                        .getString("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK",
                        (Object) clirDefault instanceof String ? (String) (Object) clirDefault : null);
                clirValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                clirValue = clirDefault;
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                done: {
                    Throwable failure;
                    convertFailed: {
                        Throwable readFailure;
                        readFailed: {
                            SharedPreferences sharedPreferences;
                            boolean hasLongDefault;
                            try {
                                sharedPreferences = serverClirPrefs.getSharedPreferences();
                                hasLongDefault = (Object) clirDefault instanceof Long;
                            } catch (Throwable t) {
                                readFailure = t;
                                break readFailed;
                            }
                            long longValue;
                            try {
                                Long longDefault;
                                if (hasLongDefault) {
                                    longDefault = (Long) (Object) clirDefault;
                                } else {
                                    longDefault = null;
                                }
                                if (longDefault != null) {
                                    longValue = longDefault;
                                } else {
                                    longValue = -1L;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break convertFailed;
                            }
                            try {
                                Long storedLong = sharedPreferences.getLong("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK", longValue);
                                clirValue = (Integer) (Object) (!((Object) storedLong instanceof Integer)
                                        ? null : storedLong);
                                break done;
                            } catch (Throwable t) {
                                readFailure = t;
                            }
                        }
                        failure = readFailure;
                    }
                    clirValue = clirDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = serverClirPrefs.getSharedPreferences();
                    Float floatDefault;
                    if ((Object) clirDefault instanceof Float) {
                        floatDefault = (Float) (Object) clirDefault;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK",
                            floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    clirValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    clirValue = clirDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = serverClirPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if ((Object) clirDefault instanceof Boolean) {
                        booleanDefault = (Boolean) (Object) clirDefault;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    clirValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    clirValue = clirDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    Set stringSet = serverClirPrefs.getSharedPreferences()
                            .getStringSet("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK",
                            (Object) clirDefault instanceof Set ? (Set) (Object) clirDefault : null);
                    clirValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    clirValue = clirDefault;
                }
            } else {
                try {
                    String string = serverClirPrefs.getSharedPreferences()
                            .getString("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK", null);
                    if (string != null) {
                        clirValue = new Gson().fromJson(string, Integer.class);
                        if (clirValue == null) {
                            clirValue = clirDefault;
                        }
                    } else {
                        clirValue = clirDefault;
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK").append(".").toString(), "WhoWho");
                    serverClirPrefs.set("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK", null);
                    clirValue = null;
                } catch (Throwable e) {
                    clirValue = clirDefault;
                }
            }
        } else {
            try {
                // clirDefault is non-null, so getInt falls back to 0 when
                // SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK is absent.
                clirValue = serverClirPrefs.getSharedPreferences()
                        .getInt("SPU_DEFAULT_SERVER_CLIR_ALL_BLOCK", clirDefault != null ? clirDefault.intValue() : -1);
            } catch (Throwable e) {
                clirValue = clirDefault;
            }
        }
        Object clirResult;
        // The user read uses the same layout as the smart spam user read, with getInt in the final
        // else. It is reached because both earlier tests are false for Integer.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = clirPrefs.getSharedPreferences()
                        .getString("SPU_K_CLIR_ALL_BLOCK", clirValue instanceof String ? (String) clirValue : null);
                clirValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            Object userResult;
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                done: {
                    Throwable failure;
                    convertFailed: {
                        Throwable readFailure;
                        readFailed: {
                            SharedPreferences sharedPreferences;
                            boolean hasLongDefault;
                            try {
                                sharedPreferences = clirPrefs.getSharedPreferences();
                                hasLongDefault = clirValue instanceof Long;
                            } catch (Throwable t) {
                                readFailure = t;
                                break readFailed;
                            }
                            long longValue;
                            try {
                                Long longDefault;
                                if (hasLongDefault) {
                                    longDefault = (Long) clirValue;
                                } else {
                                    longDefault = null;
                                }
                                if (longDefault != null) {
                                    longValue = longDefault;
                                } else {
                                    longValue = -1L;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break convertFailed;
                            }
                            try {
                                Long storedLong = sharedPreferences.getLong("SPU_K_CLIR_ALL_BLOCK", longValue);
                                clirValue = (Integer) (Object) (!((Object) storedLong instanceof Integer)
                                        ? null : storedLong);
                                break done;
                            } catch (Throwable t) {
                                readFailure = t;
                            }
                        }
                        failure = readFailure;
                    }
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = clirPrefs.getSharedPreferences();
                    Float floatDefault;
                    if (clirValue instanceof Float) {
                        floatDefault = (Float) clirValue;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_K_CLIR_ALL_BLOCK", floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    clirValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = clirPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if (clirValue instanceof Boolean) {
                        booleanDefault = (Boolean) clirValue;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_K_CLIR_ALL_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    clirValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (!Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    String string = clirPrefs.getSharedPreferences().getString("SPU_K_CLIR_ALL_BLOCK", null);
                    if (string != null) {
                        Object parsed = new Gson().fromJson(string, Integer.class);
                        if (parsed != null) {
                            clirValue = parsed;
                        }
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_K_CLIR_ALL_BLOCK").append(".").toString(), "WhoWho");
                    clirPrefs.set("SPU_K_CLIR_ALL_BLOCK", null);
                    clirValue = null;
                } catch (Throwable e) {
                    if (clirValue == null) {
                        throw new IllegalArgumentException();
                    }
                }
            } else {
                try {
                    Set stringSet = clirPrefs.getSharedPreferences()
                            .getStringSet("SPU_K_CLIR_ALL_BLOCK", clirValue instanceof Set ? (Set) clirValue : null);
                    clirValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            }
        } else {
            try {
                // Getting the SharedPreferences object inside the try means a failure there also
                // keeps the server value.
                SharedPreferences sharedPreferences = clirPrefs.getSharedPreferences();
                Integer intDefault;
                if (clirValue instanceof Integer) {
                    intDefault = (Integer) clirValue;
                } else {
                    intDefault = null;
                }
                // Example: a server value of 0 with a user value of 1 gives 1 and ON, and a server
                // value of 1 with a user value of 0 gives 0 and OFF. Any exception from getInt is
                // swallowed by the empty catch below, leaving the server value.
                clirValue = sharedPreferences.getInt("SPU_K_CLIR_ALL_BLOCK",
                        intDefault != null ? intDefault.intValue() : -1);
            } catch (Throwable e) {
            }
        }
        // The zero-means-OFF mapping is identical to the other block switches.
        SwitchValueType clirNumberBlock = SafeValuesKt.intOrDefault((Integer) clirValue, 0) == 0 ? SwitchValueType.OFF : SwitchValueType.ON;

        // Unknown-number blocking is the last of the five merged switches and uses the UNKNOWN_ALL
        // keys.
        AppSharedPreferences unknownPrefs = PreferenceHolder.getAppSharedPreferences();
        AppSharedPreferences serverUnknownPrefs = PreferenceHolder.getAppSharedPreferences();
        // 0 is the fallback for the server read and the value each server-read catch restores.
        Integer unknownDefault = 0;
        Object unknownValue;
        // The dispatch chain again resolves to the getInt read in the final else for the server
        // key.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = serverUnknownPrefs.getSharedPreferences()
                        .getString("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK",
                        (Object) unknownDefault instanceof String ? (String) (Object) unknownDefault : null);
                unknownValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                unknownValue = unknownDefault;
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                try {
                    SharedPreferences sharedPreferences = serverUnknownPrefs.getSharedPreferences();
                    Long longDefault;
                    if ((Object) unknownDefault instanceof Long) {
                        longDefault = (Long) (Object) unknownDefault;
                    } else {
                        longDefault = null;
                    }
                    long longValue;
                    if (longDefault != null) {
                        longValue = longDefault;
                    } else {
                        longValue = -1L;
                    }
                    Long storedLong = sharedPreferences.getLong("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK", longValue);
                    unknownValue = (Integer) (Object) (!((Object) storedLong instanceof Integer) ? null : storedLong);
                } catch (Throwable e) {
                    unknownValue = unknownDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = serverUnknownPrefs.getSharedPreferences();
                    Float floatDefault;
                    if ((Object) unknownDefault instanceof Float) {
                        floatDefault = (Float) (Object) unknownDefault;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK",
                            floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    unknownValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    unknownValue = unknownDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = serverUnknownPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if ((Object) unknownDefault instanceof Boolean) {
                        booleanDefault = (Boolean) (Object) unknownDefault;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    unknownValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    unknownValue = unknownDefault;
                }
            } else if (Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    Set stringSet = serverUnknownPrefs.getSharedPreferences()
                            .getStringSet("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK",
                            (Object) unknownDefault instanceof Set ? (Set) (Object) unknownDefault : null);
                    unknownValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    unknownValue = unknownDefault;
                }
            } else {
                try {
                    String string = serverUnknownPrefs.getSharedPreferences()
                            .getString("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK", null);
                    if (string != null) {
                        unknownValue = new Gson().fromJson(string, Integer.class);
                        if (unknownValue == null) {
                            unknownValue = unknownDefault;
                        }
                    } else {
                        unknownValue = unknownDefault;
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK").append(".").toString(), "WhoWho");
                    serverUnknownPrefs.set("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK", null);
                    unknownValue = null;
                } catch (Throwable e) {
                    unknownValue = unknownDefault;
                }
            }
        } else {
            try {
                // The server read falls back to 0 when SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK is
                // absent, and the catch resets the value to 0 on a mismatched stored type.
                unknownValue = serverUnknownPrefs.getSharedPreferences()
                        .getInt("SPU_DEFAULT_SERVER_UNKNOWN_ALL_BLOCK", unknownDefault != null ? unknownDefault.intValue() : -1);
            } catch (Throwable e) {
                unknownValue = unknownDefault;
            }
        }
        Object unknownResult;
        // The user read follows the same layout as the CLIR user read, with getInt in the final
        // else.
        if (Intrinsics.areEqual(Integer.class, String.class)) {
            try {
                String string = unknownPrefs.getSharedPreferences()
                        .getString("SPU_K_UNKNOWN_ALL_BLOCK", unknownValue instanceof String ? (String) unknownValue : null);
                unknownValue = (Integer) (Object) (!((Object) string instanceof Integer) ? null : string);
            } catch (Throwable e) {
                // A failed read keeps the previous value.
            }
        } else if (!Intrinsics.areEqual(Integer.class, Integer.class)) {
            Object userResult;
            if (Intrinsics.areEqual(Integer.class, Long.class)) {
                done: {
                    Throwable failure;
                    convertFailed: {
                        Throwable readFailure;
                        readFailed: {
                            SharedPreferences sharedPreferences;
                            boolean hasLongDefault;
                            try {
                                sharedPreferences = unknownPrefs.getSharedPreferences();
                                hasLongDefault = unknownValue instanceof Long;
                            } catch (Throwable t) {
                                readFailure = t;
                                break readFailed;
                            }
                            long longValue;
                            try {
                                Long longDefault;
                                if (hasLongDefault) {
                                    longDefault = (Long) unknownValue;
                                } else {
                                    longDefault = null;
                                }
                                if (longDefault != null) {
                                    longValue = longDefault;
                                } else {
                                    longValue = -1L;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break convertFailed;
                            }
                            try {
                                Long storedLong = sharedPreferences.getLong("SPU_K_UNKNOWN_ALL_BLOCK", longValue);
                                unknownValue = (Integer) (Object) (!((Object) storedLong instanceof Integer)
                                        ? null : storedLong);
                                break done;
                            } catch (Throwable t) {
                                readFailure = t;
                            }
                        }
                        failure = readFailure;
                    }
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = unknownPrefs.getSharedPreferences();
                    Float floatDefault;
                    if (unknownValue instanceof Float) {
                        floatDefault = (Float) unknownValue;
                    } else {
                        floatDefault = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SPU_K_UNKNOWN_ALL_BLOCK", floatDefault != null ? floatDefault.floatValue() : -1.0F);
                    unknownValue = (Integer) (Object) (!((Object) storedFloat instanceof Integer) ? null : storedFloat);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (Intrinsics.areEqual(Integer.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = unknownPrefs.getSharedPreferences();
                    Boolean booleanDefault;
                    if (unknownValue instanceof Boolean) {
                        booleanDefault = (Boolean) unknownValue;
                    } else {
                        booleanDefault = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SPU_K_UNKNOWN_ALL_BLOCK",
                            booleanDefault != null ? booleanDefault.booleanValue() : false);
                    unknownValue = (Integer) (Object) (!((Object) storedBoolean instanceof Integer) ? null : storedBoolean);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            } else if (!Intrinsics.areEqual(Integer.class, Set.class)) {
                try {
                    String string = unknownPrefs.getSharedPreferences().getString("SPU_K_UNKNOWN_ALL_BLOCK", null);
                    if (string != null) {
                        Object parsed = new Gson().fromJson(string, Integer.class);
                        if (parsed != null) {
                            unknownValue = parsed;
                        }
                    }
                } catch (Exception e) {
                    ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SPU_K_UNKNOWN_ALL_BLOCK").append(".").toString(), "WhoWho");
                    unknownPrefs.set("SPU_K_UNKNOWN_ALL_BLOCK", null);
                    unknownValue = null;
                } catch (Throwable e) {
                    if (unknownValue == null) {
                        throw new IllegalArgumentException();
                    }
                }
            } else {
                try {
                    Set stringSet = unknownPrefs.getSharedPreferences()
                            .getStringSet("SPU_K_UNKNOWN_ALL_BLOCK", unknownValue instanceof Set ? (Set) unknownValue : null);
                    unknownValue = (Integer) (Object) (!((Object) stringSet instanceof Integer) ? null
                            : stringSet);
                } catch (Throwable e) {
                    // A failed read keeps the previous value.
                }
            }
        } else {
            try {
                // Obtaining the preferences inside the try lets any failure fall into the empty
                // catch, keeping the server value.
                SharedPreferences sharedPreferences = unknownPrefs.getSharedPreferences();
                Integer intDefault;
                if (unknownValue instanceof Integer) {
                    intDefault = (Integer) unknownValue;
                } else {
                    intDefault = null;
                }
                // Example: a server value of 1 with no user key gives 1 and ON, and a user value
                // of 0 overrides it to OFF. A user key stored as a string makes getInt throw
                // ClassCastException, and the empty catch keeps the server value.
                unknownValue = sharedPreferences.getInt("SPU_K_UNKNOWN_ALL_BLOCK",
                        intDefault != null ? intDefault.intValue() : -1);
            } catch (Throwable e) {
            }
        }
        // The zero-means-OFF mapping is the same as for the other four switches.
        SwitchValueType unknownNumberBlock = SafeValuesKt.intOrDefault((Integer) unknownValue, 0) == 0 ? SwitchValueType.OFF : SwitchValueType.ON;

        // These two switches come straight from live device checks and do not touch preferences.
        WhoWhoApp.Companion settingsAppCompanion = WhoWhoApp.Companion;
        // true gives ON, so ON here means the app is under battery optimization, not that a block
        // is active.
        SwitchValueType batteryOptimization = ContextKt.isBatteryOptimized(settingsAppCompanion.getInstance2()) ? SwitchValueType.ON : SwitchValueType.OFF;
        // true gives ON, so ON means notification access has been granted.
        SwitchValueType notificationAccess = Utils.INSTANCE.isNotificationAccessGranted(settingsAppCompanion.getInstance2()) ? SwitchValueType.ON : SwitchValueType.OFF;
        // Location consent reads only the user key SPU_K_GPS_AGREE as a Boolean. There is no
        // server-default step before it.
        AppSharedPreferences gpsPrefs = PreferenceHolder.getAppSharedPreferences();
        Object gpsParsed = gpsPrefs;
        // FALSE is the fallback when the key is absent and the value restored by each catch in
        // this chain.
        Object gpsDefault = Boolean.FALSE;
        Object gpsValue;
        // Boolean.class is compared with String, Integer, Long and Float in turn, all false, then
        // with itself, so the getBoolean branch further down runs.
        if (Intrinsics.areEqual(Boolean.class, String.class)) {
            try {
                String string = gpsPrefs.getSharedPreferences()
                        .getString("SPU_K_GPS_AGREE", gpsDefault instanceof String ? (String) gpsDefault : null);
                gpsValue = (Boolean) (Object) (!((Object) string instanceof Boolean) ? null : string);
            } catch (Throwable e) {
                gpsValue = gpsDefault;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = gpsPrefs.getSharedPreferences();
                Integer intDefault;
                if (gpsDefault instanceof Integer) {
                    intDefault = (Integer) gpsDefault;
                } else {
                    intDefault = null;
                }
                Integer storedInt = sharedPreferences.getInt("SPU_K_GPS_AGREE",
                        intDefault != null ? intDefault.intValue() : defaultInt);
                gpsValue = (Boolean) (Object) (!((Object) storedInt instanceof Boolean) ? null
                        : storedInt);
            } catch (Throwable e) {
                gpsValue = gpsDefault;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = gpsPrefs.getSharedPreferences();
                Long longDefault;
                if (gpsDefault instanceof Long) {
                    longDefault = (Long) gpsDefault;
                } else {
                    longDefault = null;
                }
                Long storedLong = sharedPreferences.getLong("SPU_K_GPS_AGREE", longDefault != null ? longDefault.longValue() : -1L);
                gpsValue = (Boolean) (Object) (!((Object) storedLong instanceof Boolean) ? null : storedLong);
            } catch (Throwable e) {
                gpsValue = gpsDefault;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = gpsPrefs.getSharedPreferences();
                Float floatDefault;
                if (gpsDefault instanceof Float) {
                    floatDefault = (Float) gpsDefault;
                } else {
                    floatDefault = null;
                }
                Float storedFloat = sharedPreferences.getFloat("SPU_K_GPS_AGREE", floatDefault != null ? floatDefault.floatValue() : -1.0F);
                gpsValue = (Boolean) (Object) (!((Object) storedFloat instanceof Boolean) ? null : storedFloat);
            } catch (Throwable e) {
                gpsValue = gpsDefault;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
            try {
                // An absent key yields false and the switch is OFF. A stored value of another type
                // makes getBoolean throw ClassCastException, and the catch sets FALSE, which is
                // also OFF.
                gpsValue = gpsPrefs.getSharedPreferences().getBoolean("SPU_K_GPS_AGREE", false);
            } catch (Throwable e) {
                gpsValue = gpsDefault;
            }
        } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
            try {
                Set stringSet = gpsPrefs.getSharedPreferences()
                        .getStringSet("SPU_K_GPS_AGREE", gpsDefault instanceof Set ? (Set) gpsDefault : null);
                gpsValue = (Boolean) (Object) (!((Object) stringSet instanceof Boolean) ? null
                        : stringSet);
            } catch (Throwable e) {
                gpsValue = gpsDefault;
            }
        } else {
            try {
                String string = gpsPrefs.getSharedPreferences().getString("SPU_K_GPS_AGREE", null);
                if (string != null) {
                    gpsParsed = new Gson().fromJson(string, Boolean.class);
                    if (gpsParsed != null) {
                        gpsDefault = gpsParsed;
                    }
                }
                gpsValue = gpsDefault;
            } catch (Exception e) {
                ExtKt.logWarning(new StringBuilder().append("Json parsing failed. Remove data for ").append("SPU_K_GPS_AGREE")
                        .append(".").toString(), "WhoWho");
                gpsPrefs.set("SPU_K_GPS_AGREE", null);
                gpsValue = null;
            } catch (Throwable e) {
                gpsValue = gpsDefault;
            }
        }
        // true gives ON and false gives OFF. The ON and OFF operands sit in the opposite order
        // from the block switches because the test here is for true rather than for zero.
        SwitchValueType locationInfoConsent = SafeValuesKt.booleanOrDefault((Boolean) gpsValue, false) ? SwitchValueType.ON : SwitchValueType.OFF;

        // The labels are added in the fixed order location, camera, microphone. Example: with
        // location granted but camera and microphone missing, the joined result is "카메라, 마이크";
        // with all three granted, it is "".
        List deniedPermissions = new ArrayList<>();
        Utils permissionUtils = Utils.INSTANCE;
        WhoWhoApp.Companion permissionAppCompanion = WhoWhoApp.Companion;
        // Uses ContextKt.hasLocationPermission, so the location check follows that helper's rule
        // and not a single named permission.
        if (!ContextKt.hasLocationPermission(permissionAppCompanion.getInstance2())) {
            deniedPermissions.add("위치");
        }
        // hasAllPermissions gets a one-element array, so this reduces to the single CAMERA
        // permission check.
        if (!ContextKt.hasAllPermissions(permissionAppCompanion.getInstance2(), new String[] {Manifest.permission.CAMERA})) {
            deniedPermissions.add("카메라");
        }
        // Adds the microphone label whenever Utils.isMicrophoneAvailable returns false.
        if (!permissionUtils.isMicrophoneAvailable(permissionAppCompanion.getInstance2())) {
            deniedPermissions.add("마이크");
        }
        // A fixed literal, not read from the package at runtime, so every snapshot from this
        // constructor carries the same versionCode.
        this.versionCode = 190433781;
        this.callerUiType = callerUiType;
        this.defaultCallPermission = defaultCallPermission;
        this.realtimeSpamBlock = realtimeSpamBlock;
        this.smartSpamBlock = smartSpamBlock;
        this.internationalCallBlock = internationalCallBlock;
        this.clirNumberBlock = clirNumberBlock;
        // The five block fields take the merged results computed above, in the same order as the
        // constructor parameters.
        this.unknownNumberBlock = unknownNumberBlock;
        // Empty until setBlockPrefixNumbers is called. blockPatternNumbers below starts the same
        // way, so both print as empty lines in toString if no setter runs.
        this.blockPrefixNumbers = "";
        this.batteryOptimization = batteryOptimization;
        this.notificationAccess = notificationAccess;
        this.locationInfoConsent = locationInfoConsent;
        // The joinToString arguments match the setters: ", " separator, no prefix or postfix, and
        // no limit.
        this.deniedOptionalPermissions = CollectionsKt.joinToString(deniedPermissions, ", ", "", "", -1, "...", null);
        this.blockPatternNumbers = "";
        // Both alert flags come straight from the preference wrapper's own boolean getters, each
        // on a fresh PreferenceHolder.getAppSharedPreferences() call, with no server-default
        // merge.
        this.messageDetectAlert = PreferenceHolder.getAppSharedPreferences().getSmishingMessageAlert();
        this.safetyServiceDetect = PreferenceHolder.getAppSharedPreferences().getSmishingNotificationAlert();
    }

    /**
     * Compares all sixteen fields in declaration order and returns false at the first mismatch.
     * Enums compare by identity, which is exact for enum constants, and strings compare through
     * Intrinsics.areEqual. Null or any other type fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnaAdditionalInfo)) {
            return false;
        }
        QnaAdditionalInfo info = (QnaAdditionalInfo) other;
        // versionCode and the booleans compare as primitives; the enum fields from callerUiType
        // onward compare by reference.
        if (this.versionCode != info.versionCode) {
            return false;
        }
        if (this.callerUiType != info.callerUiType) {
            return false;
        }
        if (this.defaultCallPermission != info.defaultCallPermission) {
            return false;
        }
        if (this.realtimeSpamBlock != info.realtimeSpamBlock) {
            return false;
        }
        if (this.smartSpamBlock != info.smartSpamBlock) {
            return false;
        }
        if (this.internationalCallBlock != info.internationalCallBlock) {
            return false;
        }
        if (this.clirNumberBlock != info.clirNumberBlock) {
            return false;
        }
        if (this.unknownNumberBlock != info.unknownNumberBlock) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and does not throw on null, unlike
        // hashCode, which calls blockPrefixNumbers.hashCode() directly.
        if (!Intrinsics.areEqual(this.blockPrefixNumbers, info.blockPrefixNumbers)) {
            return false;
        }
        if (this.batteryOptimization != info.batteryOptimization) {
            return false;
        }
        if (this.notificationAccess != info.notificationAccess) {
            return false;
        }
        if (this.locationInfoConsent != info.locationInfoConsent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deniedOptionalPermissions, info.deniedOptionalPermissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockPatternNumbers, info.blockPatternNumbers)) {
            return false;
        }
        if (this.messageDetectAlert != info.messageDetectAlert) {
            return false;
        }
        // The last field decides the result directly once all fifteen earlier fields match.
        return this.safetyServiceDetect == info.safetyServiceDetect;
    }

    @Override
    public int hashCode() {
        // Folds the sixteen field hashes with h = h * 31 + next, starting from versionCode, so
        // objects equal under equals hash the same. int overflow wraps silently.
        // Integer.hashCode(x) is x, and Boolean.hashCode is 1231 for true and 1237 for false. Enum
        // hashCode is identity-based, so results differ between process runs. Every enum and
        // string field must be non-null.
        return ((((((((((((((Integer.hashCode(versionCode) * 31 + callerUiType.hashCode()) * 31
                + Boolean.hashCode(defaultCallPermission)) * 31 + realtimeSpamBlock.hashCode()) * 31
                + smartSpamBlock.hashCode()) * 31 + internationalCallBlock.hashCode()) * 31
                + clirNumberBlock.hashCode()) * 31 + unknownNumberBlock.hashCode()) * 31
                + blockPrefixNumbers.hashCode()) * 31 + batteryOptimization.hashCode()) * 31
                + notificationAccess.hashCode()) * 31 + locationInfoConsent.hashCode()) * 31
                + deniedOptionalPermissions.hashCode()) * 31 + blockPatternNumbers.hashCode()) * 31
                + Boolean.hashCode(messageDetectAlert)) * 31 + Boolean.hashCode(safetyServiceDetect);
    }

    /**
     * The three caller UI modes each carry a Korean display label, which toString prints through
     * getRepresentName.
     */
    public enum CallerUiType {
        /**
         * DEFAULT can only come from the full-argument constructor; the no-argument constructor
         * picks between POP_UP and OEM.
         */
        DEFAULT("기본전화"),
        POP_UP("알림창"),
        OEM("OEM");

        /**
         * Wraps values() once, at class initialization, in a Kotlin EnumEntries list. getEntries
         * returns that same list on every call.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        /**
         * The label is set once by the enum constructor and never changes.
         */
        private final String representName;

        CallerUiType(String representName) {
            this.representName = representName;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final String getRepresentName() {
            return representName;
        }
    }

    /**
     * A two-state value used by every switch field. toString prints it through name(), so the text
     * is exactly ON or OFF.
     */
    public enum SwitchValueType {
        ON,
        OFF;

        /**
         * Uses the same EnumEntries pattern as CallerUiType: built once from values() and returned
         * unchanged by getEntries.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
