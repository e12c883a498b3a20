/*
 * Opens a GET connection to a URL, wrapped by Firebase Performance monitoring, and returns it as
 * an HttpNetworkConnection.
 */
package one.adconnection.sdk.internal;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpUrlConnector implements HttpConnector {

    @Override
    public NetworkConnection open(String url) throws IOException {
        URL remoteUrl = new URL(url);
        // The cast assumes an http or https URL; instrument wraps the connection so its timing is
        // recorded.
        HttpURLConnection httpURLConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(remoteUrl.openConnection());
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpNetworkConnection(httpURLConnection);
    }
}
