/*
 * Fires HTTP GET requests at URLs and reports only the response status, never reading the body.
 * invokeUrl fills in the [ERRORCODE] macro and picks a plain or TLS branch by the "https" prefix.
 * Each branch wraps the connection with Firebase performance instrumentation, applies 3000 ms
 * connect and read timeouts and logs the outcome. invokeUrls runs invokeUrl on a new thread for
 * each URL and discards the results.
 */
package com.tnkfactory.ad.pub.network;

import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tnkfactory.ad.Logger;
import com.tnkfactory.ad.pub.util.TlsSocketFactory;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

public final class UrlPinger {
    public static UrlPinger instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    static public UrlPinger getInstance() {
        if(instance == null)
            instance = new UrlPinger();
        return instance;
    }

    /**
     * Returns a status string such as "HTTP ResponseCode : 200", or on the plain branch the
     * exception text after a failure; a failed https request returns null. Example:
     * "a=[ERRORCODE]" with errorCode 7 becomes "a=7".
     */
    static public String invokeUrl(String add_url, int errorCode) {
        String rtnCode = null;
        String fixedAddUrl;

        //For fixing Macro -- Start
        if(null != add_url)
            fixedAddUrl = add_url.replace("[ERRORCODE]", errorCode + "");
        else
            fixedAddUrl = add_url;
        //For fixing Macro -- End

        if (!fixedAddUrl.startsWith("https")) {
            // Every URL not starting with "https", plain http included, goes here; conn is
            // declared outside the try so the cleanup below can reach it.
            Object conn = null;
            try {
                URL url = new URL(fixedAddUrl);
                conn = FirebasePerfUrlConnection.instrument(url.openConnection());
                String sdkVersion = Build.VERSION.SDK;
                ((HttpURLConnection) conn).setConnectTimeout(3000);
                ((HttpURLConnection) conn).setReadTimeout(3000);
                ((HttpURLConnection) conn).setRequestMethod("GET");
                ((HttpURLConnection) conn).setUseCaches(false);
                // getResponseCode sends the request, so every setting above must come before it.
                rtnCode = "HTTP ResponseCode : " + ((HttpURLConnection) conn).getResponseCode();
                ((HttpURLConnection) conn).disconnect();
            } catch (Exception e) {
                rtnCode = e.toString();
            }

            // Repeats the disconnect so a connection left open by an exception is still released.
            try {
                if (conn != null)
                    ((HttpURLConnection) conn).disconnect();
            } catch (Exception e) {
                //ignored
            }
        } else {
            HttpsURLConnection httpsConn = null;
            try {
                httpsConn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument((new URL(fixedAddUrl)).openConnection());
                httpsConn.setReadTimeout(3000);
                httpsConn.setConnectTimeout(3000);
                httpsConn.setDoOutput(false);
                httpsConn.setUseCaches(false);
                httpsConn.setRequestMethod("GET");
                // Installs TlsSocketFactory before getResponseCode opens the connection, so the
                // handshake uses it.
                httpsConn.setSSLSocketFactory(new TlsSocketFactory());
                rtnCode = "Https ResponseCode : " + httpsConn.getResponseCode();
                httpsConn.disconnect();
            } catch (SocketException sex) {
                //ignored
            } catch(Exception ex) {
                //ignored
            } finally {
                if (httpsConn != null)
                    httpsConn.disconnect();
            }
        }
        Logger.d("https invoke " + fixedAddUrl + " : return code = " + rtnCode);
        return rtnCode;
    }

    /**
     * Passes errorCode 0, so any [ERRORCODE] becomes "0"; a null or empty list starts no threads.
     */
    final public void invokeUrls(ArrayList<String> urls) {
        if(null != urls && !urls.isEmpty()) {
            for(String url : urls) {
                new Thread(() -> {
                    try {
                        invokeUrl(url, 0);
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }
        }
    }
}
