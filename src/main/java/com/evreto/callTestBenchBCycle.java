/*
 * Runs a ping-only SpeedTestCore test and publishes its results into the shared globalDataPool.
 * BenchBStartCycle refreshes the join key, resets every UNL_ result field to "-999"/-999, then
 * asks getCase whether to test. getCase combines the operator code from getCellMCC/getCellMNC,
 * CheckNetworkONOFF and getTestlatency. Only case 0 starts a test. Its onFinished callback parses
 * the report's toString text by position, stores the values in the pool, saves the report and then
 * calls BenchBTwamp.
 */
package com.evreto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.net.SocketException;
import java.util.Calendar;

import kr.co.benchbee.speedtestcore.SpeedTestCore;
import kr.co.benchbee.speedtestcore.SpeedTestReport;
import kr.co.benchbee.speedtestcore.SpeedTestResult;

import one.adconnection.sdk.internal.SpeedTestCallback;

public class callTestBenchBCycle {
    /**
     * Used both as the speed-test address and as the UDP ping server.
     */
    public String IP = "203.0.113.10";
    public int PORT = 3000;
    String BenchBResult = null;
    String[] array = null;
    /**
     * "-999" marks a value not obtained; these fields are not reset between runs, so after a
     * failed parse they may hold a partial mix of old and new values.
     */
    private String pingAvg = "-999";
    private String PingResultCode = "-999";
    private String Pingloss = "-999";
    private String Joinkey = "-999";
    private String PingkernelDelay = "-999";
    private String PingsynDelay = "-999";
    private String PingcmdDelay = "-999";
    private boolean test_latency = false;
    private String Manufacturer;
    private globalDataPool application;
    ConnectivityManager cManager = null;
    NetworkInfo wifi = null;
    private Context _Context;
    /**
     * Static, so shared by every instance; set to 0 only after a ping report has been parsed and
     * stored.
     */
    static public int benchBReport;

    TelephonyManager telephonyManager;

