package kr.co.zenvenix.vguard2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The engine's saved state: the licence key the licence server issued, the licence server's
 * refusals, and the update flags. Values live in memory and reach disk with save(); load() reads
 * them back, so a refusal stays in force across runs.
 */
final class SettingsStore {
    private static final String PREFS_NAME = "vguard2_settings";

    private static String licenseKey = "";
    private static String lastCheckAuth = "";
    private static boolean licenseInvalid;
    private static boolean licenseExpire;
    private static boolean licenseOver;
    private static boolean updateChecked;
    private static boolean updateEver;
    private static boolean downloadSms;

    private SettingsStore() {
    }

    static synchronized void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        licenseKey = prefs.getString("licenseKey", "");
        lastCheckAuth = prefs.getString("lastCheckAuth", "");
        licenseInvalid = prefs.getBoolean("licenseInvalid", false);
        licenseExpire = prefs.getBoolean("licenseExpire", false);
        licenseOver = prefs.getBoolean("licenseOver", false);
        updateChecked = prefs.getBoolean("updateChecked", false);
        updateEver = prefs.getBoolean("updateEver", false);
        downloadSms = prefs.getBoolean("downloadSms", false);
    }

    static synchronized void save(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("licenseKey", licenseKey)
                .putString("lastCheckAuth", lastCheckAuth)
                .putBoolean("licenseInvalid", licenseInvalid)
                .putBoolean("licenseExpire", licenseExpire)
                .putBoolean("licenseOver", licenseOver)
                .putBoolean("updateChecked", updateChecked)
                .putBoolean("updateEver", updateEver)
                .putBoolean("downloadSms", downloadSms)
                .apply();
    }

    static String getLicenseKey() {
        return licenseKey;
    }

    static void setLicenseKey(String key) {
        licenseKey = key == null ? "" : key;
    }

    static void setLastCheckAuth(String time) {
        lastCheckAuth = time;
    }

    static boolean isLicenseInvalid() {
        return licenseInvalid;
    }

    static void setLicenseInvalid(boolean invalid) {
        licenseInvalid = invalid;
    }

    static boolean isLicenseExpire() {
        return licenseExpire;
    }

    static void setLicenseExpire(boolean expire) {
        licenseExpire = expire;
    }

    static boolean isLicenseOver() {
        return licenseOver;
    }

    static void setLicenseOver(boolean over) {
        licenseOver = over;
    }

    static boolean isUpdateChecked() {
        return updateChecked;
    }

    static void setUpdateEver(boolean ever) {
        updateEver = ever;
    }

    static boolean isDownloadSms() {
        return downloadSms;
    }

    static void setDownloadSmsEnabled(boolean enabled) {
        downloadSms = enabled;
    }
}
