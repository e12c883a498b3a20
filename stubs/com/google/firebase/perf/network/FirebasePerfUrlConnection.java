// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (firebase-perf not served): passes connections and streams through unchanged.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Network instrumentation. The stand-in measures nothing, so the callers get exactly the
 * connection or stream they would have had without it, and their casts to HttpURLConnection and
 * HttpsURLConnection keep working.
 */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