    public callTestBenchBCycle() {
        Manufacturer = Build.MANUFACTURER;
        application = globalDataPool.getInstance();
        // Relies on the pool already holding a Context, since the telephony service is fetched
        // from it immediately.
        _Context = application.getgContext();
        telephonyManager = (TelephonyManager)_Context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void BenchBStartCycle(){
        try {
            // A SocketException is ignored and the run continues with whatever getJoinKey returns
            // below.
            application.JoinKey();
        }
        catch (SocketException e) {

        }

        // Resetting before the case check means a skipped or failed run leaves sentinels in the
        // pool rather than the previous run's results.
        application.setUNL_TwampPing(-999);
        application.setUNL_BenchBPing("-999");
        application.setUNL_BenchBDown("-999");
        application.setUNL_BenchBUp("-999");
        application.setUNL_PingStartNetwork(-999);
        application.setUNL_PingCurrentNetwork(-999);
        application.setUNL_PingResultCode("-999");
        application.setUNL_DownStartNetwork(-999);
        application.setUNL_DownCurrentNetwork(-999);
        application.setUNL_DownResultCode("-999");
        application.setUNL_UpStartNetwork(-999);
        application.setUNL_UpCurrentNetwork(-999);
        application.setUNL_UpResultCode("-999");
        application.setUNL_BenchBPingloss("-999");
        application.setUNL_PingStartNetwork(-999);
        application.setUNL_PingCurrentNetwork(-999);
        application.setUNL_PingTime("-999");

        Joinkey = application.getJoinKey();
        int Case;
        Case = getCase();
        // Cases 1 to 3 return after the reset, so the pool keeps only sentinels.
        if(Case == 0) {
            try {
                SpeedTestCore speedTest = SpeedTestCore.onAddressWithContext(IP, _Context).setUdpPingServer(IP, PORT)
                        .setNumberOfSessions(3).setJoinKey(Joinkey).setTestPackage(true, false, false, false);
                // Results are handled only in the callback below; any exception from building or
                // starting the test is swallowed.
                speedTest.startTest(new SpeedTestCallback() {

                    @Override
                    public void onFinished(SpeedTestCore speedTestCore, final SpeedTestReport result) {
                        // The time is recorded before parsing, so it is set even when the report
                        // cannot be parsed.
                        application.setUNL_PingTime(getTimeString());
                        String sdkVersion = speedTestCore.getVersionName();
                        int VersionCode = speedTestCore.getVersionCode();
                        String Deviceversion = speedTestCore.getDeviceFirmwareVersionName();
                        Deviceversion = speedTestCore.getDeviceFirmwareVersionName();

                        BenchBResult = result.toString();
                        // Parsing depends on the report's toString layout: index 0 must be
                        // "SpeedTestReport{mode=PING", 1 is the average, 4 the loss, 6 to 8 the
                        // delays and 9 the result code; for "avg=12.3" the value taken is "12.3".
                        array = BenchBResult.split(",");

                        // The core's current mode and the report's mode are stored side by side.
                        int CurrentNetwork = speedTestCore.getNetworkMode();//auto 테스트 상태 확인
                        int StartNetwork = result.getNetworkMode();
                        try{
                            if(array[0].equals("SpeedTestReport{mode=PING")) {
                                pingAvg = (array[1].split("="))[1];//Ping Avg
                                // Only the average and the result code turn the text "null" into
                                // "-999"; loss and delay values are stored as parsed.
                                if ("null".equals(pingAvg)) {
                                    pingAvg = "-999";
                                }

                                PingResultCode = (array[9].split("="))[1];//result Code
                                if ("null".equals(PingResultCode)) {
                                    PingResultCode = "-999";
                                }

                                Pingloss = (array[4].split("="))[1];//pingPacketLossRate
                                PingkernelDelay = array[6].split("=")[1];// PingKernelDelay
                                PingsynDelay = array[7].split("=")[1];//PingSynDelay
                                PingcmdDelay = array[8].split("=")[1];//PingCmdDelay

                                // The pool is written only after every index was read; a short or
                                // shifted array throws first, is caught below, and leaves the pool
                                // at its sentinels.
                                application.setUNL_BenchBPing(pingAvg);
                                application.setUNL_PingStartNetwork(StartNetwork);
                                application.setUNL_PingCurrentNetwork(CurrentNetwork);
                                application.setUNL_PingResultCode(PingResultCode);
                                application.setUNL_BenchBPingloss(Pingloss);
                                application.setUNL_PingkernelDelay(PingkernelDelay);
                                application.setUNL_PingsynDelay(PingsynDelay);
                                application.setUNL_PingcmdDelay(PingcmdDelay);
                                application.setUNL_BenchBSdkVersion(sdkVersion);
                                application.setUNL_BenchBVersionCode(VersionCode);
                                application.setUNL_BenchBDeviceVersion(Deviceversion);
                                // Must follow the setters so the saved report includes this run's
                                // values.
                                application.binMobileStateInfoSave();//결과보고서 저장

                                application.setUNL_PingStartNetwork(StartNetwork);
                                application.setUNL_PingCurrentNetwork(CurrentNetwork);
                                // BenchBTwamp runs only after a ping report was parsed and saved.
                                application.BenchBTwamp();

                                //BenchBReport 결과 확인용
                                benchBReport = 0;
                            }
                        }catch (Exception e){
                        }
                    }

                    @Override
                    public void onResult(SpeedTestResult result) {
                        // Keeps the latest intermediate result text; onFinished overwrites it.
                        BenchBResult = result.toString();
                    }

                });
            } catch (Exception e) {

            }
        }
    }
    /**
     * Returns 1 only when the active network is connected and of mobile type; Wi-Fi, other types,
     * disconnected or no network give 0.
     */
    public int CheckNetworkONOFF() {
        NetworkInfo networkInfo =getNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if(networkInfo.getType() != ConnectivityManager.TYPE_WIFI){
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                    return 1;
            }
        }
        return 0;
    }

