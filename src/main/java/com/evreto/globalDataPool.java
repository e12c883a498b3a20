package com.evreto;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The measurement library's shared state: the host app's context and system services, the current
 * measurement's settings and results, and the binary log files the measurements are written to.
 *
 * A log lives under the app's files folder in WDM/sapp (WDM/Gsapp outside MCC 450), GPS runs in
 * the matching _GPS folder. It is a sequence of records, each written as its log code (2 bytes),
 * its length (2 bytes), then the record's fields in declaration order, little-endian, the
 * timestamp being the record time in milliseconds padded to 8 bytes. Closed logs are zipped for
 * upload by viewRfInfo.loggingFileAutoUpload.
 */
public class globalDataPool {
    private static final String TAG = "Tel";
    private static globalDataPool instance;

    /** Record layout version written in each record's ver_num. */
    private static final int RECORD_VERSION = 1;

    private Context gContext;

    /** Library version and build tag shown in the start-up log line. */
    private final String SDM_VERSION = "1.0";
    private final String VERSION_TAG = "";

    /**
     * The FTP account for log uploads ships encoded with the library; no encoded account or key is
     * part of this build, so these stay empty and nothing is decoded into the plain fields.
     */
    private final String ENCODE_KEY = "";
    private final String WING_EN_FTP_ID = "";
    private final String WING_EN_FTP_PW = "";
    private String WING_FTP_ID = "";
    private String WING_FTP_PW = "";

    private int MOBILE_KIND;
    private int EXCEPT_MOBILE_SET_FLAG;

    private int nMeasurementKind;
    private int nAPP_VERSION;
    private int nMeasureExpChkIndex;
    private int nWINGDM_MeasurementType;
    private int nUploadFileKind;
    private int nUserPositionAuthFlag;
    private int nLogType;
    private int nDbgReqCount;
    private int nTxPwrRcvCnt;
    private int nTxPwrRealCnt;
    private int nTxPwrSumValue;
    private int nAtmosphericPressure;
    private int nPressureAltitude;
    private int SdmLoggingFlag;
    private int LocationTtype;
    private short NaviLogType;
    private double sLatitude;
    private double sLongitude;
    private int GpsAccuracy;
    private int GpsSpeed;
    private long NTP_TIME_GAP;
    private boolean bLoggingSaveFlag;
    private boolean bLocationChangedFlag;
    private boolean bNewProtocolEnableFlag;
    private String MotherAppVersion = "";
    private PowerManager.WakeLock wakeLock;
    private viewRfInfo gViewRfInfo;

    /** Idle logging state (1 running, 0 stopped) per measurement kind 0 to 2. */
    private final int[] idleLoggingKindState = new int[3];

    private int Wing_measure_type;
    private int Wing_measure_position;
    private int Wing_logging_time;
    private String Wing_MeasureAppName = "";
    private String Wing_DexneID = "";
    private String Wing_WorkerName = "";
    private String Wing_WorkContent = "";
    private String Wing_mainAddr = "";
    private String Wing_detailAddr = "";
    private String Wing_buildingName = "";
    private String Wing_Unique_id = "";
    private String Wing_NewUnique_id = "";

    private String FTP_AlarmSet_Upload_Request_Time = "";
    private String FTP_Upload_Function_Request_Time = "";

    /** This period's counts of idle-call starts (ICS) and idle-quality measurements (MIQ). */
    private int periodICSevent;
    private int periodICSsuccess;
    private int periodMIQevent;
    private int periodMIQsuccess;

    private String joinKey = "-999";
    private int UNL_TwampPing = -999;
    private String UNL_BenchBPing = "-999";
    private String UNL_BenchBDown = "-999";
    private String UNL_BenchBUp = "-999";
    private int UNL_PingStartNetwork = -999;
    private int UNL_PingCurrentNetwork = -999;
    private String UNL_PingResultCode = "-999";
    private int UNL_DownStartNetwork = -999;
    private int UNL_DownCurrentNetwork = -999;
    private String UNL_DownResultCode = "-999";
    private int UNL_UpStartNetwork = -999;
    private int UNL_UpCurrentNetwork = -999;
    private String UNL_UpResultCode = "-999";
    private String UNL_BenchBPingloss = "-999";
    private String UNL_PingTime = "-999";
    private String UNL_PingkernelDelay = "-999";
    private String UNL_PingsynDelay = "-999";
    private String UNL_PingcmdDelay = "-999";
    private String UNL_BenchBSdkVersion = "-999";
    private int UNL_BenchBVersionCode = -999;
    private String UNL_BenchBDeviceVersion = "-999";

