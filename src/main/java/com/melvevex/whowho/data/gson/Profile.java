/*
 * Holds a user's profile as exchanged through Gson, together with a CommonParam of device and app
 * details that the constructor gathers each time an instance is made. Besides plain accessors,
 * three methods derive service-period figures from the enlistDate and dischargeDate text. All
 * three read that text in yyyy.MM.dd form and compare it with the current clock: getDischargeMap
 * builds a map of display text and day counts, getMilitaryPeriodPercent an unclamped elapsed
 * percentage, and getRemainingDay the days left. Nothing is cached, so each call reflects the time
 * of the call and the dates set at that moment.
 */
package com.melvevex.whowho.data.gson;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.melvevex.whowho.WhoWhoApp;
import com.melvevex.whowho.data.dto.CommonParam;
import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.extension.ContextKt;
import com.melvevex.whowho.extension.ExtKt;
import com.melvevex.whowho.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import kotlin.text.StringsKt;

import one.adconnection.sdk.internal.PreferenceHolder;
import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    @SerializedName("bizImgThumbUrl")
    private String bizImgThumbUrl;
    @SerializedName("bizImgUrl")
    private String bizImgUrl;

    @SerializedName("commonParam")
    private CommonParam commonParam;

    /**
     * Expected as yyyy.MM.dd text, since getDischargeMap, getMilitaryPeriodPercent and
     * getRemainingDay all parse it that way; the same holds for enlistDate.
     */
    @SerializedName("dischargeDate")
    private String dischargeDate;

    @SerializedName("enlistDate")
    private String enlistDate;

    @SerializedName("fileUrl")
    private String fileUrl;

    @SerializedName("imgThumbUrl")
    private String imgThumbUrl;

    @SerializedName("imgUrl")
    private String imgUrl;

    @SerializedName("profile")
    private String profile;

    @SerializedName("ret")
    private int ret;

    @SerializedName("isSoldier")
    private String isSoldier;

    @SerializedName("soldierDivision")
    private String soldierDivision;

    @SerializedName("soldierDivisionCode")
    private String soldierDivisionCode;

    @SerializedName("status")
    private int status;

    @SerializedName("thumbUrl")
    private String thumbUrl;

    @SerializedName("userId")
    private String userId;

    @SerializedName("userPh")
    private String userPh;

    /**
     * Gson runs this no-arg constructor when it deserializes, so fields missing from the JSON keep
     * the defaults set here and commonParam is rebuilt from the current device rather than left
     * null.
     */
    public Profile() {
        String RELEASE = Build.VERSION.RELEASE;
        String appVersion = "L" + ContextKt.getAppVersion(WhoWhoApp.Companion.getInstance());
        String MODEL = Build.MODEL;
        // Each preference read falls back to its default when the key is absent or the read fails:
        // the country value falls back to "82" and the ADID to the empty string.
        this.commonParam = new CommonParam(
            RELEASE,
            appVersion,
            MODEL,
            readPreferenceString(PreferenceHolder.getAppSharedPreferences(), "SPU_K_COUNTRY", "82"),

            ContextKt.getCarrierName(WhoWhoApp.Companion.getInstance()),
            "LG",
            Utils.INSTANCE.getUuid(),
            ContextKt.getScreenWidth(WhoWhoApp.Companion.getInstance()),
            ContextKt.getScreenHeight(WhoWhoApp.Companion.getInstance()),
            ContextKt.getDpi(WhoWhoApp.Companion.getInstance()),
            Utils.INSTANCE.getAppLanguage(),
            ContextKt.getVisibleWidth(WhoWhoApp.Companion.getInstance()),
            ContextKt.getVisibleHeight(WhoWhoApp.Companion.getInstance()),
            readPreferenceString(PreferenceHolder.getAppSharedPreferences(), "SPU_ADID", "")
        );
        // ret starts at -1 and the listed string fields at empty text, while the image URL fields
        // and bizImg fields stay null and status stays 0, so callers should null-check those.
        this.ret = -1;
        this.userId = "";
        this.userPh = "";
        this.profile = "";
        this.fileUrl = "";
        this.thumbUrl = "";
        this.isSoldier = "";
        this.enlistDate = "";
        this.dischargeDate = "";
        this.soldierDivision = "";
        this.soldierDivisionCode = "";
    }

    // Reads a stored String preference; read failures yield the default value.
    private static String readPreferenceString(AppSharedPreferences preferences, String key, String defaultValue) {
        Object value;
        if (Intrinsics.areEqual(String.class, String.class)) {
            try {
                // Reading with a null default lets an absent key reach the defaultValue fallback
                // at the end instead of returning a placeholder.
                String string = preferences.getSharedPreferences().getString(key, null);
                value = !(string instanceof String) ? null : string;
            } catch (Throwable e) {
                value = null;
            }
        } else if (Intrinsics.areEqual(String.class, Integer.class)) {
            try {
                Integer integer = preferences.getSharedPreferences().getInt(key, -1);
                value = (String) (Object) (!((Object) integer instanceof String) ? null : integer);
            } catch (Throwable e) {
                value = null;
            }
        } else if (Intrinsics.areEqual(String.class, Long.class)) {
            try {
                Long longValue = preferences.getSharedPreferences().getLong(key, -1L);
                value = (String) (Object) (!((Object) longValue instanceof String) ? null : longValue);
            } catch (Throwable e) {
                value = null;
            }
        } else if (Intrinsics.areEqual(String.class, Float.class)) {
            try {
                Float floatValue = preferences.getSharedPreferences().getFloat(key, -1.0F);
                value = (String) (Object) (!((Object) floatValue instanceof String) ? null : floatValue);
            } catch (Throwable e) {
                value = null;
            }
        } else if (Intrinsics.areEqual(String.class, Boolean.class)) {
            try {
                Boolean booleanValue = preferences.getSharedPreferences().getBoolean(key, false);
                value = (String) (Object) (!((Object) booleanValue instanceof String) ? null : booleanValue);
            } catch (Throwable e) {
                value = null;
            }
        } else if (Intrinsics.areEqual(String.class, Set.class)) {
            try {
                Set<String> stringSet = preferences.getSharedPreferences().getStringSet(key, null);
                value = (String) (Object) (!((Object) stringSet instanceof String) ? null : stringSet);
            } catch (Throwable e) {
                value = null;
            }
        } else {
            try {
                String string = preferences.getSharedPreferences().getString(key, null);
                if (string != null) {
                    value = new Gson().fromJson(string, String.class);
                } else {
                    value = null;
                }
            } catch (Exception e) {
                ExtKt.logDebug(new StringBuilder().append("Json parsing failed. Remove data for ").append(key)
                        .append(".").toString(), "WhoWho");
                preferences.set(key, null);
                value = null;
            } catch (Throwable e) {
                throw new IllegalArgumentException();
            }
        }
        // Any null result, including an absent key, becomes defaultValue, so the method returns
        // null only when defaultValue itself is null.
        String result = (String) value;
        return result == null ? defaultValue : result;
    }

    public final CommonParam getCommonParam() {
        return this.commonParam;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserPh() {
        return this.userPh;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getRet() {
        return this.ret;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final String getBizImgUrl() {
       return this.bizImgUrl;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final String getBizImgThumbUrl() {
        return this.bizImgThumbUrl;
    }

    public final String getImgThumbUrl() {
        return this.imgThumbUrl;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final String isSoldier() {
        return this.isSoldier;
    }

    public final String getEnlistDate() {
        return this.enlistDate;
    }

    public final String getDischargeDate() {
        return this.dischargeDate;
    }

    public final String getSoldierDivision() {
        return this.soldierDivision;
    }

    public final String getSoldierDivisionCode() {
        return this.soldierDivisionCode;
    }

    /**
     * Returns an empty map when either date is null or blank, null when a date fails to parse, and
     * otherwise five string entries: discharge_text, passed_percent, total_day, passed_day and
     * remain_day. Callers must handle all three shapes.
     */
    public final HashMap<String, String> getDischargeMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        String enlistDateText = this.enlistDate;
        if (enlistDateText != null && !StringsKt.isBlank(enlistDateText)) {
            String dischargeDateText = this.dischargeDate;
            if (dischargeDateText != null && !StringsKt.isBlank(dischargeDateText)) {
                // Appending a zero time parses each date as midnight in the default time zone, so
                // the day counts below come from millisecond differences between midnights.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                String strEnlistDate = this.enlistDate + " 00:00:00";
                String strDischargeDate = this.dischargeDate + " 00:00:00";
                try {
                    Date enlistDate = simpleDateFormat.parse(strEnlistDate);
                    Date dischargeDate = simpleDateFormat.parse(strDischargeDate);

                    long enlistTime = enlistDate.getTime();
                    long dischargeTime = dischargeDate.getTime();
                    long curTime = System.currentTimeMillis();
                    long diffTime = dischargeTime - enlistTime;
                    long enlist_cur_diffTime = curTime - enlistTime;

                    int percent = 100;
                    // This is computed before clamping and divides by diffTime; equal enlist and
                    // discharge dates skip the division, since the branches below never use it then.
                    int diffPercent = diffTime == 0L ? 100 : (int) Math.floor(100 * enlist_cur_diffTime / diffTime);
                    //현재 시간이 전역일시 이후일때 -> 100%로 표기
                    if (dischargeTime <= curTime) {
                        // Once discharge has arrived, elapsed time is set to the whole period, so
                        // accum ends up equal to total, remain is 0, and percent keeps its initial
                        // 100.
                        enlist_cur_diffTime = diffTime;
                    } else if (curTime <= enlistTime) { //현재 시간이 입대일시 이전일때 -> 0%로 표기
                        // Before enlistment nothing has passed, so accum is 0 and remain equals
                        // total.
                        enlist_cur_diffTime = 0L;
                        percent = 0;
                    } else if (diffPercent < 100) {
                        if (diffPercent > 0) {
                            percent = diffPercent;
                        } else {
                            percent = 0;
                        }
                    }
                    // total counts both end days, so a 10-day difference gives 11.
                    int total = (int) (diffTime / 86400000L) + 1;
                    int accum = (int) (enlist_cur_diffTime / 86400000L);
                    // The day in progress counts as passed: 3.5 elapsed days give 3 + 1 = 4 passed
                    // days and 11 - 4 = 7 remaining.
                    if (enlist_cur_diffTime > 0L) accum++;
                    int remain = total - accum;

                    // The partial current day is counted too, so 6.5 days before discharge gives 6
                    // + 1 = 7, and the value is 0 once discharge has arrived.
                    String strDDay = Integer.toString(dischargeTime <= curTime ? 0
                            : (int) ((dischargeTime - curTime) / 86400000L) + 1);
                    String strRemain = Integer.toString(remain);
                    String strTotal = Integer.toString(total);
                    String strAccum = Integer.toString(accum);

                    // The text embeds the raw dischargeDate string and the clamped percent.
                    hashMap.put("discharge_text", "전역일(" + this.dischargeDate + ")까지 D-" + strDDay + "(" + percent + "%)");
                    String strPercent = Integer.toString(percent);
                    hashMap.put("passed_percent", strPercent);
                    hashMap.put("total_day", strTotal);
                    hashMap.put("passed_day", strAccum);
                    hashMap.put("remain_day", strRemain);
                    return hashMap;
                } catch (ParseException pe) {
                    // A parse failure returns null rather than an empty map.
                    return null;
                }
            }
        }
        // Reached only when a date is null or blank.
        return new HashMap<>();
    }

    /**
     * Unlike getDischargeMap the result is not clamped, so it can be below 0 or above 100; equal,
     * missing or unparsable dates give 0.
     */
    public final int getMilitaryPeriodPercent() {
        // Parses the plain dates at midnight in the default time zone, matching getDischargeMap.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String enlistDate = this.enlistDate;
        String dischargeDate = this.dischargeDate;
        int period = 0;
        try {
            // A null date throws NullPointerException here, which the catch below turns into 0.
            Date parse = simpleDateFormat.parse(enlistDate);
            Date parse2 = simpleDateFormat.parse(dischargeDate);
            long time = parse.getTime();
            long time2 = parse2.getTime();
            // Long division truncates toward zero before Math.floor sees the value: 3.5 of 10 days
            // gives 35, and one hour before a 10-day period starts gives 0, not -1.
            period = (int) Math.floor((System.currentTimeMillis() - time) * 100 / (time2 - time));
        } catch (ParseException | NullPointerException | ArithmeticException parseException) {
            // an unparsable, missing or equal date leaves the percentage at 0
        }
        return period;
    }

    public final int getRemainingDay() {
        Date date = new Date(System.currentTimeMillis());
        int remainingDays = 0;
        Date parse;
        try {
            // A null dischargeDate throws NullPointerException here, which is caught and yields 0.
            parse = new SimpleDateFormat("yyyy.MM.dd").parse(this.dischargeDate);
        } catch (ParseException | NullPointerException e) {
            return remainingDays;
        }
        // n is the number of seconds until discharge midnight. Truncating and adding 1 counts the
        // partial current day, so 6.5 days gives 7, and a discharge time not after now gives 0,
        // matching the D-day in getDischargeMap.
        long n = (parse.getTime() - date.getTime()) / 1000;
        if (n > 0L) {
            remainingDays = (int) (n / 86400) + 1;
        }
        return remainingDays;
    }

    public final void setCommonParam(CommonParam commonParam) {
        this.commonParam = commonParam;
    }

    public final void setUserId(String string) {
        this.userId = string;
    }

    public final void setUserPh(String string) {
        this.userPh = string;
    }

    public final void setStatus(int n) {
        this.status = n;
    }

    public final void setRet(int n) {
        this.ret = n;
    }

    public final void setProfile(String string) {
        this.profile = string;
    }

    public final void setBizImgUrl(String string) {
        this.bizImgUrl = string;
    }

    public final void setImgUrl(String string) {
        this.imgUrl = string;
    }

    public final void setFileUrl(String string) {
        this.fileUrl = string;
    }

    public final void setBizImgThumbUrl(String string) {
        this.bizImgThumbUrl = string;
    }

    public final void setImgThumbUrl(String string) {
        this.imgThumbUrl = string;
    }

    public final void setThumbUrl(String string) {
        this.thumbUrl = string;
    }

    /**
     * Sets the isSoldier field, whose getter is isSoldier().
     */
    public final void setSoldier(String string) {
        this.isSoldier = string;
    }

    public final void setEnlistDate(String string) {
        this.enlistDate = string;
    }

    public final void setDischargeDate(String string) {
        this.dischargeDate = string;
    }

    public final void setSoldierDivision(String string) {
        this.soldierDivision = string;
    }

    public final void setSoldierDivisionCode(String string) {
        this.soldierDivisionCode = string;
    }
}