    /**
     * Later checks overwrite earlier ones, so the last failing condition wins: a different
     * operator without mobile data gives 2, not 1.
     */
    public int getCase(){
        /*
        Case 0 : MCC 450 / MNC 08
        Case 1 : other operator
        Case 2 : no mobile data connection
        Case 3 : no 5G latency test support
         */
        cManager = application.getConnectivityManagerInstance();
        wifi = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        int Network = 1;
        try{
            // For operator "45008", MCC is "450" and MNC is "08", which parses to 8, giving case
            // 0.
            if(getCellMCC() == 450 && getCellMNC() == 8)
                Network = 0;
        }catch (Exception e){
            // An error while reading the operator is treated as another operator, so the test does not run.
            return 1;
        }
        try{
            if(CheckNetworkONOFF() == 0)
                Network = 2;
        }catch (Exception e){
            // An error here returns 0 or 1 without running the latency check.
            return Network;
        }
        try{
            if(getTestlatency() == false)
                Network = 3;
        }catch (Exception e){
        }
        return Network;
    }
    /**
     * Non-numeric text gives 0, but a string shorter than three characters throws a
     * StringIndexOutOfBoundsException, which getCase turns into case 1.
     */
    public int getCellMCC() {
        String networkOperator = telephonyManager.getNetworkOperator();
        int MCC = 0;
        if(networkOperator != null && !networkOperator.isEmpty()){
            try{
                MCC = Integer.parseInt(networkOperator.substring(0, 3));
            }catch (NumberFormatException e) {
                //Ignor Exception
                MCC = 0;
            }
        }
        return MCC;
    }

    public int getCellMNC() {
        String networkOperator = telephonyManager.getNetworkOperator();
        int MNC = 0;
        if(networkOperator != null && !networkOperator.isEmpty()){
            try{
                // Only characters 3 and 4 are read, so a three-digit MNC loses its last digit, and
                // a string shorter than five characters throws past this catch.
                MNC = Integer.parseInt(networkOperator .substring(3, 5));

            }catch (NumberFormatException e) {
                //Ignor Exception
                MNC = 0;
            }
        }

        return MNC;
    }

    public NetworkInfo getNetworkInfo() {
        return application.getConnectivityManagerInstance().getActiveNetworkInfo();
    }
    /**
     * Samsung passes if either property matches; LGE checks one property; for any other
     * manufacturer the field stays at its initial false. Manufacturer names are compared
     * case-sensitively.
     */
    public boolean getTestlatency(){

        if( Manufacturer.equals( "samsung" ) ) {
            test_latency = false;
            test_latency = isSystemProperties("init.svc." + "cpboot-daemon5g");
            if (test_latency == false)
                test_latency = isSystemProperties("ril." + "5g_rf");
        }
        else if(Manufacturer.equals( "LGE" )){
            test_latency = false;
            test_latency = isSystemProperties("ro.product.lge.5g_networks");
        }
        return test_latency;
    }

    public String getTimeString(){
        Calendar cal = Calendar.getInstance();
        int intYear = cal.get(Calendar.YEAR);
        int intMonth = cal.get(Calendar.MONTH) + 1;
        int intDay = cal.get(Calendar.DAY_OF_MONTH);
        // HOUR runs from 0 to 11; adding 12 for PM gives a 24-hour value, so 3 PM becomes 15.
        int intHour = cal.get(Calendar.HOUR);
        int intMinute = cal.get(Calendar.MINUTE);
        int intSecond = cal.get(Calendar.SECOND);
        int intMillisecond = cal.get(Calendar.MILLISECOND);
        if(cal.get(Calendar.AM_PM) != 0)
            intHour = intHour + 12;
        // Produces "yyyy.MM.dd HH:mm:ss" with zero padding.
        String strToday = String.format("%04d.%02d.%02d %02d:%02d:%02d", intYear , intMonth, intDay,intHour, intMinute,intSecond);
        return strToday;
    }

    public boolean isSystemProperties(String key){
        boolean Network =false;
        try {
            // Loads the hidden android.os.SystemProperties class by reflection and calls its
            // static get(String).
            Class spClazz = application.getgContext().getClassLoader().loadClass("android.os.SystemProperties");
            Method method = spClazz.getMethod("get", new Class[]{String.class});
            // True only for the values "running", "1" or "true"; any other value or any reflection
            // error leaves false.
            if(method.invoke(spClazz, new Object[]{key}).equals("running")||method.invoke(spClazz, new Object[]{key}).equals("1")||(method.invoke(spClazz, new Object[]{key}).equals("true")))
                Network =true;
            else
                Network=false;

        } catch (Exception e) {

        }
        return Network;
    }

}