    /** The open binary logs: the period/call log and the GPS log. */
    private OutputStream binWrite;
    private OutputStream binGPSWrite;
    /** The open RF parameter text log written by viewRfInfo.IdleLogging. */
    private Writer rfParametersWrite;

    private globalDataPool() {
    }

    public static synchronized globalDataPool getInstance() {
        if (instance == null) {
            instance = new globalDataPool();
        }
        return instance;
    }

    // ---------------------------------------------------------------- context and services

    public Context getgContext() {
        return gContext;
    }

    public void setgContext(Context context) {
        gContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public TelephonyManager getTelephonyManagerInstance() {
        return (TelephonyManager) gContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public ConnectivityManager getConnectivityManagerInstance() {
        return (ConnectivityManager) gContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public SensorManager getSensorManagerInstance() {
        return (SensorManager) gContext.getSystemService(Context.SENSOR_SERVICE);
    }

    public PowerManager getPowerManagerInstance() {
        return (PowerManager) gContext.getSystemService(Context.POWER_SERVICE);
    }

    public WifiManager getWifiManagerInstance() {
        return (WifiManager) gContext.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 1 when the device takes its time from the network (Settings AUTO_TIME), 0 when set by hand;
     * the NTP gap check only runs for 0.
     */
    public int getAutomaticDateTimeSettingValue() {
        try {
            return Settings.Global.getInt(gContext.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        } catch (Exception e) {
            return 1;
        }
    }

    // ---------------------------------------------------------------- device and network

    public String getSDM_VERSION() {
        return SDM_VERSION;
    }

    public String getVERSION_TAG() {
        return VERSION_TAG;
    }

    public String getENCODE_KEY() {
        return ENCODE_KEY;
    }

    public String getWING_EN_FTP_ID() {
        return WING_EN_FTP_ID;
    }

    public String getWING_EN_FTP_PW() {
        return WING_EN_FTP_PW;
    }

    public void setWING_FTP_ID(String id) {
        WING_FTP_ID = id;
    }

    public void setWING_FTP_PW(String pw) {
        WING_FTP_PW = pw;
    }

    public String getsMOBILE_MODEL() {
        return Build.MODEL;
    }

    public int getMOBILE_KIND() {
        return MOBILE_KIND;
    }

    public void setMOBILE_KIND(int kind) {
        MOBILE_KIND = kind;
    }

    /**
     * Non-zero for models that give no debug screen information; they are logged with plain idle
     * logging instead of debug requests.
     */
    public int getEXCEPT_MOBILE_SET_FLAG() {
        return EXCEPT_MOBILE_SET_FLAG;
    }

    /**
     * A number from text, 0 when it is not one.
     */
    public int StringToInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The serving network's country code (the first three digits of the operator), 0 without one.
     */
    public int GetMCC() {
        try {
            String operator = getTelephonyManagerInstance().getNetworkOperator();
            if (operator != null && operator.length() >= 3) {
                return StringToInt(operator.substring(0, 3));
            }
        } catch (Exception e) {
            Log.i(TAG, "GetMCC Exp Err..." + e.getMessage());
        }
        return 0;
    }

    /**
     * True when the SIM is ready and the active network is the mobile one.
     */
    public boolean GetSimNetwork() {
        try {
            if (getTelephonyManagerInstance().getSimState() != TelephonyManager.SIM_STATE_READY) {
                return false;
            }
            NetworkInfo info = getConnectivityManagerInstance().getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
        } catch (Exception e) {
            return false;
        }
    }

    public String getInternalPath() {
        return gContext.getFilesDir().getAbsolutePath();
    }

    // ---------------------------------------------------------------- ids

    /**
     * The install's id, kept in the app's files (Installation).
     */
    public String UniqueIDCreate() {
        String id = Installation.id(gContext);
        return id == null ? "" : id;
    }

    /**
     * A stable id of this install on this device: a name-based UUID of ANDROID_ID and the install
     * id, without dashes.
     */
    public String NewUniqueIDCreate() {
        String androidId = Settings.Secure.getString(gContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (androidId == null ? "" : androidId) + UniqueIDCreate();
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public String getWing_Unique_id() {
        return Wing_Unique_id;
    }

    public void setWing_Unique_id(String id) {
        Wing_Unique_id = id;
    }

    public String getWing_NewUnique_id() {
        return Wing_NewUnique_id;
    }

    public void setWing_NewUnique_id(String id) {
        Wing_NewUnique_id = id;
    }

    /**
     * The key that joins a speed test to this measurement: the install id, the device's IPv4
     * address and the time, so the test server's record and the log can be matched.
     */
    public void JoinKey() throws SocketException {
        String address = "0.0.0.0";
        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        for (NetworkInterface networkInterface : interfaces) {
            if (networkInterface.isLoopback() || !networkInterface.isUp()) {
                continue;
            }
            for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                if (!inetAddress.isLoopbackAddress() && inetAddress.getAddress().length == 4) {
                    address = inetAddress.getHostAddress();
                }
            }
        }
        joinKey = Wing_NewUnique_id + "_" + address + "_"
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public String getJoinKey() {
        return joinKey;
    }

    // ---------------------------------------------------------------- measurement settings

    public int getnMeasurementKind() {
        return nMeasurementKind;
    }

    public void setnMeasurementKind(int kind) {
        nMeasurementKind = kind;
    }

    public int getnAPP_VERSION() {
        return nAPP_VERSION;
    }

    public void setnAPP_VERSION(int version) {
        nAPP_VERSION = version;
    }

    public void setnMeasureExpChkIndex(int index) {
        nMeasureExpChkIndex = index;
    }

    public void setnWINGDM_MeasurementType(int type) {
        nWINGDM_MeasurementType = type;
    }

    public void setnUploadFileKind(int kind) {
        nUploadFileKind = kind;
    }

    public void setnUserPositionAuthFlag(int flag) {
        nUserPositionAuthFlag = flag;
    }

    public void setnLogType(int type) {
        nLogType = type;
    }

    public void setnDbgReqCount(int count) {
        nDbgReqCount = count;
    }

    public void setnTxPwrRcvCnt(int count) {
        nTxPwrRcvCnt = count;
    }

    public void setnTxPwrRealCnt(int count) {
        nTxPwrRealCnt = count;
    }

    public void setnTxPwrSumValue(int value) {
        nTxPwrSumValue = value;
    }

    public void setnAtmosphericPressure(int pressure) {
        nAtmosphericPressure = pressure;
    }

    public void setnPressureAltitude(int altitude) {
        nPressureAltitude = altitude;
    }

    public void setSdmLoggingFlag(int flag) {
        SdmLoggingFlag = flag;
    }

    public void setLocationTtype(int type) {
        LocationTtype = type;
    }

    public void setNaviLogType(short type) {
        NaviLogType = type;
    }

    public void setsLatitude(double latitude) {
        sLatitude = latitude;
    }

    public void setsLongitude(double longitude) {
        sLongitude = longitude;
    }

    public void setGpsAccuracy(int accuracy) {
        GpsAccuracy = accuracy;
    }

    public void setGpsSpeed(int speed) {
        GpsSpeed = speed;
    }

    public void setNTP_TIME_GAP(long gap) {
        NTP_TIME_GAP = gap;
    }

    public void setbLoggingSaveFlag(boolean flag) {
        bLoggingSaveFlag = flag;
    }

    public void setbLocationChangedFlag(boolean flag) {
        bLocationChangedFlag = flag;
    }

    public void setbNewProtocolEnableFlag(boolean flag) {
        bNewProtocolEnableFlag = flag;
    }

    public void set_wakeLock(PowerManager.WakeLock lock) {
        wakeLock = lock;
    }

    public void setgViewRfInfo(viewRfInfo view) {
        gViewRfInfo = view;
    }

    /**
     * The host app's version name, as written in each log's app record.
     */
    public void setMotherAppVersion() {
        try {
            MotherAppVersion = gContext.getPackageManager().getPackageInfo(gContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            MotherAppVersion = "";
        }
        if (MotherAppVersion == null) {
            MotherAppVersion = "";
        }
    }

    public void setIdleLoggingKindState(int state, int kind) {
        if (kind >= 0 && kind < idleLoggingKindState.length) {
            idleLoggingKindState[kind] = state;
        }
    }

    public void setWing_measure_type(int type) {
        Wing_measure_type = type;
    }

    public void setWing_measure_position(int position) {
        Wing_measure_position = position;
    }

    public void setWing_logging_time(int time) {
        Wing_logging_time = time;
    }

    public String getWing_MeasureAppName() {
        return Wing_MeasureAppName;
    }

    public void setWing_MeasureAppName(String name) {
        Wing_MeasureAppName = name;
    }

    public void setWing_DexneID(String id) {
        Wing_DexneID = id;
    }

    public void setWing_WorkerName(String name) {
        Wing_WorkerName = name;
    }

    public void setWing_WorkContent(String content) {
        Wing_WorkContent = content;
    }

    public void setWing_mainAddr(String address) {
        Wing_mainAddr = address;
    }

    public void setWing_detailAddr(String address) {
        Wing_detailAddr = address;
    }

    public void setWing_buildingName(String name) {
        Wing_buildingName = name;
    }

    public void setFTP_AlarmSet_Upload_Request_Time(String time) {
        FTP_AlarmSet_Upload_Request_Time = time;
    }

    public void setFTP_Upload_Function_Request_Time(String time) {
        FTP_Upload_Function_Request_Time = time;
    }

    /**
     * The hour of the day of the last GPS log upload, so one upload is made per slot hour; -1
     * before any.
     */
    public int getGps_upload_hour() {
        return new SdmPreference(gContext).getValue(SdmPreference.PREF_GPS_UPLOAD_LAST_HOUR, -1);
    }

    public void setGps_upload_hour(int hour) {
        new SdmPreference(gContext).put(SdmPreference.PREF_GPS_UPLOAD_LAST_HOUR, hour);
    }

    // ---------------------------------------------------------------- period counters

    public void loadPeriodEventCount() {
        SdmPreference pref = new SdmPreference(gContext);
        periodICSevent = pref.getValue(SdmPreference.PREF_PERIOD_ICS_EVENT, 0);
        periodICSsuccess = pref.getValue(SdmPreference.PREF_PERIOD_ICS_SUCCESS, 0);
        periodMIQevent = pref.getValue(SdmPreference.PREF_PERIOD_MIQ_EVENT, 0);
        periodMIQsuccess = pref.getValue(SdmPreference.PREF_PERIOD_MIQ_SUCCESS, 0);
    }

    public void savePeriodEventCount() {
        SdmPreference pref = new SdmPreference(gContext);
        pref.put(SdmPreference.PREF_PERIOD_ICS_EVENT, periodICSevent);
        pref.put(SdmPreference.PREF_PERIOD_ICS_SUCCESS, periodICSsuccess);
        pref.put(SdmPreference.PREF_PERIOD_MIQ_EVENT, periodMIQevent);
        pref.put(SdmPreference.PREF_PERIOD_MIQ_SUCCESS, periodMIQsuccess);
    }

    /** Adds count to this period's idle-call starts. */
    public void setPeriodICSevent(int count) {
        periodICSevent += count;
    }

    /** Adds count to this period's successful idle-call starts. */
    public void setPeriodICSsuccess(int count) {
        periodICSsuccess += count;
    }

    /** Adds count to this period's idle-quality measurements. */
    public void setPeriodMIQevent(int count) {
        periodMIQevent += count;
    }

    // ---------------------------------------------------------------- speed test results

    public void setUNL_TwampPing(int value) {
        UNL_TwampPing = value;
    }

    public void setUNL_BenchBPing(String value) {
        UNL_BenchBPing = value;
    }

    public void setUNL_BenchBDown(String value) {
        UNL_BenchBDown = value;
    }

    public void setUNL_BenchBUp(String value) {
        UNL_BenchBUp = value;
    }

    public void setUNL_PingStartNetwork(int value) {
        UNL_PingStartNetwork = value;
    }

    public void setUNL_PingCurrentNetwork(int value) {
        UNL_PingCurrentNetwork = value;
    }

    public void setUNL_PingResultCode(String value) {
        UNL_PingResultCode = value;
    }

    public void setUNL_DownStartNetwork(int value) {
        UNL_DownStartNetwork = value;
    }

    public void setUNL_DownCurrentNetwork(int value) {
        UNL_DownCurrentNetwork = value;
    }

    public void setUNL_DownResultCode(String value) {
        UNL_DownResultCode = value;
    }

    public void setUNL_UpStartNetwork(int value) {
        UNL_UpStartNetwork = value;
    }

    public void setUNL_UpCurrentNetwork(int value) {
        UNL_UpCurrentNetwork = value;
    }

    public void setUNL_UpResultCode(String value) {
        UNL_UpResultCode = value;
    }

    public void setUNL_BenchBPingloss(String value) {
        UNL_BenchBPingloss = value;
    }

    public void setUNL_PingTime(String value) {
        UNL_PingTime = value;
    }

    public void setUNL_PingkernelDelay(String value) {
        UNL_PingkernelDelay = value;
    }

    public void setUNL_PingsynDelay(String value) {
        UNL_PingsynDelay = value;
    }

    public void setUNL_PingcmdDelay(String value) {
        UNL_PingcmdDelay = value;
    }

    public void setUNL_BenchBSdkVersion(String value) {
        UNL_BenchBSdkVersion = value;
    }

    public void setUNL_BenchBVersionCode(int value) {
        UNL_BenchBVersionCode = value;
    }

    public void setUNL_BenchBDeviceVersion(String value) {
        UNL_BenchBDeviceVersion = value;
    }

    // ---------------------------------------------------------------- log files

    /**
     * The log folder for a measurement kind: WDM/sapp or WDM/Gsapp (outside MCC 450), with _GPS
     * for GPS runs (kind 2).
     */
    File getLogDirectory(int measurementKind) {
        String dir = getInternalPath() + (GetMCC() == 450 ? "/WDM/sapp" : "/WDM/Gsapp");
        if (measurementKind == 2) {
            dir += "_GPS";
        }
        return new File(dir);
    }

    public OutputStream getBinGPSWrite() {
        return binGPSWrite;
    }

    /**
     * Opens a new binary log for the current measurement kind, closing the open one of that kind
     * first, and writes the app record at its head. A GPS log's name is remembered
     * (LAST_GPS_FILE_INFO) so a later run can tell whether it still exists. exceptFlag 1 marks a
     * model without debug screen information.
     */
    public synchronized void BinaryLogFileCreate(int logKind, int exceptFlag) {
        EXCEPT_MOBILE_SET_FLAG = exceptFlag;
        File dir = getLogDirectory(nMeasurementKind);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.i(TAG, "BinaryLogFileCreate mkdirs failed: " + dir);
            return;
        }
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String name = stamp + "_" + logKind + (nMeasurementKind == 2 ? "_GPS" : "") + ".nav";
        try {
            OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(dir, name)));
            if (nMeasurementKind == 2) {
                GPSBinaryLogFileClose();
                binGPSWrite = out;
                new SdmPreference(gContext).put(SdmPreference.PREF_LAST_GPS_FILE_INFO, name);
            } else {
                BinaryLogFileClose();
                binWrite = out;
            }
            writeRecord(out, 0xD308, buildAppInfo());
        } catch (IOException e) {
            Log.i(TAG, "BinaryLogFileCreate Exp Err..." + e.getMessage());
        }
    }

    public synchronized void BinaryLogFileClose() {
        binWrite = closeQuietly(binWrite);
    }

    public synchronized void GPSBinaryLogFileClose() {
        binGPSWrite = closeQuietly(binGPSWrite);
    }

    public synchronized void RFParametersFileClose() {
        if (rfParametersWrite != null) {
            try {
                rfParametersWrite.close();
            } catch (IOException ignored) {
            }
            rfParametersWrite = null;
        }
    }

    /**
     * Appends one line of radio readings to the RF parameter log (RFParameters.txt in the current
     * log folder), opening it when needed.
     */
    synchronized void writeRFParameters(String line) {
        try {
            if (rfParametersWrite == null) {
                File dir = getLogDirectory(nMeasurementKind);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                rfParametersWrite = new FileWriter(new File(dir, "RFParameters.txt"), true);
            }
            rfParametersWrite.write(line);
            rfParametersWrite.write('\n');
            rfParametersWrite.flush();
        } catch (IOException e) {
            Log.i(TAG, "writeRFParameters Exp Err..." + e.getMessage());
        }
    }

    /**
     * Number of files waiting for upload (closed logs and their zips) in the folders of the given
     * country code's naming.
     */
    public int UploadFileCheck(int mcc) {
        String base = getInternalPath() + (mcc == 450 ? "/WDM/sapp" : "/WDM/Gsapp");
        int count = 0;
        for (String dir : new String[] { base, base + "_GPS" }) {
            File[] files = new File(dir).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                if (file.isFile() && file.length() > 0 && (name.endsWith(".zip") || name.endsWith(".nav"))) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Writes the device's state (call state, position quality, pressure, network, battery) as a
     * 0xD20E record to the open log of the current kind.
     */
    public synchronized void binMobileStateInfoSave() {
        OutputStream out = currentLog();
        if (out == null) {
            return;
        }
        mobileState_0xD20E state = new mobileState_0xD20E();
        state.ver_num = RECORD_VERSION;
        TelephonyManager tm = getTelephonyManagerInstance();
        try {
            state.voice_call_state = tm.getCallState();
        } catch (Exception ignored) {
        }
        state.pressure_altitude = nPressureAltitude;
        state.atmospheric_pressure = nAtmosphericPressure;
        state.gps_accuracy = GpsAccuracy;
        state.gps_speed = GpsSpeed;
        state.gps_set_flag = nUserPositionAuthFlag;
        state.NTP_TIME_GAP = NTP_TIME_GAP;
        state.auto_date_time = getAutomaticDateTimeSettingValue();
        String operator = tm.getNetworkOperator();
        if (operator != null && operator.length() >= 5) {
            state.registration_mcc = StringToInt(operator.substring(0, 3));
            state.registration_mnc = StringToInt(operator.substring(3));
            copyText(operator, state.ANDRID_NETWORKOPERATOR);
        }
        NetworkInfo info = getConnectivityManagerInstance().getActiveNetworkInfo();
        // Mobile data on is code 2, the code after OFF, as AIRPLANE_MODE_ON follows AIRPLANE_MODE_OFF.
        state.mobile_data_mode = info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
                ? 2 : general.MOBILE_DATA_MODE_OFF;
        state.airplane_mode = Settings.Global.getInt(gContext.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0 ? general.AIRPLANE_MODE_ON : general.AIRPLANE_MODE_OFF;
        copyText(Wing_NewUnique_id, state.new_unique_id);
        try {
            writeRecord(out, 0xD20E, state);
        } catch (IOException e) {
            Log.i(TAG, "binMobileStateInfoSave Exp Err..." + e.getMessage());
        }
    }

    /**
     * Writes the speed test's results as a 0xD403 record to the open log.
     */
    public synchronized void BenchBTwamp() {
        OutputStream out = currentLog();
        if (out == null) {
            return;
        }
        BenchBTwamp_0xD403 record = new BenchBTwamp_0xD403();
        record.ver_num = RECORD_VERSION;
        copyText(UNL_BenchBPing, record.Bench_Ping);
        copyText(UNL_BenchBDown, record.Bench_Download);
        copyText(UNL_BenchBUp, record.Bench_Upload);
        copyText(UNL_PingResultCode, record.PingResultCode);
        copyText(UNL_DownResultCode, record.DownResultCode);
        copyText(UNL_UpResultCode, record.UpResultCode);
        record.PingCurrentMode = UNL_PingCurrentNetwork;
        record.PingStartMode = UNL_PingStartNetwork;
        record.UpCurrentMode = UNL_UpCurrentNetwork;
        record.UpStartMode = UNL_UpStartNetwork;
        record.DownCurrentMode = UNL_DownCurrentNetwork;
        record.DownStartMode = UNL_DownStartNetwork;
        record.getVersionCode = UNL_BenchBVersionCode;
        copyText(UNL_BenchBSdkVersion, record.getVersionName);
        copyText(UNL_BenchBDeviceVersion, record.getDeviceFirmwareVersionName);
        copyText(UNL_BenchBPingloss, record.Pingloss);
        copyText(UNL_PingTime, record.PingTime);
        try {
            writeRecord(out, 0xD403, record);
        } catch (IOException e) {
            Log.i(TAG, "BenchBTwamp Exp Err..." + e.getMessage());
        }
    }

    /**
     * Writes a record built by viewRfInfo to the open log of the current kind.
     */
    synchronized void writeLogRecord(int logCode, Object record) {
        OutputStream out = currentLog();
        if (out == null) {
            return;
        }
        try {
            writeRecord(out, logCode, record);
        } catch (IOException e) {
            Log.i(TAG, "writeLogRecord Exp Err..." + e.getMessage());
        }
    }

    private OutputStream currentLog() {
        return nMeasurementKind == 2 ? binGPSWrite : binWrite;
    }

    private AppInfo_0xD308 buildAppInfo() {
        AppInfo_0xD308 info = new AppInfo_0xD308();
        info.ver_num = RECORD_VERSION;
        copyText(MotherAppVersion, info.mother_app_version);
        copyText(SDM_VERSION, info.SDM_VERSION);
        copyText(Build.DISPLAY, info.device_firmware);
        info.app_kind = nMeasurementKind;
        info.period_ics_event = periodICSevent;
        info.period_ics_fail = periodICSevent - periodICSsuccess;
        info.period_miq_event = periodMIQevent;
        info.period_miq_fail = periodMIQevent - periodMIQsuccess;
        return info;
    }

    private static OutputStream closeQuietly(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Copies text into a fixed-width field, cut to fit and zero-padded.
     */
    static void copyText(String text, byte[] target) {
        if (text == null) {
            return;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, target, 0, Math.min(bytes.length, target.length));
    }

    /**
     * Writes one record: log code, length, then every instance field in declaration order except
     * the code and length fields themselves, with TIME_STAMP set to now.
     */
    private static void writeRecord(OutputStream out, int logCode, Object record) throws IOException {
        List<Field> fields = new ArrayList<>();
        int size = 0;
        for (Field field : record.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                    || field.getName().equals("wLOGCODE") || field.getName().equals("wLEN")) {
                continue;
            }
            field.setAccessible(true);
            fields.add(field);
            size += sizeOf(field, record);
        }
        ByteBuffer buffer = ByteBuffer.allocate(4 + size).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) logCode);
        buffer.putShort((short) (4 + size));
        try {
            for (Field field : fields) {
                Object value = field.get(record);
                if (field.getName().equals("TIME_STAMP")) {
                    ByteBuffer.wrap((byte[]) value).order(ByteOrder.LITTLE_ENDIAN).putLong(System.currentTimeMillis());
                }
                if (value instanceof Byte) {
                    buffer.put((Byte) value);
                } else if (value instanceof Short) {
                    buffer.putShort((Short) value);
                } else if (value instanceof Integer) {
                    buffer.putInt((Integer) value);
                } else if (value instanceof Long) {
                    buffer.putLong((Long) value);
                } else if (value instanceof Double) {
                    buffer.putDouble((Double) value);
                } else if (value instanceof byte[]) {
                    buffer.put((byte[]) value);
                } else if (value instanceof int[]) {
                    for (int item : (int[]) value) {
                        buffer.putInt(item);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IOException(e);
        }
        out.write(buffer.array());
        out.flush();
    }

    private static int sizeOf(Field field, Object record) {
        Class<?> type = field.getType();
        if (type == byte.class) {
            return 1;
        } else if (type == short.class) {
            return 2;
        } else if (type == int.class) {
            return 4;
        } else if (type == long.class || type == double.class) {
            return 8;
        }
        try {
            Object value = field.get(record);
            if (value instanceof byte[]) {
                return ((byte[]) value).length;
            } else if (value instanceof int[]) {
                return ((int[]) value).length * 4;
            }
        } catch (IllegalAccessException ignored) {
        }
        return 0;
    }
}
