package kr.co.zenvenix.vguard2;

import android.content.Context;

import java.util.ArrayList;

import one.adconnection.sdk.internal.ScanResultItem;

/**
 * Entry point of the V-Guard engine for the app-scan screens. k() checks the engine licence and
 * the engine files and only then creates the engine instance that m() returns; every licence
 * refusal is thrown as its exception, and no instance exists after one. The licence comes from the
 * engine's licence server (LicenseAuthTask); this app ships no licence key, so the check refuses.
 */
public final class VGuard {
    /**
     * The engine server's host and ports. No engine server exists for this build, so they name
     * this machine (the app only opens a socket to them after a licence was granted).
     */
    public static String encryptedLicenseToken = "127.0.0.1";
    public static int port = 80;
    public static int securePort = 443;
    public static int httpPort = 80;
    public static int httpsPort = 443;

    /** The same host and port under the names the app uses. */
    public static String d = encryptedLicenseToken;
    public static int e = port;

    /** The licence key issued to the app for the engine; none is issued to this build. */
    public static String licenseKey = null;

    /** "SDK": the engine runs inside the app and reports the app's own package name. */
    public static String packageMode = "SDK";

    private static volatile VGuard instance;

    private final Context context;
    private final EdexJNI engine = new EdexJNI();

    private VGuard(Context context) {
        this.context = context;
    }

    /**
     * Licence first, then engine integrity. A licence already issued and saved is used as it is;
     * otherwise the licence server is asked (LicenseAuthTask) and its answer saved. Invalid,
     * expired and used-up licences and a missing licence key each throw their exception; a failed
     * integrity check throws IntegrityCheckException.
     */
    public static void k(Context context) throws LicenseInvalidException, LicenseExpireException,
            LicenseOverException, LicenseKeyNotFoundException, IntegrityCheckException {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        instance = null;
        SettingsStore.load(appContext);
        if (isEmpty(SettingsStore.getLicenseKey())) {
            // Runs the task's work on the calling thread, since k() itself is called off the main
            // thread and its answer is needed before going on.
            new LicenseAuthTask(appContext).doInBackground();
        }
        if (SettingsStore.isLicenseInvalid()) {
            throw new LicenseInvalidException("licence refused: invalid");
        }
        if (SettingsStore.isLicenseExpire()) {
            throw new LicenseExpireException("licence refused: expired");
        }
        if (SettingsStore.isLicenseOver()) {
            throw new LicenseOverException("licence refused: device count used up");
        }
        if (isEmpty(SettingsStore.getLicenseKey())) {
            throw new LicenseKeyNotFoundException("licence refused: no licence key");
        }
        licenseKey = SettingsStore.getLicenseKey();
        int integrity = EngineInstaller.checkEngineIntegrity(appContext);
        if (integrity != 0) {
            throw new IntegrityCheckException("engine integrity check failed: " + integrity);
        }
        instance = new VGuard(appContext);
    }

    /**
     * The engine instance, or null when k() has not granted one.
     */
    public static VGuard m() {
        return instance;
    }

    /**
     * The same as m(), for the engine's own classes.
     */
    static VGuard peekInstance() {
        return instance;
    }

    /**
     * The device's id towards the engine servers.
     */
    String getLicenseInfo() {
        return DeviceUtils.getDeviceFingerprint(context);
    }

    /**
     * Compares the engine server's pattern version with the installed one.
     */
    public UpdateResult a() {
        int status = new ServerStatusClient(context).compareStatus(true);
        switch (status) {
            case 1:
                return UpdateResult.OLD_VERSION;
            case 2:
                return UpdateResult.LAST_VERSION;
            case -2:
                return UpdateResult.ERROR_TIMEOUT;
            default:
                return UpdateResult.ERROR_UNKNOWN;
        }
    }

    /**
     * Downloads and installs the newest patterns; without a licence key nothing is asked.
     */
    public UpdateResult g(Context context) {
        if (isEmpty(licenseKey)) {
            return UpdateResult.ERROR_LICENSE;
        }
        int result = new PatternUpdater(context).update(context, licenseKey, SettingsStore.isDownloadSms());
        return result > 0 ? UpdateResult.OK : UpdateResult.ERROR_UNKNOWN;
    }

    /**
     * Number of items the scan at this API level will visit.
     */
    public int e(int apiLevel) {
        return engine.NativeScanCount(apiLevel);
    }

    /**
     * Starts the scan; b(0) then reports its progress and result.
     */
    public void d(int apiLevel) {
        engine.NativeScanStart(apiLevel);
    }

    public void o(String name, boolean enabled, int value) {
        engine.NativeSetOption(name, enabled, value);
    }

    /**
     * Mode 0: ",file,count" while the scan runs, then the result lines. Mode 1 stops the scan.
     */
    public String b(int mode) {
        return engine.NativeScanStatus(mode);
    }

    /**
     * The scan result lines as items, app findings typed "1" and file findings "0".
     */
    @SuppressWarnings("unchecked")
    public ArrayList<ScanResultItem> c(String scanResult) {
        return DeviceUtils.parseScanResults(context, scanResult);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Outcome of a version check (a) or an update (g).
     */
    public enum UpdateResult {
        OK,
        LAST_VERSION,
        OLD_VERSION,
        ERROR_LICENSE,
        ERROR_SOCKET,
        ERROR_TIMEOUT,
        ERROR_UNKNOWN
    }
}
