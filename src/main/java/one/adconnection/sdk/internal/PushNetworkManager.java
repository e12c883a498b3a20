/*
 * Sends form-encoded POST requests and returns the response body as text. post builds the body
 * from a parameter map, logs the request, then opens an instrumented HTTP or HTTPS connection. For
 * HTTPS it may install a custom socket factory and host-name verifier, based on values stored for
 * the given context. The response is read through followRedirects, which re-opens connections for
 * 3xx statuses, and readResponseBody, which joins the lines. timeoutMs, settable by setTimeoutMs,
 * applies to both the connect and read timeouts.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNetworkManager {

    /**
     * Milliseconds, defaulting to 10 seconds. Every request uses it for both the connect timeout
     * and the read timeout.
     */
    private int timeoutMs = 10000;
    private static final String LOG_TAG = "ac3";
    /**
     * Set by installTrustManager. If SSLContext setup fails, the field keeps whatever value it
     * held before, possibly null.
     */
    private SSLSocketFactory trustAllFactory;

    /**
     * The stream is decoded as UTF-8 and lines are appended with no separators, so a multi-line
     * body comes back as a single line.
     */
    private String readResponseBody(HttpURLConnection connection, String method) throws IOException {
        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(followRedirects(connection, method), "UTF-8")); String line;
        while((line = reader.readLine()) != null) {
            buffer.append(line);
        }
        reader.close();
        return buffer.toString();
    }

    // follows up to 5 http/https redirects manually and returns the final input stream
    private InputStream followRedirects(URLConnection urlConnection, String method) throws IOException {
        InputStream is = null;
        int redirects = 0;
        // Each pass turns off automatic redirects and then reads the stream. On failure it logs
        // the status, message and error body but leaves is unset. Statuses 300 to 307, apart from
        // 304 and 306, count as redirects: Location is resolved against the current URL and the
        // old connection is closed. The limit check runs before the counter rises, so five hops
        // are followed (redirects at 0 through 4) and a sixth redirect throws SecurityException. A
        // missing Location or a non-HTTP protocol throws the same way.
        boolean redirect; do { redirect = false; if(urlConnection instanceof HttpURLConnection) { ((HttpURLConnection)urlConnection).setInstanceFollowRedirects(false); } try { is = urlConnection.getInputStream(); } catch(Exception e) { int statusCode = ((HttpURLConnection)urlConnection).getResponseCode(); String message = ((HttpURLConnection)urlConnection).getResponseMessage(); BufferedReader errorReader = new BufferedReader(new InputStreamReader(((HttpURLConnection)urlConnection).getErrorStream())); StringBuffer detail = new StringBuffer(); String line; while((line = errorReader.readLine()) != null) { detail.append(line); } errorReader.close(); PushLog.debug("status code : " + statusCode); PushLog.debug("message  : " + message); PushLog.debug("detatil : " + detail); } if(urlConnection instanceof HttpURLConnection) { int status = ((HttpURLConnection)urlConnection).getResponseCode(); if(status >= HttpURLConnection.HTTP_MULT_CHOICE && status <= 307 && status != 306 && status != HttpURLConnection.HTTP_NOT_MODIFIED) { URL base = ((HttpURLConnection)urlConnection).getURL(); if(status == 307) { ((HttpURLConnection)urlConnection).setRequestMethod(method); } String location = ((HttpURLConnection)urlConnection).getHeaderField("Location"); URL newUrl = null; if(location != null) { newUrl = new URL(base, location); } ((HttpURLConnection)urlConnection).disconnect(); redirect = true; if(newUrl == null || (!newUrl.getProtocol().equals("http") && !newUrl.getProtocol().equals("https")) || redirects >= 5) { throw new SecurityException("illegal URL redirect"); } if(newUrl.getProtocol().equals("https")) {
                    // A failed read that is not a redirect, such as a 500, ends the loop with is
                    // still null, so the caller gets IOException.
                    urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(newUrl.openConnection()); } else { urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(newUrl.openConnection()); } redirects ++; } } } while(redirect); if(is == null) { throw new IOException("no response stream"); } return is; }

    /**
     * Stores in trustAllFactory a TLS socket factory whose only trust manager is the anonymous one
     * below. post calls this only when the stored private-SSL flag is true, and then passes true.
     */
    private void installTrustManager(final boolean trustAll) {
        final TrustManager[] UNQUESTIONING_TRUST_MANAGER = new TrustManager[] { new X509TrustManager() {

            @Override
            public void checkClientTrusted(final X509Certificate[] chain,
                                           final String authType) throws CertificateException {
                try {
                    if (trustAll) {
                        return;
                    }
                    for (final X509Certificate x509Certificate : chain) {
                        x509Certificate.checkValidity();
                    }
                } catch (CertificateExpiredException e) {
                    throw new CertificateException("Certificate not valid or trusted.");
                } catch (CertificateNotYetValidException e) {
                    throw new CertificateException(e.getMessage());
                }
            }

            @Override
            public void checkServerTrusted(final X509Certificate[] chain,
                                           final String authType) throws CertificateException {
                try {
                    if (trustAll) {
                        return;
                    }
                    for (final X509Certificate x509Certificate : chain) {
                        x509Certificate.checkValidity();
                    }
                } catch (CertificateExpiredException e) {
                    throw new CertificateException("Certificate not valid or trusted.");
                } catch (CertificateNotYetValidException e) {
                    throw new CertificateException(e.getMessage());
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        } }; try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, UNQUESTIONING_TRUST_MANAGER, new SecureRandom());
            trustAllFactory = sc.getSocketFactory();
        } catch(Exception ex) { ex.printStackTrace(); } }

    /**
     * Returns the raw response text. It returns the empty string when the protocol is neither http
     * nor https, or when the HTTPS response failed for a reason other than IOException.
     */
    public  String post(String url, Map<String, String> params, Context context) throws IOException {
        String response = "";

        AppLogger.verbose("VERSION ", "[ 5.2.0.13 | 2023.08.23 | " + Build.MODEL + " | LEVEL = " + String.valueOf(Build.VERSION.SDK_INT) + " ]");

        URL urlObj = null;
        try {
            // A malformed URL surfaces as an unchecked IllegalArgumentException carrying the URL,
            // not as the declared IOException.
            urlObj = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("[PushNetworkManager] INVALID URL:: " + url);
        }

        // Pairs are joined in map iteration order, and a null value is sent as the text null. For
        // example, {a="1 2", b=null} becomes a=1+2&b=null.
        StringBuilder bodyBuilder = new StringBuilder(); Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator(); // construct POST
        // body using params
        while (iterator.hasNext()) { Map.Entry<String, String> param = iterator.next(); bodyBuilder.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8")); if (iterator.hasNext()) { bodyBuilder.append('&'); } } String body = bodyBuilder.toString();
        // URL-encoded text is pure ASCII, so the byte count matches the fixed streaming length set
        // below whatever the default charset is.
        byte[] bytes = body.getBytes();

        try {
            // Pretty-printing the parameters as JSON can throw JSONException; in that case the
            // encoded body is logged instead.
            System.out.print("\n"); AppLogger.info("REQ", "\n---------------------------------------------REQUEST START-----------------------------------------------------"); PushLog.infoOrVerbose(true, new JSONObject(params).toString(2) + "' to " + urlObj + " timeout " + timeoutMs); AppLogger.info("REQ", "\n---------------------------------------------REQUEST END ------------------------------------------------------");
        } catch (JSONException e) {
            PushLog.debug(body + "to " + urlObj+ " timeout " + timeoutMs);
        }
        // A protocol that is neither http nor https matches no branch, so nothing is sent and the
        // empty string is returned.
        boolean httpFlag = false; boolean httpsFlag = false;
        if (urlObj.getProtocol().equals("http")) { httpFlag = true; httpsFlag = false; }
        else if (urlObj.getProtocol().equalsIgnoreCase("https")) { httpsFlag = true; httpFlag = false; }
        HttpURLConnection conn = null; HttpsURLConnection connSSL = null; if (httpFlag) { try {
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObj.openConnection()); conn.setDoOutput(true); conn.setUseCaches(false);
            // The fixed streaming length must match bytes.length exactly, or writing the body
            // fails.
            conn.setConnectTimeout(timeoutMs); conn.setReadTimeout(timeoutMs); conn.setFixedLengthStreamingMode(bytes.length);
            conn.setRequestMethod("POST"); conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8"); conn.setRequestProperty("Connection", "close"); // write POST body bytes
            // The status is read before the body so a failed read can be reported with its code.
            // For example, a 500 reply becomes IOException "Post failed with error code 500".
            OutputStream out = conn.getOutputStream(); out.write(bytes); out.close(); int status = conn.getResponseCode(); // read response
            try {
                response = readResponseBody(conn, "POST"); System.out.print("\n"); AppLogger.debug("RES", "\n---------------------------------------------RESPONSE START------------------------------------------------------"); PushLog.debugOrVerbose(true, url); JSONObject objNotice = new JSONObject(response); PushLog.debugOrVerbose(true, objNotice.toString(1)); AppLogger.debug("RES", "\n---------------------------------------------RESPONSE END  ------------------------------------------------------");
            } catch (IOException e) {
                throw new IOException("[PushNetworkManager] Post failed with error code " + status);
            } catch (JSONException e) {
                // A body that is not JSON is only logged; response still holds the raw text and is
                // returned.
                AppLogger.info(LOG_TAG, "[PushNetworkManager] Receive DATA: " + response);
            }
        } finally {

            // Runs on success and failure alike, so the connection is always closed.
            if (conn != null) { conn.disconnect(); }
        } } else if (httpsFlag) {
            // Without a context, the stored SSL flag is not read and the default socket factory
            // stays in use. With the flag true, the factory from installTrustManager is used,
            // unless its setup failed and left it null.
            try { SSLSocketFactory sslFactory = null; if(context != null) { boolean SSLMode = PushUtils.getBooleanValue("KEY_IS_PRIVATE_SSL", context, false); TrustBypass.setEnabled(SSLMode); if(SSLMode) { installTrustManager(SSLMode); sslFactory = trustAllFactory; } } connSSL = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(urlObj.openConnection()); if(sslFactory != null) { connSSL.setSSLSocketFactory(sslFactory); }
                // The verifier is installed only if the stored string contains the URL's host as a
                // substring. It then compares each comma-separated entry after trimming and
                // ignoring case, so " a.com, b.com" accepts B.com.
                final String opensslHostname = PushUtils.getStoredString("KEY_OPENSSL_HOSTNAME",context,"");
                // accept any host equal to one of the comma-separated stored host names
                if(!TextUtils.isEmpty(opensslHostname) && opensslHostname.contains(urlObj.getHost())) { connSSL.setHostnameVerifier(new HostnameVerifier() { @Override public boolean verify(String hostname, SSLSession sslSession) { String[] hosts = opensslHostname.trim().split(","); for(int i = 0;i < hosts.length;i ++) { try { PushLog.debug("check host : " + hostname + "vs " + hosts[i] + " = " + hostname.equalsIgnoreCase(hosts[i].trim())); if(hostname.equalsIgnoreCase(hosts[i].trim())) { return true; } } catch(Exception e) { } } return false; } }); } connSSL.setDoOutput(true); connSSL.setUseCaches(false);
                connSSL.setConnectTimeout(timeoutMs); connSSL.setReadTimeout(timeoutMs); connSSL.setFixedLengthStreamingMode(bytes.length);
                connSSL.setRequestMethod("POST"); connSSL.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8"); connSSL.setRequestProperty("Connection", "close"); // write POST body bytes
                OutputStream out = connSSL.getOutputStream(); out.write(bytes); out.close(); int status = connSSL.getResponseCode(); // read response
                // Unlike the HTTP branch, a later catch here takes every other exception. A
                // redirect SecurityException is therefore only logged, and the method returns the
                // empty string.
                try {
                    response = readResponseBody(connSSL, "POST"); JSONObject obj = new JSONObject(response);
                    AppLogger.info(LOG_TAG, "[PushNetworkManager] Receive DATA: " + obj.toString(1));
                } catch (IOException e) { throw new IOException("[PushNetworkManager] Post failed with error code " + status); } catch (Exception e) { PushLog.debug("Receive DATA: " + response); }
            } finally { if (connSSL != null) { connSSL.disconnect(); } }
        }
        return response;
    }

    /**
     * There is no range check. The value goes straight to setConnectTimeout and setReadTimeout,
     * where 0 means no timeout and a negative value throws IllegalArgumentException.
     */
    public void setTimeoutMs(int timeoutMs) { this.timeoutMs = timeoutMs; }
}
