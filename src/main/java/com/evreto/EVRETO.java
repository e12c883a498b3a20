/*
 * Starts idle measurement sessions, takes location samples, prunes log directories and triggers
 * log uploads, keeping nearly all session state in the shared globalDataPool singleton. The
 * constructor stores the context, decodes the FTP credentials and, at most once per successful
 * day, measures the device clock's offset from a network time server on a background thread.
 * LIBIdleCallStart (reached through IdleCallStart or GPSIdleCallStart) prunes the log directory,
 * checks operator, SIM and model, resets the session fields, opens a binary log and creates the
 * viewRfInfo held in the static cViewRf. GPSMeasurementIdleQuality stores each sample and posts it
 * to main-looper handlers, which run LIBMeasurementIdleQuality, may reopen the binary log and then
 * send a debug request. The upload methods hold wake and Wi-Fi locks around
 * cViewRf.loggingFileAutoUpload and rely on cViewRf having been created first.
 */
package com.evreto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.StringTokenizer;

import org.apache.commons.net.time.TimeTCPClient;

public class EVRETO {
    /**
     * Static, so it holds the context of the most recently constructed instance. The handlers,
     * preference reads and the location permission check all use it.
     */
    public static Context _Context = null;
    /**
     * Singleton from globalDataPool.getInstance(). Nearly every value this class reads or sets
     * lives there, so all instances share it.
     */
    public globalDataPool application;
    public callTestBenchBCycle benchb;
    /**
     * Static and null until LIBIdleCallStart, or GPSMeasurementIdleQuality for kinds 1 and 2,
     * creates it. Most uses check for null first. In GPSFileUpload a null value throws, and the
     * catch there only logs it.
     */
    private static viewRfInfo cViewRf = null;

    /**
     * Refreshed by the two upload methods on each call. GPSFileUpload's finally block reads
     * networkInfo again to decide whether to release the locks.
     */
    private ConnectivityManager connectivityManager = null;
    private NetworkInfo              networkInfo = null;

    /**
     * Scratch listing shared by LoggingFileManagement and SubLIBMeasurementIdleQualityHandler. It
     * is set to null before each listing, so a missing directory leaves it null.
     */
    private File[]                     files = null;

    /**
     * Used only by the maximum-count pass of LoggingFileManagement, which clears arrayFilePath
     * before refilling it.
     */
    private String[] strPathList = null;
    ArrayList<pnsFileList> arrayFilePath = new ArrayList<>();

	String sManufactureKind = "";
    /**
     * WIFIWakeupON fills these locks and WIFIWakeupOFF releases them and sets them back to null.
     */
    PowerManager _powerManagement = null;
    PowerManager.WakeLock _wakeLock = null;
    WifiManager.WifiLock _wifiLock = null;

    /**
     * senMan and preSensor are set in the constructor. preL is non-null only while a one-shot
     * pressure reading is still pending.
     */
    SensorManager senMan = null;
    SensorEventListener preL = null;
    Sensor preSensor = null;

	Thread            NTPTimeThread = null;

