/*
 * Records which screens a user passes through in the sign-up flow each time one of these fragments
 * attaches, and reports that trail. onAttach walks the journey types given to the constructor. For
 * SIGNUP it reads the BOOLEAN_SIGNUP_JOURNEY_CHECK flag, which counts as true when absent, and if
 * the flag is set it appends the screen label to the underscore-joined SIGNUP_JOURNEY_PATH
 * preference. After each journey type, whatever its kind, the stored path is read back and sent to
 * AnalyticsLogger.logJourney. At the end the path and its length go to the info log. All of this
 * state lives in the shared preferences reached through PreferenceHolder, so every subclass screen
 * extends the same trail.
 */
package com.melvevex.whowho.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ExtKt;

import java.util.Set;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.PreferenceHolder;
import one.adconnection.sdk.internal.SafeValuesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Base for fragments bound through a data-binding class T. A subclass supplies its screen label
 * and journey types through the constructor, and the journey bookkeeping runs inside onAttach, so
 * a subclass that overrides onAttach gets it when it calls super.
 */
public abstract class BaseJourneyLogFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    /**
     * Label of this screen. It is the token appended to SIGNUP_JOURNEY_PATH, and also the
     * substring checked so that the same screen is not recorded twice.
     */
    private final String journeyLog;

    /**
     * Journey kinds this screen belongs to. Each entry causes one pass of the loop in onAttach and
     * so one logJourney call, but only SIGNUP changes stored state. A null entry would make the
     * enum switch throw a NullPointerException.
     */
    private final JourneyType[] journeyType;

    /**
     * The array is stored as given, with no copy, and both values are read only in onAttach;
     * changing the array contents after construction changes what later attaches record.
     */
    public BaseJourneyLogFragment(
                @NotNull String journeyLog,
                @NotNull JourneyType[] journeyType) {
        super();
        this.journeyLog = journeyLog;
        this.journeyType = journeyType;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(@NotNull Context context) {
        // A null context throws here, before the base class attach runs.
        Intrinsics.checkNotNullParameter(context, "context");
        // The base attach runs before any preference access, as Fragment requires of an overriding
        // onAttach.
        super.onAttach(context);
        // With an empty array the loop body never runs and nothing reaches logJourney, but the
        // info log after the loop still runs.
        for (JourneyType journeyType : journeyType) {
            // SIGNUP is the only kind with work of its own; every other kind falls to default and
            // only reaches the analytics call after the switch.
            switch (journeyType) {
                case SIGNUP: {
                    // Reads the sign-up check flag from the shared preferences. parsedCheck starts
                    // as the preferences object and is only reassigned in the JSON-parsing arm of
                    // the chain below.
                    AppSharedPreferences checkPreferences = PreferenceHolder.getAppSharedPreferences();
                    Object parsedCheck = checkPreferences;
                    // TRUE is the default: a missing flag means the screen is recorded in the
                    // path.
                    Object signupCheck = Boolean.TRUE;
                    // The chain below picks a reader by comparing the requested type, Boolean,
                    // with each preference type in turn. The comparisons are between fixed
                    // classes, so for Boolean the arm that calls getBoolean is the one that
                    // matches.
                    boolean isStringType = Intrinsics.areEqual(Boolean.class, String.class);
                    if (isStringType) {
                        try {
                            String string = checkPreferences.getSharedPreferences()
                                    .getString("BOOLEAN_SIGNUP_JOURNEY_CHECK",
                                    signupCheck instanceof String ? (String) signupCheck : null);
                            if (!((Object) string instanceof Boolean)) {
                                string = null;
                            }
                            signupCheck = (Boolean) (Object) string;
                        } catch (Throwable e) {
                            // A failed read keeps the default.
                        }
                    } else if (!Intrinsics.areEqual(Boolean.class, Integer.class)) {
                        if (Intrinsics.areEqual(Boolean.class, Long.class)) {
                            try {
                                SharedPreferences sharedPreferences = checkPreferences.getSharedPreferences();
                                Long defaultLong;
                                if (signupCheck instanceof Long) {
                                    defaultLong = (Long) signupCheck;
                                } else {
                                    defaultLong = null;
                                }
                                Long storedLong = sharedPreferences.getLong("BOOLEAN_SIGNUP_JOURNEY_CHECK",
                                        defaultLong != null ? defaultLong.longValue() : -1L);
                                if (!((Object) storedLong instanceof Boolean)) {
                                    storedLong = null;
                                }
                                signupCheck = (Boolean) (Object) storedLong;
                            } catch (Throwable e) {
                                // A failed read keeps the default.
                            }
                        } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
                            try {
                                SharedPreferences sharedPreferences = checkPreferences.getSharedPreferences();
                                Float defaultFloat;
                                if (signupCheck instanceof Float) {
                                    defaultFloat = (Float) signupCheck;
                                } else {
                                    defaultFloat = null;
                                }
                                Float storedFloat = sharedPreferences.getFloat("BOOLEAN_SIGNUP_JOURNEY_CHECK",
                                        defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                                if (!((Object) storedFloat instanceof Boolean)) {
                                    storedFloat = null;
                                }
                                signupCheck = (Boolean) (Object) storedFloat;
                            } catch (Throwable e) {
                                // A failed read keeps the default.
                            }
                        } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
                            try {
                                // The default passed is signupCheck != null, which is true because
                                // signupCheck still holds TRUE. If the key holds a value that is
                                // not a boolean, SharedPreferences throws ClassCastException, the
                                // catch below swallows it, and TRUE is kept.
                                signupCheck = checkPreferences.getSharedPreferences()
                                        .getBoolean("BOOLEAN_SIGNUP_JOURNEY_CHECK", signupCheck != null);
                            } catch (Throwable e) {
                                // A failed read keeps the default.
                            }
                        } else if (!Intrinsics.areEqual(Boolean.class, Set.class)) {
                            try {
                                String string = checkPreferences.getSharedPreferences()
                                        .getString("BOOLEAN_SIGNUP_JOURNEY_CHECK", null);
                                if (string != null) {
                                    parsedCheck = new Gson().fromJson(string, Boolean.class);
                                    if (parsedCheck == null) {
                                        parsedCheck = signupCheck;
                                    }
                                } else {
                                    parsedCheck = signupCheck;
                                }
                            } catch (Exception e) {
                                ExtKt.logError(new StringBuilder().append("Json parsing failed. Remove data for ")
                                        .append("BOOLEAN_SIGNUP_JOURNEY_CHECK").append(".").toString(), "WhoWho");
                                checkPreferences.set("BOOLEAN_SIGNUP_JOURNEY_CHECK", null);
                                parsedCheck = null;
                            } catch (Throwable e) {
                                parsedCheck = signupCheck;
                            }
                            signupCheck = parsedCheck;
                        } else {
                            try {
                                Set<String> stringSet = checkPreferences.getSharedPreferences()
                                        .getStringSet("BOOLEAN_SIGNUP_JOURNEY_CHECK",
                                        signupCheck instanceof Set ? (Set) signupCheck : null);
                                if (!((Object) stringSet instanceof Boolean)) {
                                    stringSet = null;
                                }
                                signupCheck = (Boolean) (Object) stringSet;
                            } catch (Throwable e) {
                                // A failed read keeps the default.
                            }
                        }
                    } else {
                        try {
                            SharedPreferences sharedPreferences = checkPreferences.getSharedPreferences();
                            Integer defaultInt;
                            if (signupCheck instanceof Integer) {
                                defaultInt = (Integer) signupCheck;
                            } else {
                                defaultInt = null;
                            }
                            Integer storedInt = sharedPreferences.getInt("BOOLEAN_SIGNUP_JOURNEY_CHECK",
                                    defaultInt != null ? defaultInt.intValue() : -1);
                            if (!((Object) storedInt instanceof Boolean)) {
                                storedInt = null;
                            }
                            signupCheck = (Boolean) (Object) storedInt;
                        } catch (Throwable e) {
                            // A failed read keeps the default.
                        }
                    }
                    // A null flag counts as true. A stored false skips the path update, but the
                    // loop still sends the existing path to analytics below.
                    if (SafeValuesKt.booleanOrDefault((Boolean) signupCheck, true)) {
                        // Reads the current path with the same chain shape, this time keyed on
                        // String. Its first comparison matches, so getString with default "" is
                        // the read that runs.
                        AppSharedPreferences pathPreferences = PreferenceHolder.getAppSharedPreferences();
                        Object pathValue = pathPreferences;
                        if (Intrinsics.areEqual(String.class, String.class)) {
                            try {
                                String string = pathPreferences.getSharedPreferences()
                                        .getString("SIGNUP_JOURNEY_PATH", "");
                                // getString returns either a String or null, so this test is false
                                // only for null, and that null becomes "" in stringOrDefault
                                // below.
                                if (!(string instanceof String)) {
                                    string = null;
                                }
                                pathValue = string;
                            } catch (Throwable e) {
                                // A failed read falls back to the default.
                                pathValue = "";
                            }
                        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
                            try {
                                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                                Integer defaultInt;
                                if ((Object) "" instanceof Integer) {
                                    defaultInt = (Integer) (Object) "";
                                } else {
                                    defaultInt = null;
                                }
                                Integer storedInt = sharedPreferences.getInt("SIGNUP_JOURNEY_PATH",
                                        defaultInt != null ? defaultInt.intValue() : -1);
                                if (!((Object) storedInt instanceof String)) {
                                    storedInt = null;
                                }
                                pathValue = (String) (Object) storedInt;
                            } catch (Throwable e) {
                                // A failed read falls back to the default.
                                pathValue = "";
                            }
                        } else if (Intrinsics.areEqual(String.class, Long.class)) {
                            try {
                                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                                Long defaultLong;
                                if ((Object) "" instanceof Long) {
                                    defaultLong = (Long) (Object) "";
                                } else {
                                    defaultLong = null;
                                }
                                Long storedLong = sharedPreferences.getLong("SIGNUP_JOURNEY_PATH",
                                        defaultLong != null ? defaultLong.longValue() : -1L);
                                if (!((Object) storedLong instanceof String)) {
                                    storedLong = null;
                                }
                                pathValue = (String) (Object) storedLong;
                            } catch (Throwable e) {
                                // A failed read falls back to the default.
                                pathValue = "";
                            }
                        } else if (Intrinsics.areEqual(String.class, Float.class)) {
                            try {
                                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                                Float defaultFloat;
                                if ((Object) "" instanceof Float) {
                                    defaultFloat = (Float) (Object) "";
                                } else {
                                    defaultFloat = null;
                                }
                                Float storedFloat = sharedPreferences.getFloat("SIGNUP_JOURNEY_PATH",
                                        defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                                if (!((Object) storedFloat instanceof String)) {
                                    storedFloat = null;
                                }
                                pathValue = (String) (Object) storedFloat;
                            } catch (Throwable e) {
                                // A failed read falls back to the default.
                                pathValue = "";
                            }
                        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
                            try {
                                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                                Boolean defaultBoolean;
                                if ((Object) "" instanceof Boolean) {
                                    defaultBoolean = (Boolean) (Object) "";
                                } else {
                                    defaultBoolean = null;
                                }
                                Boolean storedBoolean = sharedPreferences.getBoolean("SIGNUP_JOURNEY_PATH",
                                        defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                                if (!((Object) storedBoolean instanceof String)) {
                                    storedBoolean = null;
                                }
                                pathValue = (String) (Object) storedBoolean;
                            } catch (Throwable e) {
                                // A failed read falls back to the default.
                                pathValue = "";
                            }
                        } else if (Intrinsics.areEqual(String.class, Set.class)) {
                            try {
                                Set<String> stringSet = pathPreferences.getSharedPreferences()
                                        .getStringSet("SIGNUP_JOURNEY_PATH",
                                        (Object) "" instanceof Set ? (Set) (Object) "" : null);
                                if (!((Object) stringSet instanceof String)) {
                                    stringSet = null;
                                }
                                pathValue = (String) (Object) stringSet;
                            } catch (Throwable e) {
                                // A failed read falls back to the default.
                                pathValue = "";
                            }
                        } else {
                            try {
                                String string = pathPreferences.getSharedPreferences()
                                        .getString("SIGNUP_JOURNEY_PATH", null);
                                if (string != null) {
                                    pathValue = new Gson().fromJson(string, String.class);
                                    if (pathValue == null) {
                                        pathValue = "";
                                    }
                                } else {
                                    pathValue = "";
                                }
                            } catch (Exception e) {
                                ExtKt.logError(new StringBuilder().append("Json parsing failed. Remove data for ")
                                        .append("SIGNUP_JOURNEY_PATH").append(".").toString(), "WhoWho");
                                pathPreferences.set("SIGNUP_JOURNEY_PATH", null);
                                pathValue = null;
                            } catch (Throwable e) {
                                pathValue = "";
                            }
                        }
                        // A null value or a failed read becomes "", which is the state of a trail
                        // with nothing recorded yet.
                        String journeyPath = SafeValuesKt.stringOrDefault((String) pathValue, "");
                        // Append this screen to the stored path unless it is already recorded
                        if ((journeyPath.length() > 0 ? 1 : 0) == 0
                                || !StringsKt.contains(journeyPath, journeyLog, false)) {
                            // An empty path stores the label alone, so the trail never starts with
                            // an underscore. Otherwise labels are joined with "_"; for example,
                            // "home" plus "terms" gives "home_terms".
                            if ((journeyPath.length() == 0 ? 1 : 0) != 0) {
                                PreferenceHolder.getAppSharedPreferences().set("SIGNUP_JOURNEY_PATH", journeyLog);
                            } else {
                                PreferenceHolder.getAppSharedPreferences().set("SIGNUP_JOURNEY_PATH",
                                        journeyPath + "_" + journeyLog);
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Runs after the switch for every journey type, SIGNUP or not. The path is read again
            // here because journeyPath exists only inside the SIGNUP case.
            AppSharedPreferences currentPreferences = PreferenceHolder.getAppSharedPreferences();
            // currentPath starts as the preferences object, but the getString arm below replaces
            // it in both its try and its catch before the cast.
            Object currentPath = currentPreferences;
            if (Intrinsics.areEqual(String.class, String.class)) {
                try {
                    // A missing key yields "". A value that is not a string throws
                    // ClassCastException, and the catch below also turns that into "".
                    String string = currentPreferences.getSharedPreferences().getString("SIGNUP_JOURNEY_PATH", "");
                    currentPath = !(string instanceof String) ? null : string;
                } catch (Throwable e) {
                    // A failed read falls back to the default.
                    currentPath = "";
                }
            } else if (Intrinsics.areEqual(String.class, Integer.class)) {
                try {
                    SharedPreferences sharedPreferences = currentPreferences.getSharedPreferences();
                    Integer defaultInt;
                    if ((Object) "" instanceof Integer) {
                        defaultInt = (Integer) (Object) "";
                    } else {
                        defaultInt = null;
                    }
                    Integer storedInt = sharedPreferences.getInt("SIGNUP_JOURNEY_PATH",
                            defaultInt != null ? defaultInt.intValue() : -1);
                    currentPath = (String) (Object) (!((Object) storedInt instanceof String)
                            ? null : storedInt);
                } catch (Throwable e) {
                    // A failed read falls back to the default.
                    currentPath = "";
                }
            } else if (Intrinsics.areEqual(String.class, Long.class)) {
                try {
                    SharedPreferences sharedPreferences = currentPreferences.getSharedPreferences();
                    Long defaultLong;
                    if ((Object) "" instanceof Long) {
                        defaultLong = (Long) (Object) "";
                    } else {
                        defaultLong = null;
                    }
                    Long storedLong = sharedPreferences.getLong("SIGNUP_JOURNEY_PATH",
                            defaultLong != null ? defaultLong.longValue() : -1L);
                    currentPath = (String) (Object) (!((Object) storedLong instanceof String)
                            ? null : storedLong);
                } catch (Throwable e) {
                    // A failed read falls back to the default.
                    currentPath = "";
                }
            } else if (Intrinsics.areEqual(String.class, Float.class)) {
                try {
                    SharedPreferences sharedPreferences = currentPreferences.getSharedPreferences();
                    Float defaultFloat;
                    if ((Object) "" instanceof Float) {
                        defaultFloat = (Float) (Object) "";
                    } else {
                        defaultFloat = null;
                    }
                    Float storedFloat = sharedPreferences.getFloat("SIGNUP_JOURNEY_PATH",
                            defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                    currentPath = (String) (Object) (!((Object) storedFloat instanceof String)
                            ? null : storedFloat);
                } catch (Throwable e) {
                    // A failed read falls back to the default.
                    currentPath = "";
                }
            } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
                try {
                    SharedPreferences sharedPreferences = currentPreferences.getSharedPreferences();
                    Boolean defaultBoolean;
                    if ((Object) "" instanceof Boolean) {
                        defaultBoolean = (Boolean) (Object) "";
                    } else {
                        defaultBoolean = null;
                    }
                    Boolean storedBoolean = sharedPreferences.getBoolean("SIGNUP_JOURNEY_PATH",
                            defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                    currentPath = (String) (Object) (!((Object) storedBoolean instanceof String)
                            ? null : storedBoolean);
                } catch (Throwable e) {
                    // A failed read falls back to the default.
                    currentPath = "";
                }
            } else if (!Intrinsics.areEqual(String.class, Set.class)) {
                try {
                    String string = currentPreferences.getSharedPreferences().getString("SIGNUP_JOURNEY_PATH", null);
                    if (string != null) {
                        currentPath = new Gson().fromJson(string, String.class);
                        if (currentPath == null) {
                            currentPath = "";
                        }
                    } else {
                        currentPath = "";
                    }
                } catch (Exception e) {
                    ExtKt.logError(new StringBuilder().append("Json parsing failed. Remove data for ")
                            .append("SIGNUP_JOURNEY_PATH").append(".").toString(), "WhoWho");
                    currentPreferences.set("SIGNUP_JOURNEY_PATH", null);
                    currentPath = null;
                } catch (Throwable e) {
                    currentPath = "";
                }
            } else {
                try {
                    Set<String> stringSet = currentPreferences.getSharedPreferences()
                            .getStringSet("SIGNUP_JOURNEY_PATH", (Object) "" instanceof Set ? (Set) (Object) "" : null);
                    currentPath = (String) (Object) (!((Object) stringSet instanceof String)
                            ? null : stringSet);
                } catch (Throwable e) {
                    // A failed read falls back to the default.
                    currentPath = "";
                }
            }
            // One analytics call is made per journey-type entry. If SIGNUP appears twice, two
            // calls are made, and on the second pass the substring test stops a repeat append once
            // the first one is stored.
            AnalyticsLogger.logJourney(SafeValuesKt.stringOrDefault((String) currentPath, ""));
        }
        // After the loop the path is read once more for the info log, whether or not the loop ran
        // or changed anything.
        AppSharedPreferences pathPreferences = PreferenceHolder.getAppSharedPreferences();
        // As above, pathValue starts as the preferences object and is replaced by the matching
        // getString arm before the cast.
        Object pathValue = pathPreferences;
        if (Intrinsics.areEqual(String.class, String.class)) {
            try {
                // A missing key gives "" and a wrongly typed value falls to the catch. Either way
                // the logged path is never null after stringOrDefault.
                String string = pathPreferences.getSharedPreferences().getString("SIGNUP_JOURNEY_PATH", "");
                pathValue = !(string instanceof String) ? null : string;
            } catch (Throwable e) {
                // A failed read falls back to the default.
                pathValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                Integer defaultInt;
                if ((Object) "" instanceof Integer) {
                    defaultInt = (Integer) (Object) "";
                } else {
                    defaultInt = null;
                }
                Integer storedInt = sharedPreferences.getInt("SIGNUP_JOURNEY_PATH",
                        defaultInt != null ? defaultInt.intValue() : -1);
                pathValue = (String) (Object) (!((Object) storedInt instanceof String)
                        ? null : storedInt);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                pathValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                Long defaultLong;
                if ((Object) "" instanceof Long) {
                    defaultLong = (Long) (Object) "";
                } else {
                    defaultLong = null;
                }
                Long storedLong = sharedPreferences.getLong("SIGNUP_JOURNEY_PATH",
                        defaultLong != null ? defaultLong.longValue() : -1L);
                pathValue = (String) (Object) (!((Object) storedLong instanceof String)
                        ? null : storedLong);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                pathValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                Float defaultFloat;
                if ((Object) "" instanceof Float) {
                    defaultFloat = (Float) (Object) "";
                } else {
                    defaultFloat = null;
                }
                Float storedFloat = sharedPreferences.getFloat("SIGNUP_JOURNEY_PATH",
                        defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                pathValue = (String) (Object) (!((Object) storedFloat instanceof String)
                        ? null : storedFloat);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                pathValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = pathPreferences.getSharedPreferences();
                Boolean defaultBoolean;
                if ((Object) "" instanceof Boolean) {
                    defaultBoolean = (Boolean) (Object) "";
                } else {
                    defaultBoolean = null;
                }
                Boolean storedBoolean = sharedPreferences.getBoolean("SIGNUP_JOURNEY_PATH",
                        defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                pathValue = (String) (Object) (!((Object) storedBoolean instanceof String)
                        ? null : storedBoolean);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                pathValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Set.class)) {
            try {
                Set<String> stringSet = pathPreferences.getSharedPreferences()
                        .getStringSet("SIGNUP_JOURNEY_PATH", (Object) "" instanceof Set ? (Set) (Object) "" : null);
                pathValue = (String) (Object) (!((Object) stringSet instanceof String)
                        ? null : stringSet);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                pathValue = "";
            }
        } else {
            try {
                String string = pathPreferences.getSharedPreferences().getString("SIGNUP_JOURNEY_PATH", null);
                if (string != null) {
                    pathValue = new Gson().fromJson(string, String.class);
                    if (pathValue == null) {
                        pathValue = "";
                    }
                } else {
                    pathValue = "";
                }
            } catch (Exception e) {
                ExtKt.logError(new StringBuilder().append("Json parsing failed. Remove data for ")
                        .append("SIGNUP_JOURNEY_PATH").append(".").toString(), "WhoWho");
                pathPreferences.set("SIGNUP_JOURNEY_PATH", null);
                pathValue = null;
            } catch (Throwable e) {
                pathValue = "";
            }
        }
        // For example, a stored value of "home_terms" gives journeyPath "home_terms", and a
        // missing key gives "".
        String journeyPath = SafeValuesKt.stringOrDefault((String) pathValue, "");
        // The same key is read a second time, and only the length of this second read is used in
        // the log. With "home_terms" stored, that length is 10.
        AppSharedPreferences lengthPreferences = PreferenceHolder.getAppSharedPreferences();
        // lengthValue follows the same pattern: it starts as the preferences object and the
        // getString arm replaces it before the cast.
        Object lengthValue = lengthPreferences;
        if (Intrinsics.areEqual(String.class, String.class)) {
            try {
                // A null, a missing key or a failed read all end as "", which gives a logged
                // length of 0.
                String string = lengthPreferences.getSharedPreferences().getString("SIGNUP_JOURNEY_PATH", "");
                lengthValue = !(string instanceof String) ? null : string;
            } catch (Throwable e) {
                // A failed read falls back to the default.
                lengthValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = lengthPreferences.getSharedPreferences();
                Integer defaultInt;
                if ((Object) "" instanceof Integer) {
                    defaultInt = (Integer) (Object) "";
                } else {
                    defaultInt = null;
                }
                Integer storedInt = sharedPreferences.getInt("SIGNUP_JOURNEY_PATH",
                        defaultInt != null ? defaultInt.intValue() : -1);
                lengthValue = (String) (Object) (!((Object) storedInt instanceof String)
                        ? null : storedInt);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                lengthValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = lengthPreferences.getSharedPreferences();
                Long defaultLong;
                if ((Object) "" instanceof Long) {
                    defaultLong = (Long) (Object) "";
                } else {
                    defaultLong = null;
                }
                Long storedLong = sharedPreferences.getLong("SIGNUP_JOURNEY_PATH",
                        defaultLong != null ? defaultLong.longValue() : -1L);
                lengthValue = (String) (Object) (!((Object) storedLong instanceof String)
                        ? null : storedLong);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                lengthValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = lengthPreferences.getSharedPreferences();
                Float defaultFloat;
                if ((Object) "" instanceof Float) {
                    defaultFloat = (Float) (Object) "";
                } else {
                    defaultFloat = null;
                }
                Float storedFloat = sharedPreferences.getFloat("SIGNUP_JOURNEY_PATH",
                        defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                lengthValue = (String) (Object) (!((Object) storedFloat instanceof String)
                        ? null : storedFloat);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                lengthValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
            try {
                SharedPreferences sharedPreferences = lengthPreferences.getSharedPreferences();
                Boolean defaultBoolean;
                if ((Object) "" instanceof Boolean) {
                    defaultBoolean = (Boolean) (Object) "";
                } else {
                    defaultBoolean = null;
                }
                Boolean storedBoolean = sharedPreferences.getBoolean("SIGNUP_JOURNEY_PATH",
                        defaultBoolean != null ? defaultBoolean.booleanValue() : false);
                lengthValue = (String) (Object) (!((Object) storedBoolean instanceof String)
                        ? null : storedBoolean);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                lengthValue = "";
            }
        } else if (Intrinsics.areEqual(String.class, Set.class)) {
            try {
                Set<String> stringSet = lengthPreferences.getSharedPreferences()
                        .getStringSet("SIGNUP_JOURNEY_PATH", (Object) "" instanceof Set ? (Set) (Object) "" : null);
                lengthValue = (String) (Object) (!((Object) stringSet instanceof String)
                        ? null : stringSet);
            } catch (Throwable e) {
                // A failed read falls back to the default.
                lengthValue = "";
            }
        } else {
            try {
                String string = lengthPreferences.getSharedPreferences().getString("SIGNUP_JOURNEY_PATH", null);
                if (string != null) {
                    lengthValue = new Gson().fromJson(string, String.class);
                    if (lengthValue == null) {
                        lengthValue = "";
                    }
                } else {
                    lengthValue = "";
                }
            } catch (Exception e) {
                ExtKt.logError(new StringBuilder().append("Json parsing failed. Remove data for ")
                        .append("SIGNUP_JOURNEY_PATH").append(".").toString(), "WhoWho");
                lengthPreferences.set("SIGNUP_JOURNEY_PATH", null);
                lengthValue = null;
            } catch (Throwable e) {
                lengthValue = "";
            }
        }
        // Writes one info line, tagged "userJourney", holding the path from the first read and the
        // length from the second read. An empty trail logs an empty path and a length of 0.
        ExtKt.logInfo("이동 화면 정보 확인 [screen IN] : " + journeyPath + ", 길이 : "
                + SafeValuesKt.stringOrDefault((String) lengthValue, "").length(), "userJourney");
    }
}
