/*
 * Sends a one-shot report of a license check result to a remote endpoint as a GET request whose
 * query values are each encrypted with CryptoHelper.encrypt. The constructor may replace the
 * shared HTTP URLs with fixed alternates and records the app's data directory. reportOverHttp
 * hands off to reportOverHttps when SettingsStore.isUpdateChecked() is true, and otherwise sends
 * over the HTTP URL. Both methods swallow every failure, so callers never learn whether a report
 * arrived.
 */
package kr.co.zenvenix.vguard2;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

class ReportClient {

    private static final String ALTERNATE_REPORT_URL = CryptoHelper.decryptPrimary("9c4d966ecd267ab445736fa36fc8a245617bb6aa69f685c96ba5dd02848a873882eba862e1d7d7c9a6860920e335ab4bffdc57022239a2aab1b7e13082c84f614e33f4b52d4b1596db917d1b2859b7f8");
    private static final String ALTERNATE_REPORT_URL_BACKUP = CryptoHelper.decryptPrimary("9c4d966ecd267ab445736fa36fc8a245617bb6aa69f685c96ba5dd02848a873882eba862e1d7d7c9a6860920e335ab4b58da499dd4e19515a9fa38dd46e61521");
    private static final String ALTERNATE_REPORT_URL_FALLBACK = CryptoHelper.decryptPrimary("9c4d966ecd267ab445736fa36fc8a245617bb6aa69f685c96ba5dd02848a873882eba862e1d7d7c9a6860920e335ab4b01b90c4b41809c460b077818af6359ae");

    /**
     * Static URLs are built once, when the class is initialized, from VGuard.encryptedLicenseToken
     * and VGuard.httpPort, so those values must be set before ReportClient is first used.
     */
    private static String httpReportUrl = CryptoHelper.decryptPrimary("d90b3d20881dd8e4b10ff3a51846a63d")
            + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.httpPort)
            + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6bea0f0bab958e3962529589c79c6af8c8196e4d3105d513fd4e0b4cbf483e229028");
    private static String reportUrlBackup = CryptoHelper.decryptPrimary("d90b3d20881dd8e4b10ff3a51846a63d")
            + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.httpPort)
            + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6bea9a388a6f494c4684c4fc0990b53acb86");
    private static String reportUrlFallback = CryptoHelper.decryptPrimary("d90b3d20881dd8e4b10ff3a51846a63d")
            + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.httpPort)
            + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6bea58f62a308d6f4910fe07bf64c8fe7231");

    private static String dataDirPath = "";

    /**
     * Instance URLs are built at each construction, so they use the VGuard token and HTTPS port
     * current at that moment.
     */
    private String httpsReportUrl = CryptoHelper.decryptPrimary("38176073ec4d43432d79e47479bd6b32")
            + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.httpsPort)
            + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6beaad622ca2879f0f060ea3ce662533c4d7474f31a25f04657cbb576b005b646cc4");
    private String httpsBackupUrl = CryptoHelper.decryptPrimary("38176073ec4d43432d79e47479bd6b32")
            + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.httpsPort)
            + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6bea08370ac6f932a0679897ca4f0889c839");
    private String httpsFallbackUrl = CryptoHelper.decryptPrimary("38176073ec4d43432d79e47479bd6b32")
            + VGuard.encryptedLicenseToken + ":" + Integer.toString(VGuard.httpsPort)
            + CryptoHelper.decryptPrimary("e3e2cfabf9f23c33763cbb067cda6bea9c2d45693b476e394b17a63b75b676e3");

    public ReportClient(Context context){
        // For this particular host the HTTP report URLs are replaced by the fixed alternate ones
        if(VGuard.encryptedLicenseToken.equals(CryptoHelper.decryptPrimary("9e006f59fb8ae2cb92cfe189de02d5f7b06ebee6dfa9e7a61904b40e5170aa64"))) {
            // These fields are static, so constructing any instance changes the URL for every
            // instance.
            httpReportUrl = ALTERNATE_REPORT_URL;
            reportUrlBackup = ALTERNATE_REPORT_URL_BACKUP;
            reportUrlFallback = ALTERNATE_REPORT_URL_FALLBACK;
        }
        // A trailing separator is appended so that file names can be joined directly onto the
        // path.
        dataDirPath = context.getApplicationInfo().dataDir + File.separator;
    }

    public void reportOverHttp(int status, String licenseKey, String memberId, String packageName, String failureInfo){
        // When the setting is true, the report goes out over HTTPS only and the HTTP path is
        // skipped entirely.
        if(SettingsStore.isUpdateChecked()){
            reportOverHttps(status, licenseKey, memberId, packageName, failureInfo);
            return;
        }

        // A null id becomes "new_null"; for example, "abc" becomes "new_abc".
        String newMemberId = (memberId != null)? "new_"+memberId: "new_null";

        HttpURLConnection connection = null;

        try {
            String status_ = "SUCC";
            // Only status 1 counts as success; any other value, e.g. 0, yields "FAIL:" plus
            // failureInfo, and a null failureInfo gives "FAIL:null".
            if(status != 1){
                status_ = "FAIL:"+failureInfo;
            }
            // Each value is encrypted separately and appended without URL encoding.
            String searchPart =
                    "?" +"KEY=" + CryptoHelper.encrypt(licenseKey) +
                            "&" +"RES=" + CryptoHelper.encrypt(status_) +
                            "&" +"MID=" + CryptoHelper.encrypt(newMemberId) +
                            "&" +"PKG=" + CryptoHelper.encrypt(packageName);
            URL reportUrl = new URL(httpReportUrl + searchPart);
            // The connection is wrapped by Firebase Performance Monitoring, and the cast requires
            // the wrapped object to still be an HttpURLConnection.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(reportUrl.openConnection());
            // 2*1024 gives 2048 ms, slightly over two seconds, for both the connect and read
            // limits.
            connection.setConnectTimeout(2*1024); //wait 2 seconds
            connection.setReadTimeout(2*1024);
            connection.setRequestProperty("Connection", "close");
            // Reading the status code sends the request and waits for the reply; the code and any
            // body are ignored.
            connection.getResponseCode();
        } catch (Exception e){
            // Every failure, including a timeout or a malformed URL, is only printed.
            e.printStackTrace();
        } finally {
            // Runs on success and failure alike, so the connection is released even after a
            // timeout.
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Unlike the HTTP path, this method does not check SettingsStore and always uses
     * httpsReportUrl.
     */
    public void reportOverHttps(int status, String licenseKey, String memberId, String packageName, String failureInfo){
        String newMemberId = (memberId != null)? "new_"+memberId: "new_null";

        HttpsURLConnection connection = null;

        try {
            String status_ = "SUCC";
            if(status != 1){
                status_ = "FAIL:"+failureInfo;
            }
            String searchPart =
                    "?" +"KEY=" + CryptoHelper.encrypt(licenseKey) +
                            "&" +"RES=" + CryptoHelper.encrypt(status_) +
                            "&" +"MID=" + CryptoHelper.encrypt(newMemberId) +
                            "&" +"PKG=" + CryptoHelper.encrypt(packageName);
            URL reportUrl = new URL(httpsReportUrl + searchPart);
            // If the opened connection is not an HttpsURLConnection, the cast throws and the catch
            // below handles it like any other failure.
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(reportUrl.openConnection());
            connection.setConnectTimeout(2*1024); //wait 2 seconds
            connection.setReadTimeout(2*1024);
            connection.setRequestProperty("Connection", "close");
            connection.getResponseCode();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
