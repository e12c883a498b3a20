/*
 * Runs a three-step HTTPS license check in the background. doInBackground first requires
 * PatternUpdater's precheck of VGuard.licenseKey to return 1. It then reads a PEM certificate from
 * a file in the app data directory into certificatePem, and installCertificate makes that
 * certificate the only trusted root for HttpsURLConnection. authorizeLicense then fetches a base
 * code and cookie, sends the MD5 of the base code and the cookie to a verify endpoint, and posts
 * encrypted device info to the license endpoint. The JSON result code it gets back is recorded in
 * SettingsStore.
 */
package kr.co.zenvenix.vguard2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw AsyncTask: its parameters and result are unused and doInBackground always returns null, so
 * the outcome reaches callers only through SettingsStore.
 */
class LicenseAuthTask extends AsyncTask {
    private static String verifyUrl;
    private static String baseCodeUrl;
    private static String licenseUrl;
    /**
     * PEM text shared by all instances; it is empty until doInBackground reads it from
     * dexFileName, and it is passed to installCertificate before the HTTPS steps.
     */
    private static String certificatePem;
    private Context context;
    /**
     * Set by doInBackground from verifyPublicKey; when it is false the network steps are skipped.
     */
    private boolean publicKeyValid;
    /**
     * File name resolved relative to the application's dataDir.
     */
    private static String dexFileName;

    public LicenseAuthTask(Context context) {
        this.publicKeyValid = false;
        this.context = context;
    }