    /**
     * GPSMeasurementIdleQuality posts here with a 10 ms delay, so LIBMeasurementIdleQuality always
     * runs on the main thread. Any exception, including a failed cast of msg.obj, is swallowed.
     */
    Handler LIBMeasurementIdleQualityHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            try {
                LIBMeasurementIdleQualityParameters temp = new LIBMeasurementIdleQualityParameters();
                temp = (LIBMeasurementIdleQualityParameters)(msg.obj);
				LIBMeasurementIdleQuality ( temp.nLogType, temp.nLocType, temp.dLatitude,
                        temp.dLongitude, temp.nGpsAccuracy, temp.nGPSSpeed, temp.nMeasureKind, temp.nUserPositionAuthFlag );
            } catch (Exception er) {
            }
        }
    };

    /**
     * LIBMeasurementIdleQuality posts here 1 s after a sample whose coordinates are both nonzero.
     * For measurement kind 2 the binary log is reopened only when needed. Every other kind always
     * reopens it. Afterwards a debug request is queued, unless the outer catch returns early.
     */
    Handler SubLIBMeasurementIdleQualityHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            boolean binLogWriteFlag = false;
            try {
                LIBMeasurementIdleQualityParameters temp = new LIBMeasurementIdleQualityParameters();
                temp = (LIBMeasurementIdleQualityParameters) (msg.obj);
                if (application.getnMeasurementKind() == 2) {
                    binLogWriteFlag = false;
                    try {
                        SdmPreference pref = new SdmPreference(_Context);
                        // Stores the name of the last GPS log file. A null value means nothing was
                        // recorded, so this check cannot set the flag.
                        String strFileName = pref.getValue("LAST_GPS_FILE_INFO", null);
                        if (strFileName != null) {
                            String binggpsLogDir = application.getInternalPath();
                            // java.io.File collapses the doubled separator, so this names the same
                            // directory LoggingFileManagement prunes for kind 2. For example,
                            // internal path "/data/x" with MCC 450 gives "/data/x/WDM/sapp_GPS".
                            if (application.GetMCC() == 450)
                                binggpsLogDir += "/WDM//sapp_GPS";
                            else
                                binggpsLogDir += "/WDM//Gsapp_GPS";
                            String binLogPath = binggpsLogDir + "/" + strFileName;
                            // If the recorded file no longer exists, for example because pruning
                            // deleted it, a new binary log must be created.
                            File f1 = new File(binLogPath);

                            if (f1.exists() == false)
                                binLogWriteFlag = true;
                        }

                        try {
                            files = null;
                            String logDir = "";
                            logDir = application.getInternalPath();
                            if (application.GetMCC() == 450)
                                logDir += "/WDM//sapp_GPS";
                            else
                                logDir += "/WDM//Gsapp_GPS";
                            File fileDir = new File(logDir);
                            if ((fileDir.exists()) && (fileDir.isDirectory())) {
                                files = fileDir.listFiles();
                                // When the directory is missing, files stays null and the flag is
                                // unchanged. When the directory is empty, a new log file is
                                // forced.
                                if (files.length == 0) {
                                    binLogWriteFlag = true;
                                }
                            }
                        } catch (Exception err) {
                            Log.i("Tel", "[LIBMeasurementIdleQuality]fileDir.listFiles() Exp Err..." + err.getMessage());
                        }
                        // A GPS binary writer already exists and its file is still present, so the
                        // open log is kept and BinaryLogFileCreate is skipped.
                        if ((application.getBinGPSWrite() == null) || (binLogWriteFlag == true)) {
                            application.BinaryLogFileCreate(0, 0);
                        }
                    } catch (Exception err) {
                    }
                } else {
                    application.BinaryLogFileCreate(0, 0);
                }
            } catch (Exception er) {
                return;
            }
            try {
                // Waits 100 ms after the log is (re)created, then asks the viewer for a debug
                // message through mDbgMsgHandler.
                mDbgMsgHandler.sendEmptyMessageDelayed(0, 100);
            } catch (Exception er) {
            }
        }
    };


    /**
     * Forwards to cViewRf.DbgMessageReq on the main thread. It does nothing until a viewer exists,
     * and exceptions from the viewer are ignored.
     */
    Handler	mDbgMsgHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if ( cViewRf != null ) {
                try {
					cViewRf.DbgMessageReq();
                } catch ( Exception er ) {
                }
            }
        }
    };

    /**
     * The steps run in order. The context is handed to the singleton before anything calls
     * getgContext (the preference read below needs it). Then the sensors and the FTP credentials
     * are set up, the clock check runs, and the unique IDs are created last.
     */
    public EVRETO(Context context) {   	
        //////////// 전역변수 인스턴스화 ////////////////
        _Context = context;
        application = globalDataPool.getInstance();
        application.setgContext(_Context); 
        //////////////////////////////////////////////

        benchb = new callTestBenchBCycle();

       senMan = application.getSensorManagerInstance();
       // getDefaultSensor returns null on a device without a barometer. GPSMeasurementIdleQuality
       // checks preSensor for null before registering a listener.
       preSensor = senMan.getDefaultSensor(Sensor.TYPE_PRESSURE);

        Log.i("Tel", " ");
        try {
            // getPackageInfo can throw NameNotFoundException. The catch then logs the line without
            // the package name and version.
            Log.d("Tel", ">>> EVRETO(" + application.getSDM_VERSION() + ")/" + _Context.getPackageName() + "(" +
                    _Context.getPackageManager().getPackageInfo(_Context.getPackageName(), 0).versionName + ") : " + application.getVERSION_TAG() + "[" + false + "]");
        } catch (Exception e) {
            Log.d("Tel", ">>> EVRETO(" + application.getSDM_VERSION() + ") : " + application.getVERSION_TAG());
            e.printStackTrace();
        }

        // Must run after the singleton is obtained, because both the encrypted values and the key
        // come from it.
        ftpInfoDecoding();

        /////////// NTP Time Check /////////////////////
        if (application.getAutomaticDateTimeSettingValue() == 0) {
            // The clock check runs only when getAutomaticDateTimeSettingValue() returns 0.
            // NTP_TIME_CHECK_DATE is written only after a successful query, so failed days retry
            // on the next construction.
            SdmPreference pref = new SdmPreference(application.getgContext());
            String strDate = pref.getValue("NTP_TIME_CHECK_DATE", null);
            String sCurrentDate = GetNTPCheckDate();
            // Both dates use the yyyy:MM:dd text from GetNTPCheckDate. On a match the stored gap
            // is applied without network access; otherwise the background query runs.
            if ((strDate != null) && (sCurrentDate.equalsIgnoreCase(strDate))) {
                long nSavedGap = pref.getValue("NTP_TIME_CHECK_DATA", -999L);
                try {
                    nSavedGap = Long.valueOf(strDate);
                } catch (Exception er) {
                    Log.i("Tel", " NTP Check Exception : " + er.getMessage());
                }
                // The default -999 is used only when NTP_TIME_CHECK_DATA was never stored.
                application.setNTP_TIME_GAP(nSavedGap);
            }else{
                NTPTimeGapCheck();
            }
        }
        ////////////////////////////////////////////////////////////

        application.setWing_Unique_id(application.UniqueIDCreate());
        application.setWing_NewUnique_id(application.NewUniqueIDCreate());
    }

    /**
     * Uses the device's local date and shifts Calendar's zero-based month by one. For example,
     * month index 0, day 5 gives the month part 01 and the day part 05.
     */
    private String GetNTPCheckDate() {
        int nYear = 0;
        int nMonth = 0;
        int nDate = 0;
        String sDate = "";

        Calendar ccal = Calendar.getInstance();
        nYear = ccal.get(Calendar.YEAR);
        nMonth = ccal.get(Calendar.MONTH) + 1;
        nDate = ccal.get(Calendar.DATE);

        sDate = String.format("%04d:%02d:%02d", nYear, nMonth, nDate);
        return sDate;
    }

    ////////////////////////////////////////////////////////////
    // NTP Time check ...
    private void NTPTimeGapCheck() {
        // A daemon thread does not keep the process alive, and the constructor returns without
        // waiting for the network.
        NTPTimeThread = new Thread(null, NTPTimeCheckThreadProcess, "Background");
        NTPTimeThread.setDaemon(true);
        NTPTimeThread.start();
    }

    /**
     * Queries a primary server and, only if that fails, one fallback. Each has a 5 s default
     * timeout. TimeTCPClient speaks the TCP time protocol and returns a java.util.Date. Parse
     * errors are caught by the outer catch and only logged, leaving the stored gap untouched.
     */
    private Runnable NTPTimeCheckThreadProcess = new Runnable() {
        public void run() {
            int nYear = 0;
            int nMonth = 0;
            int nDate = 0;
            int nHour = 0;
            int nMinute = 0;
            int nSecond = 0;
            boolean ntpFlag = false;

            try {
                String sDateString = "";
                try {
                    TimeTCPClient client = new TimeTCPClient();
                    try {
                        client.setDefaultTimeout(5000);
                        client.connect("time.nist.gov");
                        sDateString = client.getDate().toString();
                        ntpFlag = true;
                    } catch (Exception exception) {
                        ntpFlag = false;
                    } finally {
                        // disconnect runs even after a failed connect. If it throws IOException,
                        // the outer catch marks the attempt as failed even though getDate had
                        // already succeeded.
                        client.disconnect();
                    }
                } catch (IOException ee) {
                    ntpFlag = false;
                }
                if (ntpFlag == false) {
                    try {
                        TimeTCPClient client = new TimeTCPClient();
                        try {
                            client.setDefaultTimeout(5000);
                            client.connect("time-a-b.nist.gov");
                            sDateString = client.getDate().toString();
                            ntpFlag = true;
                        } catch (Exception exception) {
                            ntpFlag = false;
                        } finally {
                            client.disconnect();
                        }
                    } catch (IOException ee) {
                        ntpFlag = false;
                    }
                }
                if (ntpFlag) {
                    // Date.toString gives "EEE MMM dd HH:mm:ss zzz yyyy" in the default time zone.
                    // After splitting on spaces, index 1 is the month name, 2 the day, 3 the time,
                    // 4 the zone (ignored) and 5 the year. Time "14:07:09" splits into 14, 7 and
                    // 9.
                    String[] strArray = sDateString.split(" ");
                    String[] strArrayTime = strArray[3].split(":");
                    nYear = Integer.parseInt(strArray[5]);
                    nMonth = getMonth(strArray[1]);
                    nDate = Integer.parseInt(strArray[2]);
                    nHour = Integer.parseInt(strArrayTime[0]);
                    nMinute = Integer.parseInt(strArrayTime[1]);
                    nSecond = Integer.parseInt(strArrayTime[2]);
                    // Device time minus server time in milliseconds, so a positive value means the
                    // device clock is ahead. Both sides use the default time zone, so the zone
                    // field can be skipped.
                    long nGap = getTimeGap(nYear, nMonth, nDate, nHour, nMinute, nSecond);
                    SdmPreference pref = new SdmPreference(application.getgContext());
                    // The gap is stored before the date, so a stored date always has a gap saved
                    // alongside it.
                    pref.put("NTP_TIME_CHECK_DATA", nGap);
                    application.setNTP_TIME_GAP(nGap);
                    String sCurrentDate = GetNTPCheckDate();
                    pref.put("NTP_TIME_CHECK_DATE", sCurrentDate);
                }
            } catch (Exception er) {
                Log.i("Tel", "NTPTIMECheck Exp Err..." + er.getMessage());
            }
        }
    };

    /**
     * Matches the three-letter abbreviation anywhere in the text, ignoring case. Text with no
     * match, or null (whose exception is caught), returns 0.
     */
    private int getMonth(String strMonth) {
        int nMonth = 0;

        try {
            if (strMonth.toUpperCase().contains("JAN")) nMonth = 1;
            else if (strMonth.toUpperCase().contains("FEB")) nMonth = 2;
            else if (strMonth.toUpperCase().contains("MAR")) nMonth = 3;
            else if (strMonth.toUpperCase().contains("APR")) nMonth = 4;
            else if (strMonth.toUpperCase().contains("MAY")) nMonth = 5;
            else if (strMonth.toUpperCase().contains("JUN")) nMonth = 6;
            else if (strMonth.toUpperCase().contains("JUL")) nMonth = 7;
            else if (strMonth.toUpperCase().contains("AUG")) nMonth = 8;
            else if (strMonth.toUpperCase().contains("SEP")) nMonth = 9;
            else if (strMonth.toUpperCase().contains("OCT")) nMonth = 10;
            else if (strMonth.toUpperCase().contains("NOV")) nMonth = 11;
            else if (strMonth.toUpperCase().contains("DEC")) nMonth = 12;
        } catch (Exception er) {
        }
        return nMonth;
    }

    /**
     * ccal2 starts as "now" and keeps its millisecond field, because set() with six arguments does
     * not clear it, so the sub-second parts largely cancel. For example, device 14:07:12 against
     * server 14:07:09 gives about 3000. A month of 0 becomes index -1, which lenient Calendar
     * rolls into December of the previous year.
     */
    private long getTimeGap(int nYear, int nMonth, int nDate, int nHour, int nMinute, int nSecond) {
        long nDiffH = 0;

        try {
            Calendar ccal = Calendar.getInstance();
            Calendar ccal2 = Calendar.getInstance();
            ccal2.set(nYear, nMonth - 1, nDate, nHour, nMinute, nSecond);

            nDiffH = ccal.getTimeInMillis() - ccal2.getTimeInMillis() ;
        } catch (Exception er) {
        }
        return nDiffH;
    }
    ////////////////////////////////////////////////////////////

    private void NewUniqueIDCheck() {
        application.getWing_NewUnique_id();
    }

    /** 로그 디렉터리 정리: 불필요한 파일을 지우고 최신 파일만 남긴다 **/
    private void LoggingFileManagement ( int nMeasureKind ) {
        String logDir = "";

        logDir = application.getInternalPath();
        if ( nMeasureKind == 2 ) {
            if ( application.GetMCC() == 450 )
                logDir += "/WDM/sapp_GPS";
            else
                logDir += "/WDM/Gsapp_GPS";
        } else {
            if ( application.GetMCC() == 450 )
                logDir += "/WDM/sapp";
            else
                logDir += "/WDM/Gsapp";
        }

        long nFileSize = 0;
        int nMaxFileCount = 0;
        files = null;

        /********     Unneeded File Delete     *************/
        try {
            // The first pass removes subdirectories recursively and deletes zero-length files. For
            // names longer than four characters whose extension contains none of nav, tmp or zip,
            // the file is deleted. For kinds other than 2, names containing "GPS" are also
            // deleted.
            File fileDir = new File(logDir);
            if ((fileDir.exists()) && (fileDir.isDirectory())) {
                files = fileDir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory())
                        dirDelete(files[i].getPath());
                    else
                    {
                        nFileSize = files[i].length();

                        if (nFileSize == 0) {
                            fileDetete(files[i].getPath());
                            // Thread.sleep can throw InterruptedException. The outer catch then
                            // ends the whole pass.
                            Thread.sleep(1);
                        } else {
                            String strEx = "";
                            // nav / tmp / zip 이외의 확장자 파일은 삭제
                            if ((files[i].getName().length() > 4)
                                    && !(strEx = files[i].getName().substring(files[i].getName().lastIndexOf(".") + 1, files[i].getName().length())).contains("nav")
                                    && !strEx.contains("tmp") && !strEx.contains("zip")) {
                                fileDetete(files[i].getPath());
                                Thread.sleep(1);
                            } else if ((nMeasureKind != 2) && (files[i].getName().contains("GPS"))) {
                                fileDetete(files[i].getPath());
                                Thread.sleep(1);
                            }
                        }
                    }
                }
            }
        } catch (Exception er) {
        }
        /*******************************************/

        /*******  Maximun File Delete  *************/
        arrayFilePath.clear();
        // The directory is listed again, so entries deleted in the first pass are not counted.
        files = null;
        strPathList = null;
        try {
            File fileDir = new File(logDir);
            if ((fileDir.exists()) && (fileDir.isDirectory())) {
                files = fileDir.listFiles();
                strPathList = new String[files.length];

                if ( files.length != 0 ) {
                    for ( int i = 0; i < files.length; i++ ) {
                        strPathList[i] = files[i].getPath();
                        pnsFileList arrayinsert = new pnsFileList();
                        arrayinsert.pnsFileList(strPathList[i]);
                        arrayFilePath.add(arrayinsert);
                    }

                    // The count limits are: MCC 450 keeps 7 files for kind 0 and 6 otherwise; any
                    // other MCC keeps 14 for kind 0 and 100 otherwise.
                    if ( application.GetMCC() == 450 ) {
                        if ( nMeasureKind == 0 )
                            nMaxFileCount = 7;
                        else
                            nMaxFileCount = 6;
                    } else {
                        if ( nMeasureKind == 0 )
                            nMaxFileCount = 14;
                        else
                            nMaxFileCount = 100;
                    }

                    // Sorts by full path, ignoring case. All entries share one directory, so this
                    // effectively sorts by file name.
                    Collections.sort(arrayFilePath, comperatorFilePath);

                    for ( int i = 0; i < arrayFilePath.size(); i++ ) {
                        pnsFileList arrinsert;
                        arrinsert = arrayFilePath.get(i);
                        // The number of files over the limit, the same on every pass of the loop.
                        // For example, 10 files with a limit of 7 gives 3, so sorted entries 0, 1
                        // and 2 are deleted and the loop breaks at i = 3. A negative value deletes
                        // nothing.
                        int nFileLen = files.length - nMaxFileCount;

                        if (nFileLen > i)
                        {
                            fileDetete(arrinsert.pnsFileList);
                            Thread.sleep(1);
                        }
                        else
                            break;
                    }
                }
            }
        } catch ( Exception er ) {
        }
        /*******************************************/
    }

    /**
     * Compares the stored path strings. A null path would throw inside Collections.sort, and the
     * pass's catch would end it.
     */
    Comparator<pnsFileList> comperatorFilePath = new Comparator<pnsFileList>() {
        @Override
        public int compare(pnsFileList lhs, pnsFileList rhs) {
            return lhs.pnsFileList.compareToIgnoreCase(rhs.pnsFileList);
        }
    };

    /**
     * Holds one path for sorting. The void method named pnsFileList is an ordinary setter, not a
     * constructor, so a new instance keeps a null path until it is called.
     */
    class pnsFileList {
        public String pnsFileList = null;

        public void pnsFileList(String strPathList )    {
            pnsFileList = strPathList;
        }
    }

	/**
	 * Turns epoch milliseconds into a 14-digit local yyyyMMddHHmmss string for the function
	 * request time. HOUR runs 0 to 11, and 12 is added for PM. For example, 3 PM gives HOUR 3 with
	 * AM_PM 1, so 15; noon gives 0 + 12 = 12.
	 */
	private void WhowhoSetUploadFuncReqTime(long lUploadFuncReqTime) {
		int nYear = 0;
        int nMonth = 0;
        int nDate = 0;
        int nHour = 0;
        int nMinute = 0;
        int nSecond = 0;
        String strFuncReqTime = "";
        int nCurrentLine1 = 0;

        Calendar ccal = Calendar.getInstance();
        ccal.setTimeInMillis(lUploadFuncReqTime);
        nYear = ccal.get(Calendar.YEAR);
        nMonth = ccal.get(Calendar.MONTH) + 1;
        nDate = ccal.get(Calendar.DATE);
        nHour  = ccal.get(Calendar.HOUR);
        nMinute = ccal.get(Calendar.MINUTE );
        nSecond = ccal.get(Calendar.SECOND);
        nCurrentLine1 = ccal.get(Calendar.AM_PM);
        if(nCurrentLine1 == 0)
        	;
        else
        	nHour = nHour + 12;
        strFuncReqTime = String.format("%04d%02d%02d%02d%02d%02d", nYear, nMonth, nDate, nHour, nMinute, nSecond);
        application.setFTP_Upload_Function_Request_Time( strFuncReqTime );
	}

	/**
	 * Same conversion as WhowhoSetUploadFuncReqTime, but the result is stored as the alarm-set
	 * upload request time.
	 */
	private void WhowhoSetAlarmSetUploadReqTime(long lUploadReqTime) {
		int nYear = 0;
        int nMonth = 0;
        int nDate = 0;
        int nHour = 0;
        int nMinute = 0;
        int nSecond = 0;
        String strAlarmTimeSet = "";
        int nCurrentLine1 = 0;

		Calendar ccal = Calendar.getInstance();
		ccal.setTimeInMillis(lUploadReqTime);
		nYear = ccal.get(Calendar.YEAR);
		nMonth = ccal.get(Calendar.MONTH) + 1;
		nDate = ccal.get(Calendar.DATE);
		nHour  = ccal.get(Calendar.HOUR);
		nMinute = ccal.get(Calendar.MINUTE );
		nSecond = ccal.get(Calendar.SECOND);
		nCurrentLine1 = ccal.get(Calendar.AM_PM);
		if(nCurrentLine1 == 0);
		else
			nHour = nHour + 12;
		strAlarmTimeSet = String.format("%04d%02d%02d%02d%02d%02d", nYear, nMonth, nDate, nHour, nMinute, nSecond);
		application.setFTP_AlarmSet_Upload_Request_Time( strAlarmTimeSet );
	}

	/**
	 * Decodes the encrypted FTP ID and password with the singleton's key. Each is handled on its
	 * own, so one failing does not stop the other; a failed field is only logged and is not set by
	 * this call.
	 */
	private void ftpInfoDecoding() {
        String ENINFO = application.getWING_EN_FTP_ID();
        try {
            String info = AES256Cipher.AES_Decode(ENINFO, application.getENCODE_KEY());
            application.setWING_FTP_ID(info);
        } catch (Exception er) {
            Log.i("Tel", "1...[Lon]AES256Cipher.AES_Encode Exp Err..." + er.getMessage());
        }

        ENINFO = application.getWING_EN_FTP_PW();
        try {
            String info = AES256Cipher.AES_Decode(ENINFO, application.getENCODE_KEY());
            application.setWING_FTP_PW(info);
        } catch (Exception er) {
            Log.i("Tel", "6...[Lon]AES256Cipher.AES_Encode Exp Err..." + er.getMessage());
        }
    }

	/**
	 * Starts a session with measurement kind 0.
	 */
	public int IdleCallStart(String strMeasureAppName, boolean bNationCode) {

		return LIBIdleCallStart(strMeasureAppName, bNationCode, 0);
	}

	/**
	 * Returns 0 on success, 1 when the operator check fails, 2 when the SIM is not ready, and 4
	 * when the model check fails. Checks 1 and 4 run only when bNationCode is true. The log
	 * directory is pruned before any check, so even a rejected start prunes it.
	 */
	public int LIBIdleCallStart(String strMeasureAppName, boolean bNationCode, int nMeasurementKind) {
		/////////////////////////////////////////////////////////////////////
        String			strMobileError;

        application.setWing_measure_type(0);
        application.setnMeasurementKind( nMeasurementKind );
		application.setnMeasureExpChkIndex( 0 );
		application.setnAPP_VERSION( 2 );

		application.setbLocationChangedFlag(false);

        LoggingFileManagement(nMeasurementKind);

	    ///////////////////// Invalid Nation Code Check ////////////////////////////////
        try {
            // The operator string is MCC digits followed by MNC digits. For example, "12345" gives
            // MCC 123 and MNC 45. A string shorter than four characters leaves both at 0, so the
            // operator check passes.
            String netOperator = application.getTelephonyManagerInstance().getNetworkOperator();
            int mnc = 0;
            int mcc = 0;
            if (netOperator != null) {
                if (netOperator.length() >= 4) {
                    try {
                        String mccStr = netOperator.substring(0, 3);
                        String mncStr = netOperator.substring(3);
                        mnc = application.StringToInt(mncStr);
                        mcc = application.StringToInt(mccStr);
                    } catch (Exception er) {
                        er.getStackTrace();
                    }
                }
                // Rejects the start when the MCC is 450 and the MNC is anything other than 8.
                if ((bNationCode == true) && (mcc == 450) && (mnc != 8)) {
                    return 1;
                }
            }
        } catch (Exception er) {
            Log.i("Tel", "Network Operator Check Exp Err..." + er.getMessage());
        }
        ///////////////////// Code Version Control /////////////////////////////////////
        String sysVersion = android.os.Build.VERSION.RELEASE;
        try {
            StringTokenizer tokens = new StringTokenizer(sysVersion, ".");
            if (tokens.hasMoreTokens()) {
                int majorVer = Integer.parseInt(tokens.nextToken());
            }
        } catch (Exception er) {
        }
        ///////////////////////////////////////////////////////////////////////////////////////////////////

		if ( application.getTelephonyManagerInstance().getSimState()
				!= TelephonyManager.SIM_STATE_READY ) {
			// SIM or cellular modem is not ready
			return 2;
		}
		
		if ( bNationCode ){
			// Looks only at the model's last character. For example, "ABC-S" ends in "S" and
			// returns 4. A model of one character or fewer is not checked, and a null model throws
			// and is ignored.
			strMobileError = application.getsMOBILE_MODEL();
			try {
				if (strMobileError.length() > 1) {
					strMobileError = strMobileError.substring(strMobileError.length() - 1, strMobileError.length());
					if(strMobileError.toUpperCase().equalsIgnoreCase("S"))// S Series
						return 4;
				}
			} catch ( Exception e ) {

			}
		}
					
		try {
            application.setnWINGDM_MeasurementType( 0 );
            // Kind 2 sets measure position 1 and every other kind sets 0. The worker, address and
            // building fields are cleared for each new session.
            if ( nMeasurementKind == 2 ) {
                application.setWing_measure_position(1);
            } else {
                application.setWing_measure_position(0);
            }

            application.setWing_measure_type(0);// OneM2M Measure Type
            application.setWing_DexneID( "" );
            application.setWing_MeasureAppName(strMeasureAppName);
            application.setWing_WorkerName( "" );
            application.setWing_WorkContent( "" );
            application.setWing_mainAddr( "" );
            application.setWing_detailAddr( "" );
            application.setWing_buildingName( "" );
            application.setWing_logging_time(1);
		} catch ( Exception er) {
			Log.i("Tel", "autoCallStart() Exp Err..." + er.getMessage());
		}

		application.getWing_Unique_id();

		// Kind 1 starts with zeroed transmit-power counters.
		if ( nMeasurementKind == 1 ) {
			application.setnTxPwrRcvCnt( 0 );
			application.setnTxPwrRealCnt( 0 );
	        application.setnTxPwrSumValue( 0 );				
		}

        // For kind 2, the second argument is 1 when EXCEPT_MOBILE_SET_FLAG is nonzero. Every other
        // case passes 0, 0.
        if (nMeasurementKind == 2) {
            if (application.getEXCEPT_MOBILE_SET_FLAG() == 0)
                application.BinaryLogFileCreate(0, 0);
            else
                application.BinaryLogFileCreate(0, 1);
        } else {
			application.BinaryLogFileCreate( 0, 0 );
        }
		
		TelephonyManager telephonyManager = application.getTelephonyManagerInstance();
		// Replaces the static viewer and gives it to the singleton. From here on, the handlers and
		// uploads use the viewer from the latest start.
		cViewRf = null;
        cViewRf = new viewRfInfo( application.getMOBILE_KIND(), telephonyManager );
        application.setgViewRfInfo( cViewRf );
        
        // Stays false until the next GPSMeasurementIdleQuality call sets it to true.
        application.setbLoggingSaveFlag(false);
        
        try {
            application.setnWINGDM_MeasurementType( 0 );
            application.setWing_MeasureAppName( strMeasureAppName );
            if ( nMeasurementKind == 2 ) {
                application.setWing_measure_position(1);
            }
        }
        catch ( Exception e ) {
            Log.i("Tel", "IdleCallStart() Exp Err..." + e.getMessage());
        }
		
		return 0;
	}
	/////////////////////////////////////////////////////////////////////

	/** [11] MTM 자동 업로드 시작 **/
    public boolean loggingFileAutoUpload() {
    	// Upload with file kind 0.
    	return LIBLoggingFileAutoUpload( 0 );
    }
    
	/** GPS 로깅 파일 자동 업로드 **/
    public boolean GPSLoggingFileAutoUpload ( int nUploadFileKind, long apiTime, long upTime ) {
    	// Closes the RF parameters file and records both request times: apiTime becomes the
    	// alarm-set time and upTime the function time. Kind 2 only closes the GPS binary log and
    	// returns true without uploading. Other kinds delegate to LIBLoggingFileAutoUpload.
    	Log.i("Tel" , ">> GPSLoggingFileAutoUpload([" + application.getWing_MeasureAppName() + "] " + nUploadFileKind + ", " + apiTime + ", " + upTime);
        application.RFParametersFileClose();

		WhowhoSetAlarmSetUploadReqTime( apiTime );
		WhowhoSetUploadFuncReqTime( upTime );

		boolean bLoggingFileUpload = true;

		if ( nUploadFileKind == 2 ) {
			application.GPSBinaryLogFileClose();
		}
		else {
			bLoggingFileUpload = LIBLoggingFileAutoUpload( nUploadFileKind );
        }

		return bLoggingFileUpload;
    }
    
   /** [6] MTM 자동 업로드 시작 **/
    public boolean LIBLoggingFileAutoUpload ( int   nUploadFileKind ) {
    	// The locks are held only when the active network is Wi-Fi, and finally releases them even
    	// after an exception. The log matching the current measurement kind is closed before the
    	// viewer uploads. Without a viewer nothing is uploaded. It always returns true.
    	application.setnUploadFileKind( nUploadFileKind );
        boolean widiOFFFlag = false;
        String typeName = "";
        try {
            application.setSdmLoggingFlag( 0 );
            connectivityManager = application.getConnectivityManagerInstance();
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo != null){
                typeName = networkInfo.getTypeName();
                if (typeName.equalsIgnoreCase("WIFI")) {
                    WIFIWakeupON(0);    // 폰 wifi 연결 상태에서
                    widiOFFFlag = true;
                }
            }

            if (cViewRf != null) {
                if ( application.getnMeasurementKind() != 2 )
                    application.BinaryLogFileClose();
                else
                    application.GPSBinaryLogFileClose();

                cViewRf.loggingFileAutoUpload();
            }
        } catch (Exception er) {
        } finally {
            if (widiOFFFlag) {
                WIFIWakeupOFF();
            }
        }
        return true;
    }

    /**
     * Returns 0 when an upload was started, 1 when UploadFileCheck finds nothing to upload, and 3
     * when Wi-Fi is not connected and GetSimNetwork() is false. Kind 2 only closes the GPS binary
     * log and returns 0.
     */
    public int OverseaLoggingFileAutoUpload ( int   nUploadFileKind ) {
        int nOISResult = 0;
        application.setnUploadFileKind( nUploadFileKind );
        application.RFParametersFileClose();

        if ( nUploadFileKind == 2 ) {
            application.GPSBinaryLogFileClose();
        }
        else {
            // Despite its name, mobile holds the Wi-Fi network info.
            NetworkInfo mobile = application.getConnectivityManagerInstance().getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (application.UploadFileCheck(application.GetMCC()) == 0) {//업로드 가능 파일이 없는 경우
                nOISResult = 1;
            }
            else {
                if (mobile.isConnected() || application.GetSimNetwork()) {//wifi가 연결되었을때 업로드 시작
                    nOISResult = 0;
                }
                else if ( (application.GetSimNetwork()))
                    nOISResult = 0;
                else {
                    nOISResult = 3;
                }
            }

            if (nOISResult == 0)
                LIBLoggingFileAutoUpload(nUploadFileKind);
        }


        return nOISResult;
    }
    /***** GPS 파일 업로드 ****/
    public boolean GPSFileUpload(int nUploadFileKind ) {
        // Same lock handling as LIBLoggingFileAutoUpload, but no log file is closed here. Callers
        // close the GPS log first, as the upload-slot handler does.
        application.setnUploadFileKind( nUploadFileKind );
        boolean widiOFFFlag = false;
        String typeName = "";
        try {
            connectivityManager = application.getConnectivityManagerInstance();
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                typeName = networkInfo.getTypeName();
                if (typeName.equalsIgnoreCase("WIFI")) {
                    WIFIWakeupON(0);
                    widiOFFFlag = true;
                }
            }
            cViewRf.loggingFileAutoUpload();
        } catch (Exception e) {
            Log.i("Tel", "GPSFileUpload() Exp Err..." + e.getMessage());
        } finally {
            // Uses networkInfo and typeName, which the try block set before the upload. A failure
            // before they were set makes this condition false, so no release is attempted.
            if ((networkInfo != null) && (typeName.equalsIgnoreCase("WIFI"))) {
                WIFIWakeupOFF();
            }
        }
        return true;
    }
