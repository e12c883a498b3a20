/*
 * Keeps the monthly subscription flag and a subscription state enum in the app's shared
 * preferences, behind one singleton. The preference wrapper is looked up once through a Hilt entry
 * point when the class is first loaded, and every read and write goes through it. Reads never
 * throw to the caller: a missing or unreadable flag gives false, and an unknown or missing state
 * name gives NONE. Each setter stores under the key that its getter reads.
 */
package com.melvevex.whowho.inapp;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.common.SubscriptionState;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.di.entrypoint.PreferenceInterface;
import com.melvevex.whowho.extension.ExtKt;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;


import kotlin.jvm.internal.Intrinsics;

public final class InAppRepository {
    /**
     * Only instance; the private constructor keeps others from being made.
     */
    public final static InAppRepository INSTANCE = new InAppRepository();
    /**
     * Resolved from the application context during static initialization, so the application
     * instance must already exist when this class is first touched.
     */
    private final static PreferenceInterface preferenceInterface = EntryPointAccessors.fromApplication(WhoWhoApp.Companion.getInstance().getApplicationContext(), PreferenceInterface.class);
    /**
     * Shared by all four accessors.
     */
    private final static AppSharedPreferences prefs = preferenceInterface.getAppSharedPreference();
    
    private InAppRepository() {
    }
    
    // Typed preference read for a Boolean; only the branch matching the requested type applies.
    public final boolean getSubscription() {
        // Starts as the default false; because it is a Boolean object, the instanceof checks in
        // the other branches give null or -1 defaults.
        Object value = Boolean.FALSE;
        Object result;
        if (Intrinsics.areEqual(Boolean.class, String.class)) {
            try {
                Object stored = prefs.getSharedPreferences()
                        .getString("MONTH_SUBSCRIOTION", value instanceof String ? (String) value : null);
                value = stored instanceof Boolean ? (Boolean) stored : null;
            } catch (Throwable th) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Integer.class)) {
            try {
                SharedPreferences sharedPreferences = prefs.getSharedPreferences();
                Integer defaultInt = value instanceof Integer ? (Integer) value : null;
                Object stored = sharedPreferences.getInt("MONTH_SUBSCRIOTION",
                        defaultInt != null ? defaultInt.intValue() : -1);
                value = stored instanceof Boolean ? (Boolean) stored : null;
            } catch (Throwable th) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Long.class)) {
            try {
                SharedPreferences sharedPreferences = prefs.getSharedPreferences();
                Long defaultLong = value instanceof Long ? (Long) value : null;
                Object stored = sharedPreferences.getLong("MONTH_SUBSCRIOTION",
                        defaultLong != null ? defaultLong.longValue() : -1L);
                value = stored instanceof Boolean ? (Boolean) stored : null;
            } catch (Throwable th) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Float.class)) {
            try {
                SharedPreferences sharedPreferences = prefs.getSharedPreferences();
                Float defaultFloat = value instanceof Float ? (Float) value : null;
                Object stored = sharedPreferences.getFloat("MONTH_SUBSCRIOTION",
                        defaultFloat != null ? defaultFloat.floatValue() : -1.0F);
                value = stored instanceof Boolean ? (Boolean) stored : null;
            } catch (Throwable th) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Boolean.class)) {
            try {
                // A stored non-boolean value under this key makes getBoolean throw; the failure is
                // caught and the default false stands.
                value = prefs.getSharedPreferences().getBoolean("MONTH_SUBSCRIOTION", false);
            } catch (Throwable th) {
                // A failed read keeps the previous value.
            }
        } else if (Intrinsics.areEqual(Boolean.class, Set.class)) {
            try {
                Object stored = prefs.getSharedPreferences()
                        .getStringSet("MONTH_SUBSCRIOTION", value instanceof Set ? (Set) value : null);
                value = stored instanceof Boolean ? (Boolean) stored : null;
            } catch (Throwable th) {
                // A failed read keeps the previous value.
            }
        } else {
            try {
                // Reads the flag as a JSON string, so a missing key leaves the default false in
                // place.
                String json = prefs.getSharedPreferences().getString("MONTH_SUBSCRIOTION", null);
                if (json != null) {
                    // Gson turns text such as "true" into Boolean.TRUE; a null result keeps the
                    // default.
                    Object parsed = new Gson().fromJson(json, Boolean.class);
                    if (parsed != null) {
                        value = parsed;
                    }
                }
            } catch (Exception e) {
                // A string that Gson cannot parse is logged and then removed, so later reads do
                // not fail on it again.
                ExtKt.logError("Json parsing failed. Remove data for " + "MONTH_SUBSCRIOTION" + ".", "WhoWho");
                prefs.set("MONTH_SUBSCRIOTION", null);
                // Becomes null here and is turned into false when the method returns.
                value = null;
            } catch (Throwable th) {
            }
        }
        // A null value, from a removed entry or a stored object that is not a Boolean, ends up as
        // false.
        Boolean subscribed = (Boolean) value;
        return subscribed != null ? subscribed.booleanValue() : false;
    }
    
    public final void setSubscription(boolean enable) {
        // Written under the key that getSubscription reads, so setSubscription(true) followed by
        // getSubscription() returns true.
        prefs.set("MONTH_SUBSCRIOTION", Boolean.valueOf(enable));
    }
    
    public final SubscriptionState getSubscriptionState() {
        // The stored name, which may be null or not match any constant.
        String subscriptionState = prefs.getSubscriptionState();
        Object fallback = SubscriptionState.NONE;
        Object result;
        try {
            // The lookup is exact and case-sensitive: a null name or an unmatched one such as
            // "none" throws, and the catch turns that into NONE.
            result = Enum.valueOf(SubscriptionState.class, subscriptionState);
        } catch (Throwable th) {
            result = fallback;
        }
        // Only a successful lookup is returned as the enum.
        return (SubscriptionState) result;
    }
    
    public final void setSubscriptionState(SubscriptionState state) {
        // Stores name() so that Enum.valueOf can restore it; renaming a constant makes earlier
        // saved values read back as NONE.
        prefs.set("SUBSCRIPTION_STATE", state.name());
    }
}