    // Makes HTTPS connections trust only the given PEM certificate
    public static void installCertificate(final String s) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // The string's bytes are parsed as one X.509 certificate; malformed text throws
        // CertificateException before any global state changes.
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(s.getBytes());
        final X509Certificate x509Certificate = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(byteArrayInputStream);
        final String name = x509Certificate.getSubjectX500Principal().getName();
        final KeyStore instance = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty key store, so the given certificate, stored under its
        // subject DN, is the only trust anchor.
        instance.load(null,null);
        instance.setCertificateEntry(name,x509Certificate);
        final SSLContext instance2 = SSLContext.getInstance("TLS");
        final TrustManagerFactory instance3 = TrustManagerFactory.getInstance("X509");
        instance3.init(instance);
        instance2.init(null, instance3.getTrustManagers(),null);
        // This replaces the default factory for every HttpsURLConnection created afterwards in the
        // process, not only for this task's connections.
        HttpsURLConnection.setDefaultSSLSocketFactory(instance2.getSocketFactory());
    }

    /**
     * Returns false only for a null context or for result codes 3000, 4101, 4201 or 7000; any
     * other code, including 4202 and 4000, returns true. Failures in the first two requests are
     * only printed, while errors in the third request or in JSON parsing propagate to
     * doInBackground.
     */
    private boolean authorizeLicense(final Context object) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException, JSONException {
        if (object == null) {
            System.err.println("Can't process Authrizing License, return false");
            return false;
        }
        installCertificate(LicenseAuthTask.certificatePem);
        HttpsURLConnection httpsURLConnection = null;
        InputStream is = null;
        // s receives the base-code response body and s2 the session cookie; both stay empty if the
        // first request fails.
        String s = "";
        String s2 = "";
        // Fetch the base code and the session cookie
        try {
            // Firebase Performance wraps the connection so the request is measured; the cast
            // requires the URL to use HTTPS.
            httpsURLConnection = (HttpsURLConnection) (FirebasePerfUrlConnection.instrument(new URL(LicenseAuthTask.baseCodeUrl).openConnection()));
            httpsURLConnection.setRequestMethod("GET");
            httpsURLConnection.setConnectTimeout(3000);
            httpsURLConnection.setReadTimeout(3000);
            httpsURLConnection.setRequestProperty("Connection", "close");
            httpsURLConnection.setRequestProperty("Cache-Control", "no-cache");
            httpsURLConnection.connect();
            final Map<String, List<String>> headerFields = httpsURLConnection.getHeaderFields();
            // When several Set-Cookie headers arrive, the loop leaves s2 set to the last value;
            // with none, s2 stays empty.
            if (headerFields.containsKey("Set-Cookie")) {
                final Iterator<String> iterator = ((Collection<String>)headerFields.get("Set-Cookie")).iterator();
                String s3 = "";
                while (true) {
                    s2 = s3;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    s3 = iterator.next();
                }
            }
            is = httpsURLConnection.getInputStream();
            final byte[] array = new byte[8192];
            while (is.read(array) != -1) {
                s = new String(array, "UTF-8");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
        }
        // If the first request failed, s is still empty and the JSONObject constructor throws
        // JSONException, ending the check before the other endpoints are contacted. The hashed
        // base code is sent as the Infra-Auth header in both later requests.
        final String md5Hex = DeviceUtils.md5Hex(new JSONObject(s).getString("baseCode"));
        // Present the auth header and cookie to the verify endpoint
        try {
            httpsURLConnection = (HttpsURLConnection) (FirebasePerfUrlConnection.instrument(new URL(LicenseAuthTask.verifyUrl).openConnection()));
            httpsURLConnection.setRequestMethod("GET");
            httpsURLConnection.setConnectTimeout(3000);
            httpsURLConnection.setReadTimeout(3000);
            httpsURLConnection.setRequestProperty("Infra-Auth", md5Hex);
            // The cookie is sent wrapped in square brackets, e.g. a cookie abc goes out as [abc].
            httpsURLConnection.setRequestProperty("Cookie", "[" + s2 + "]");
            httpsURLConnection.setRequestProperty("Connection", "close");
            is = httpsURLConnection.getInputStream();
            final byte[] array2 = new byte[8192];
            while (is.read(array2) != -1) {
                new String(array2, "UTF-8");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
        }
        installCertificate(LicenseAuthTask.certificatePem);
        httpsURLConnection = null;
        String s5 = "";
        // Post the device info and read the license result
        try {
            // This try has no catch, so connection or I/O failures here reach doInBackground's
            // handlers after the finally block closes the connection.
            httpsURLConnection = (HttpsURLConnection) (FirebasePerfUrlConnection.instrument(new URL(LicenseAuthTask.licenseUrl).openConnection()));
            httpsURLConnection.setRequestMethod("POST");
            httpsURLConnection.setConnectTimeout(3000);
            httpsURLConnection.setReadTimeout(3000);
            httpsURLConnection.setDoOutput(true);
            httpsURLConnection.setRequestProperty("Infra-Auth", md5Hex);
            httpsURLConnection.setRequestProperty("Cookie", "[" + s2 + "]");
            httpsURLConnection.setRequestProperty("Content-Type", "application/xml");
            httpsURLConnection.setRequestProperty("Connection", "close");
            httpsURLConnection.setDefaultUseCaches(false);
            httpsURLConnection.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
            httpsURLConnection.setRequestProperty("Pragma", "no-cache");
            httpsURLConnection.setRequestProperty("Expires", "0");
            final String packageName = object.getPackageName();
            final PackageManager packageManager = object.getPackageManager();
            String string;
            try {
                // The app label falls back to Unknown when the package lookup fails.
                string = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            }
            catch (PackageManager.NameNotFoundException ex) {
                string = "Unknown";
                ex.printStackTrace();
            }
            // The body is built by string concatenation: only the app label is URL-encoded, and a
            // null from buildDeviceInfo appears as the text null.
            final String s4 = "<deviceinfo>" + "<serialKey>" + this.buildDeviceInfo() + "</serialKey>" + "<package_name>" + packageName + "</package_name>" + "<app_name>" + URLEncoder.encode(string, "UTF-8") + "</app_name>" + "</deviceinfo>";
            final OutputStream outputStream = httpsURLConnection.getOutputStream();
            outputStream.write(s4.toString().getBytes());
            outputStream.close();
            is = httpsURLConnection.getInputStream();
            final byte[] array3 = new byte[8192];
            while (true) {
                final int read = is.read(array3);
                if (read == -1) {
                    break;
                }
                // Each read replaces s5 with just the bytes of that read, so only the last chunk
                // of the response is parsed below.
                s5 = new String(array3, 0, read, "UTF-8");
            }
        }
        finally {
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            if (is != null) {
                is.close();
            }
        }
        // The response must be JSON with string fields result and licenseKey; getString throws
        // JSONException when either is missing.
        final JSONObject jsonObject = new JSONObject(s5);
        final String string2 = jsonObject.getString("result");
        System.out.println("server result = " + string2);
        System.out.println("licenseKey length = " + jsonObject.getString("licenseKey").length());
        // Settings change only when a non-empty licenseKey comes back. Code 1000 stores the new
        // key and clears the expiry and over-count flags, 4202 sets expiry, 4000 sets over-count,
        // and every such reply records the check time in milliseconds before saving.
        if (jsonObject.getString("licenseKey") != null && !jsonObject.getString("licenseKey").equals("")) {
            if (string2.equals("1000")) {
                SettingsStore.setLicenseKey(jsonObject.getString("licenseKey"));
            }
            SettingsStore.setLastCheckAuth(Long.toString(new Date().getTime()));
            if (string2.equals("4201")) {
                System.out.println("ERROR License info : INVALID");
            }
            else if (string2.equals("4202")) {
                SettingsStore.setLicenseExpire(true);
                System.out.println("ERROR License info : EXPIRED");
            }
            else if (string2.equals("4000")) {
                SettingsStore.setLicenseOver(true);
                System.out.println("ERROR License info : COUNTOVER");
            }
            else if (string2.equals("1000")) {
                SettingsStore.setLicenseOver(false);
                SettingsStore.setLicenseExpire(false);
            }
            SettingsStore.save(object);
        }
        // These codes decide the return value whether or not settings were saved above; 4101 also
        // marks the license invalid and saves.
        if (string2.equals("3000")) {
            System.out.println("Wrong serial key || Server exception");
            return false;
        }
        else if (string2.equals("4101")) {
            System.out.println("Wrong license key");
            SettingsStore.setLicenseInvalid(true);
            SettingsStore.save(object);
            return false;
        }
        else if (string2.equals("4201")) {
            System.out.println("wrong expired date");
            return false;
        }
        else if (string2.equals("7000")) {
            System.out.println("Auth failed");
            return false;
        }
        else {
            System.out.println("license authrizing complete");
            return true;
        }
    }

    private boolean verifyPublicKey(final Context context, final String s) {
        // Passes only when PatternUpdater.verifyPrecheck returns exactly 1; the updater is built
        // from the task's own context while the check uses the given one.
        return new PatternUpdater(this.context).verifyPrecheck(context, s) == 1;
    }

    /**
     * Builds a comma-separated record of device fingerprint, VGuard.licenseKey, platform, OS
     * release, product and version, with a trailing comma. It returns that record encrypted by
     * EdexJNI.NativeEncrypt, or null on NullPointerException.
     */
    private String buildDeviceInfo() {
        final StringBuilder sb = new StringBuilder();
        try {
            sb.append(String.valueOf(DeviceUtils.getDeviceFingerprint(this.context)) + ",");
            sb.append(String.valueOf(VGuard.licenseKey) + ",");
            sb.append("Android,");
            sb.append(String.valueOf(Build.VERSION.RELEASE) + ",");
            sb.append("VGuard,");
            sb.append("2.0.0,");
            try {
                return new EdexJNI().NativeEncrypt(sb.toString());
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // Native library not loaded yet: load it and retry
                EngineInstaller.loadEngineLibrary(this.context);
                // A second UnsatisfiedLinkError here is not caught and leaves the method.
                return new EdexJNI().NativeEncrypt(sb.toString());
            }
        }
        catch (NullPointerException ex) {
            return null;
        }

    }

    @Override
    protected Object doInBackground(final Object... p0) {
        BufferedReader bufferedReader = null;
        try {
            // The license key must pass the public-key precheck before anything is read or sent;
            // on failure the task ends with null.
            this.publicKeyValid = this.verifyPublicKey(this.context, VGuard.licenseKey);
            if (!this.publicKeyValid) {
                System.out.println("license authorizing InvalidPubKeyException");
                return null;
            }
            // The file is read line by line and each line is re-terminated with a newline, so it
            // must hold PEM text for installCertificate to parse.
            bufferedReader = new BufferedReader(new FileReader(new File(this.context.getApplicationInfo().dataDir + "/" + LicenseAuthTask.dexFileName)));
            final StringBuilder sb = new StringBuilder();
            while (true) {
                final String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(new StringBuilder(String.valueOf(line)).append("\n").toString());
            }
            bufferedReader.close();
            LicenseAuthTask.certificatePem = sb.toString();
            System.out.println("Start Authrizing for After Gingerbread");
            // The boolean result is ignored; authorizeLicense keeps outcomes in SettingsStore.
            this.authorizeLicense(this.context);
        }
        catch (MalformedURLException ex) {
            System.out.println("license authrizing MalformedURLException");
            ex.printStackTrace();
        }
        catch (IOException ex) {
            System.out.println("license authrizing IOException");
            ex.printStackTrace();
        }
        catch (JSONException ex) {
            System.out.println("license authrizing JSONException");
            ex.printStackTrace();
        }
        catch (NullPointerException ex) {
            System.out.println("license authrizing NullPointerException");
            ex.printStackTrace();
        }
        catch (KeyManagementException ex) {
            System.out.println("license authrizing KeyManagementException");
            ex.printStackTrace();
        }
        catch (NoSuchAlgorithmException ex) {
            System.out.println("license authrizing NoSuchalgorithmException");
            ex.printStackTrace();
        }
        catch (KeyStoreException ex) {
            System.out.println("license authrizing KeyStoreException");
            ex.printStackTrace();
        }
        catch (CertificateException ex) {
            System.out.println("license authrizing CertificateException");
            ex.printStackTrace();
        }
        finally {
            // Closing here as well releases the file when reading or authorization throws before
            // the earlier close.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                }
                catch (IOException ex) {
                    System.out.println("license authrizing IOException");
                }
            }
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    static {
        // The three endpoint URLs are decrypted once, when the class loads, by
        // CryptoHelper.decryptPrimary.
        LicenseAuthTask.baseCodeUrl = CryptoHelper.decryptPrimary("85a461a4803461ad5acb5ccbea458233270ba0a6d112ded461a9cfc45b4f8d401b2ae9985ab5e4ed684cb9e6e449f4d0b7f64e6214904382f09908c3c356f1e1");
        LicenseAuthTask.verifyUrl = CryptoHelper.decryptPrimary("85a4617abc15ab6426688ca652c25497a46332a37e793296ad86cb8fd65f290b4f44611db7bdd832633852763be784602df9e22a62f1b61d10c3a59700fa9974");
        LicenseAuthTask.licenseUrl = CryptoHelper.decryptPrimary("85a461564acbb34b8155f53164a70b63fa1440804fb29e34356e404ba440ad199a8033414ab282ffc48e5de812468061411c6f8f599e0032667c7fbeb931c144");
        LicenseAuthTask.certificatePem = "";
        LicenseAuthTask.dexFileName = "dexpub.zip";
    }
}