////////////////////////////////////////////////////////

   /** WIFI / wake lock 해제 **/
	public void WIFIWakeupOFF(){
		try
		{
            if( _wifiLock != null )
            {
				_wifiLock.release();
				_wifiLock = null;
			}
            if( _wakeLock != null )
            {
                _wakeLock.release();
                _wakeLock = null;
            }
		}
		catch (Exception e)
		{
			Log.i("Tel", "m_wifiWakeupOFFHandler Exp Err..." + e.getMessage());
		}
	}
	  /**  WIFI / wake lock 획득 **/
	public void  WIFIWakeupON ( int nMeldIndex ) {
		try
		{
			if( _powerManagement == null )
			{
				_powerManagement = application.getPowerManagerInstance();
			}

            if(_wakeLock == null){
                _wakeLock =_powerManagement.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"0 Backup power lock");
                application.set_wakeLock(_wakeLock);
            }

            if( nMeldIndex == 0 ){
                _wakeLock.acquire();
            }
            else {
                _wakeLock.acquire();
            }
            if( nMeldIndex == 0 )
            {
                WifiManager wm = application.getWifiManagerInstance();
                if(wm != null)
                {
                    _wifiLock = wm.createWifiLock("0 Backup wifi lock");
                    _wifiLock.acquire();
                }
            }
		}
		catch (Exception e)
		{
			Log.i("Tel", "m_wifiWakeupONHandler Exp Err..." + e.getMessage());
		}		
	}


	/**
	 * Always returns false; neither argument is read.
	 */
	public static boolean isRunningProcess(Context context, String processName) {

		return false;
	}	

	/**
	 * Records the idle-logging kind state, then always passes true for the nation check, so the
	 * operator and model checks run whatever bNationCode says. For kind 0, it persists one start
	 * event and, when the result is 0, one success.
	 */
	public int GPSIdleCallStart(String strMeasureAppName, boolean bNationCode, int nMeasurementKind) {
        int nResultCode = 0;
        Log.i("Tel", ">> GPSIdleCallStart(" + strMeasureAppName + ", " + bNationCode + ", " + nMeasurementKind + ")");
        application.setIdleLoggingKindState(1, nMeasurementKind);
        nResultCode = LIBIdleCallStart(strMeasureAppName, true, nMeasurementKind);
        Log.i("Tel", "   GPSIdleCallStart() " + strMeasureAppName + " Return value = " + nResultCode);

        if ( nMeasurementKind == 0){
            application.loadPeriodEventCount();
            application.setPeriodICSevent(1);
            if (nResultCode == 0)
                application.setPeriodICSsuccess(1);
            application.savePeriodEventCount();
        }
        return nResultCode;
	}
    /**
     * Stores one location sample and hands it to LIBMeasurementIdleQualityHandler, which runs it
     * 10 ms later on the main thread. Before that it may reset the auth flag, create a viewer for
     * kinds 1 and 2, schedule the upload-slot check for kind 0 and request one pressure reading.
     * It returns 0 on every path.
     */
    public int GPSMeasurementIdleQuality(int nLogType, int nLocType,
                                         double dLatitude, double dLongitude, int nGpsAccuracy, int nGPSSpeed, int nMeasureKind, int nUserPositionAuthFlag) {
        Log.i("Tel" , ">> GPSMeasurementIdleQuality([" + application.getWing_MeasureAppName() + "] " + nLogType + ", " + nLocType + ", " + dLatitude + ", " + dLongitude + ", " +
                nGpsAccuracy + ", " + nGPSSpeed + ", " + nMeasureKind + ", " + nUserPositionAuthFlag + ")");

        if ( nMeasureKind == 0){
            application.loadPeriodEventCount();
            application.setPeriodMIQevent(1);
            application.savePeriodEventCount();
        }

        // Without fine location permission the auth flag is forced to 0, both in the singleton and
        // in the value passed on.
        if (_Context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            application.setnUserPositionAuthFlag(0);
            nUserPositionAuthFlag = 0;
        } else {
            application.setnUserPositionAuthFlag( nUserPositionAuthFlag );
        }

        application.setnUserPositionAuthFlag( nUserPositionAuthFlag );

        if ((nMeasureKind == 2) || (nMeasureKind == 1)) {
            application.setMOBILE_KIND( 0 );
            application.setnAPP_VERSION( 2 );

            if ( cViewRf == null ) {
                TelephonyManager telephonyManager = application.getTelephonyManagerInstance();
                cViewRf = null;
                cViewRf = new viewRfInfo( application.getMOBILE_KIND(), telephonyManager );
                application.setgViewRfInfo( cViewRf );
            }
        }
        application.setbLocationChangedFlag(false);

        try {
            if (nMeasureKind == 0) {
                // For kind 0 only, the upload slot is checked 1 s later on the main thread. arg1
                // is set to 2 but the handler never reads it.
                Message msg = GPSLoggingFileAutoUploadProcessingHandler.obtainMessage();
                msg.arg1 = 2;
                GPSLoggingFileAutoUploadProcessingHandler.sendMessageDelayed(msg, (1000));
            }
        } catch (Exception e) {
        }

        application.setbLoggingSaveFlag(true);
        application.setIdleLoggingKindState(1, nMeasureKind);

        // Registers only when no reading is pending and the device has a barometer. The listener
        // unregisters itself after its first event.
        if (preL == null && preSensor != null) {
            preL = new preListener();
            senMan.registerListener(preL , preSensor ,SensorManager.SENSOR_DELAY_NORMAL);
        }

        // The sample is also copied into the singleton. If any setter throws, the method returns
        // before anything is posted.
        LIBMeasurementIdleQualityParameters temp = null;
        try {
            temp = new LIBMeasurementIdleQualityParameters();
            temp.nLogType = nLogType;
            temp.nLocType = nLocType;
            temp.dLatitude = dLatitude;
            temp.dLongitude = dLongitude;
            temp.nGpsAccuracy = nGpsAccuracy;
            temp.nGPSSpeed = nGPSSpeed;
            temp.nMeasureKind = nMeasureKind;
            temp.nUserPositionAuthFlag = nUserPositionAuthFlag;

            // Singleton 전역 변수에 값셋팅
            application.setnLogType( nLogType );
            application.setNaviLogType( (short) nLocType );
            application.setsLatitude( dLatitude );
            application.setsLongitude( dLongitude );
            application.setGpsAccuracy( nGpsAccuracy );
            application.setGpsSpeed( nGPSSpeed );
            application.setMotherAppVersion();
        } catch (Exception e) {
            Log.d("Tel", "Exception : " + e.getMessage());
            return 0;
        }
        try {
            Message msg = LIBMeasurementIdleQualityHandler.obtainMessage();
            msg.obj = temp;
            LIBMeasurementIdleQualityHandler.sendMessageDelayed(msg, (10));
        } catch (Exception e) {
        }

        return 0;
    }

	public void LIBMeasurementIdleQuality(int nLogType, int nLocType,
			double dLatitude, double dLongitude, int nGpsAccuracy, int nGPSSpeed, int nMeasureKind, int nUserPositionAuthFlag) {
		// Does nothing while the static benchBReport is nonzero. Every branch that starts a bench
		// cycle sets it to 1, which turns the following calls into no-ops.
		if ( callTestBenchBCycle.benchBReport == 0 ) {

            application.setnMeasurementKind( nMeasureKind );

			ConnectivityManager connectivityManager = application.getConnectivityManagerInstance();
			application.setnDbgReqCount( 0 );
			application.setLocationTtype( nLocType );
            application.setbNewProtocolEnableFlag( false );
            SdmPreference pref = new SdmPreference(_Context);
			// Defaults to true when never stored. It is set to true after a sample with both
			// coordinates nonzero and to false after a sample with a zero coordinate; this happens
			// only when the auth flag is 1.
			boolean bLocationChangedFlag = pref.getValue("PREF_LOC_CHANGED", true);

			if ( (application.getnAPP_VERSION() == 2) && (nMeasureKind == 1) ) {
				application.setnTxPwrRcvCnt( 0 );
				application.setnTxPwrRealCnt( 0 );
				application.setnTxPwrSumValue( 0 );
			}

			// With auth flag 1, a pending flag of false (the previous sample had no fix) makes the
			// viewer act at once, unless the kind is 2. When EXCEPT_MOBILE_SET_FLAG is 0, it sends
			// a debug request and, for kind 0, may start a bench cycle; otherwise it runs idle
			// logging.
			if (nUserPositionAuthFlag == 1) {
                if (application.getnAPP_VERSION() == 2) {
                    if ((nMeasureKind != 2)) {
                        if (bLocationChangedFlag == false) {
                            if (cViewRf != null) {
                                if ( application.getEXCEPT_MOBILE_SET_FLAG() == 0 ) {

                                    cViewRf.DbgMessageReq();

                                    if (nMeasureKind == 0) {
                                        try {
                                            if (benchb.getCase() == 0) {
                                                benchb.benchBReport = 1;
                                                benchb.BenchBStartCycle();
                                            }
                                        } catch (Exception er) {
                                        }
                                    }
                                } else {
                                    cViewRf.IdleLogging();
                                }
                            }
                        }
                    }
                }

                // A zero latitude or a zero longitude counts as no fix. For example, (37.5, 0)
                // takes the else branch and stores false.
                if ( ( dLatitude != 0 ) && ( dLongitude != 0 ) ) {
					bLocationChangedFlag = true;
					pref.put("PREF_LOC_CHANGED", bLocationChangedFlag);

                    LIBMeasurementIdleQualityParameters temp = new LIBMeasurementIdleQualityParameters();
                    temp.nLogType = nLogType;
                    temp.nLocType = nLocType;
                    temp.dLatitude = dLatitude;
                    temp.dLongitude = dLongitude;
                    temp.nGpsAccuracy = nGpsAccuracy;
                    temp.nGPSSpeed = nGPSSpeed;
                    temp.nMeasureKind = nMeasureKind;
                    temp.nUserPositionAuthFlag = nUserPositionAuthFlag;
                    if (nMeasureKind == 0) {
                        try {
                            if (benchb.getCase() == 0) {
                                benchb.benchBReport = 1;
                                benchb.BenchBStartCycle();
                            }
                        } catch (Exception er) {
                        }
                    }

                    try {
                        Message msg = SubLIBMeasurementIdleQualityHandler.obtainMessage();
                        msg.obj = temp;
                        // The log reopening and the debug request happen 1 s later in
                        // SubLIBMeasurementIdleQualityHandler, not here.
                        SubLIBMeasurementIdleQualityHandler.sendMessageDelayed(msg,(1000) );
                    } catch (Exception e) {
                    }
				} else {
                    pref.put("PREF_LOC_CHANGED", false);
				}
			} else {
				// Without auth flag 1 the location flag is left unchanged and the viewer always
				// acts immediately, with the same choice between a debug request and idle logging.
				if (cViewRf != null) {
                    if ( application.getEXCEPT_MOBILE_SET_FLAG() == 0 ) {
                        cViewRf.DbgMessageReq();
                        if (nMeasureKind == 0) {
                            try {
                                if (benchb.getCase() == 0) {
                                    benchb.benchBReport = 1;
                                    benchb.BenchBStartCycle();
                                }
                            } catch (Exception er) {
                            }
                        }
                    }
                    else
                        cViewRf.IdleLogging();
				}
			}
		}
	}	
	/**
	 * Deletes files depth first and the directory itself last, because File.delete only removes
	 * empty directories. A path that exists but is a plain file makes listFiles return null; the
	 * exception is caught and nothing is deleted.
	 */
	public void dirDelete ( String path ) {
    	try {
            File dir = new File( path );           
                // 안에 파일이 있으면 전부 삭제후 dir 삭제
                if ( dir.exists() ) {
                    File[] files = dir.listFiles();
                    for ( int i=0; i< files.length; i++) {
                        if ( files[i].isDirectory() )
                            dirDelete( files[i].getPath() );//재귀함수
                        else
                            files[i].delete();
                    }
                    dir.delete();
                }           	
    	} catch (Exception er) {
    	}
    }

    /**
     * The result of delete is ignored, so a file that cannot be removed stays without notice.
     */
    public void fileDetete ( String path ) {
    	try {
            File file = new File( path );
            if ( file.exists() )
                file.delete();                                          
    	} catch (Exception er) {
    	}
    }

    /**
     * A one-shot reading: the first event stores pressure and altitude in the singleton, then the
     * listener unregisters itself, so another can be registered on the next sample.
     */
    private class preListener implements SensorEventListener {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
        @Override
        public void onSensorChanged(SensorEvent event) {
            float pressure = event.values[0];
            float altitude = 0;
            int altitudeInteger = 0;
            int pressureInteger = 0;

            // The pressure is in hPa. getAltitude uses the standard-atmosphere reference, so
            // 1013.25 hPa gives about 0 m.
            altitude = senMan.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
            try {
                altitudeInteger = Math.round(altitude);
                // Stored as hundredths of a hPa, truncated. For example, 1009.876 becomes 100987.
                pressure = (pressure*100);
                pressureInteger = (int)pressure;
            } catch (Exception e) {

            }
            application.setnAtmosphericPressure( pressureInteger );
            application.setnPressureAltitude( altitudeInteger );

            if (preL != null) {
                senMan.unregisterListener( preL );
                preL = null;
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /** [8] MTM 개별 업로드 메세지 수신 Handler **/
    @SuppressLint("NewApi")
    Handler GPSLoggingFileAutoUploadProcessingHandler = new Handler(Looper.getMainLooper()) {
        // Spreads GPS uploads over four hourly slots and uploads at most once per hour, using the
        // stored gps upload hour. When a slot matches, it clears the alarm time, stamps the
        // function time, closes the GPS log and uploads kind 2. Any exception, such as a
        // non-numeric suffix, is only logged.
        public void handleMessage(Message msg) {
            try {
                String phonNumber = "0000";
                TelephonyManager telephonyManager = application.getTelephonyManagerInstance();
                // Below Android O the slot comes from the phone number and needs one of the three
                // permissions. From O on, the last two characters of ANDROID_ID are read as
                // hexadecimal instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    if (application.getgContext().checkSelfPermission("android.permission.READ_SMS") == PackageManager.PERMISSION_GRANTED ||
                            application.getgContext().checkSelfPermission("android.permission.READ_PHONE_NUMBERS") == PackageManager.PERMISSION_GRANTED ||
                            application.getgContext().checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED)
                        phonNumber = telephonyManager.getLine1Number();
                    if (phonNumber == null || phonNumber.length() < 2)
                        phonNumber = "0000";

                    // Spreads uploads over four hour slots using the last two decimal digits of
                    // the line number; with the "0000" placeholder the slot is 0. A missing or too
                    // short number uses the placeholder; one that is not numeric throws and is only logged.
                    int uploadOptionsValue = Integer.valueOf(phonNumber.substring(phonNumber.length()-2, phonNumber.length())) % 4;

                    int uHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                    // The slot matches when the hour leaves the same remainder mod 4. For example,
                    // slot 2 is eligible at 2, 6, 10, 14, 18 and 22 o'clock. The stored hour
                    // blocks a second upload within the same hour.
                    if ((uploadOptionsValue == (uHour % 4)) && (application.getGps_upload_hour() != uHour)) {
                        application.setFTP_AlarmSet_Upload_Request_Time("");
                        FTPUploadRequestTimeSet();
                        application.GPSBinaryLogFileClose();
                        GPSFileUpload(2);
                        application.setGps_upload_hour(uHour);
                    }
                } else {
                    // With a null ANDROID_ID the placeholder "0000" is parsed as hexadecimal 0,
                    // giving slot 0. For example, an ID ending in "3e" gives 62 % 4 = 2.
                    String andoidID = Settings.Secure.getString(application.getgContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    if (andoidID != null) {
                        phonNumber = andoidID.substring(andoidID.length() - 2, andoidID.length());
                    }
                    int phonNumberParsed = Integer.parseInt(phonNumber, 16);
                    int ret = phonNumberParsed % 4;

                    int uHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                    if ((ret == (uHour % 4)) && (application.getGps_upload_hour() != uHour)) {
                        application.setFTP_AlarmSet_Upload_Request_Time("");
                        FTPUploadRequestTimeSet();
                        application.GPSBinaryLogFileClose();
                        GPSFileUpload(2);
                        application.setGps_upload_hour(uHour);
                    }
                }
            } catch (Exception er) {
                Log.i("Tel", "GPSLoggingFileAutoUploadProcessingHandler Exp Err..." + er.getMessage());
            }
        }
    };

    /** GPS File Upload default Time Set **/
    private void FTPUploadRequestTimeSet() {

        int nYear = 0;
        int nMonth = 0;
        int nDate = 0;
        int nHour = 0;
        int nMinute = 0;
        int nSecond = 0;
        String strFuncReqTime = "";
        int nCurrentLine1 = 0;

        Calendar ccal = Calendar.getInstance();
        nYear = ccal.get(Calendar.YEAR);
        nMonth = ccal.get(Calendar.MONTH) + 1;
        nDate = ccal.get(Calendar.DATE);
        nHour  = ccal.get(Calendar.HOUR);
        nMinute = ccal.get(Calendar.MINUTE );
        nSecond = ccal.get(Calendar.SECOND);
        nCurrentLine1 = ccal.get(Calendar.AM_PM);
        if(nCurrentLine1 == 0)
            ;
        else
            nHour = nHour + 12;
        strFuncReqTime = String.format("%04d%02d%02d%02d%02d%02d", nYear, nMonth, nDate, nHour, nMinute, nSecond);
        application.setFTP_Upload_Function_Request_Time( strFuncReqTime );
    }

}
