// Stand-in for Benchbee speedtestcore's SpeedTestCore (not served by any registry): measures nothing; each enabled stage reports "not measured".
package kr.co.benchbee.speedtestcore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import one.adconnection.sdk.internal.SpeedTestCallback;

/**
 * Entry point of a speed test against one measurement server. The stand-in sends no traffic: the
 * measurement servers are outside this machine. startTest reports each enabled stage at once with
 * no figures and {@link #RESULT_NOT_MEASURED}, so the caller's bookkeeping (which waits for
 * onFinished) goes on as after a failed test.
 */
public class SpeedTestCore {
    /**
     * The result code of a stage that did not run. 6 is the code with which the app's
     * SpeedTestRunner skips the remaining stages, i.e. a test that could not go on.
     */
    public static final int RESULT_NOT_MEASURED = 6;

    private final String host;
    private final Context context;
    private String udpPingHost;
    private int udpPingPort;
    private int numberOfSessions = 1;
    private String joinKey;
    private boolean pingEnabled;
    private boolean secondStageEnabled;
    private boolean downloadEnabled;
    private boolean uploadEnabled;

    private SpeedTestCore(String host, Context context) {
        this.host = host;
        this.context = context.getApplicationContext();
    }

    public static SpeedTestCore onAddressWithContext(String host, Context context) {
        return new SpeedTestCore(host, context);
    }

    public SpeedTestCore setUdpPingServer(String host, int port) {
        this.udpPingHost = host;
        this.udpPingPort = port;
        return this;
    }

    public SpeedTestCore setNumberOfSessions(int sessions) {
        this.numberOfSessions = sessions;
        return this;
    }

    public SpeedTestCore setJoinKey(String joinKey) {
        this.joinKey = joinKey;
        return this;
    }

    /**
     * Chooses the stages. The first flag is the ping test, the one the app runs; the stand-in
     * reports the last two as download and upload.
     */
    public SpeedTestCore setTestPackage(boolean ping, boolean second, boolean download, boolean upload) {
        this.pingEnabled = ping;
        this.secondStageEnabled = second;
        this.downloadEnabled = download;
        this.uploadEnabled = upload;
        return this;
    }

    /**
     * Reports every enabled stage, in test order, on the calling thread.
     */
    public void startTest(SpeedTestCallback callback) {
        if (pingEnabled) {
            callback.onFinished(this, notMeasured(SpeedTestMode.PING));
        }
        if (downloadEnabled) {
            callback.onFinished(this, notMeasured(SpeedTestMode.DOWNLOAD));
        }
        if (uploadEnabled) {
            callback.onFinished(this, notMeasured(SpeedTestMode.UPLOAD));
        }
    }

    private SpeedTestReport notMeasured(SpeedTestMode mode) {
        SpeedTestReport report = new SpeedTestReport(mode);
        report.resultCode = RESULT_NOT_MEASURED;
        report.networkMode = getNetworkMode();
        return report;
    }

    /** The stand-in's version, so reports show that no real measurement library ran. */
    public String getVersionName() {
        return "0.0.0";
    }

    public int getVersionCode() {
        return 0;
    }

    public String getDeviceFirmwareVersionName() {
        return Build.DISPLAY;
    }

    /**
     * The connection type now: ConnectivityManager's TYPE_* value of the active network, or -1
     * when there is none.
     */
    public int getNetworkMode() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
