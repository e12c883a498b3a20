package one.adconnection.sdk.internal;

import com.naver.ads.network.raw.HttpHeaders;
import com.naver.ads.network.raw.HttpMethod;
import com.naver.ads.network.raw.HttpRequestProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Sends a RawRequest over HttpURLConnection and reads the whole answer. Blocking, so it is only
 * called from worker threads.
 */
public final class NetworkExecutor {

    private NetworkExecutor() {
    }

    /**
     * Uses the request's own timeout for both connecting and reading.
     */
    public static NetworkResponse execute(RawRequest request) throws IOException {
        return execute(request, request.getProperties().getTimeoutMillis());
    }

    /**
     * A status outside 2xx/3xx still returns a response (its isSuccessful is false); only
     * transport failures and cancellation throw.
     */
    public static NetworkResponse execute(RawRequest request, long timeoutMillis) throws IOException {
        Checks.checkWorkerThread(null, 1, null);
        final HttpRequestProperties properties = request.getProperties();
        final HttpURLConnection connection =
                (HttpURLConnection) new URL(properties.getUri().toString()).openConnection();
        final CancellationToken token = request.getCancellationToken();
        final boolean[] canceled = new boolean[1];
        if (token != null) {
            token.register(() -> {
                canceled[0] = true;
                connection.disconnect();
            });
        }
        try {
            connection.setConnectTimeout((int) timeoutMillis);
            connection.setReadTimeout((int) timeoutMillis);
            connection.setRequestMethod(properties.getMethod().name());
            for (Map.Entry<String, List<String>> entry : properties.getHeaders().toMap().entrySet()) {
                for (String value : entry.getValue()) {
                    connection.addRequestProperty(entry.getKey(), value);
                }
            }
            final String body = properties.getBody();
            if (properties.getMethod() == HttpMethod.POST && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            final int statusCode = connection.getResponseCode();
            final HttpHeaders headers = new HttpHeaders();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                // The status line comes back under a null name.
                if (entry.getKey() == null) {
                    continue;
                }
                for (String value : entry.getValue()) {
                    headers.add(entry.getKey(), value);
                }
            }
            InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            final byte[] bytes = in == null ? new byte[0] : readAll(in);
            return new BytesResponse(request, statusCode, headers, bytes);
        } catch (IOException e) {
            if (canceled[0]) {
                throw new CancellationException("Request was canceled.");
            }
            throw e;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /**
     * The answer held in memory; closing it releases nothing.
     */
    private static final class BytesResponse extends NetworkResponse {
        private final byte[] body;

        BytesResponse(RawRequest request, int statusCode, HttpHeaders headers, byte[] body) {
            super(request, statusCode, headers);
            this.body = body;
        }

        @Override
        public byte[] getBody() {
            return body;
        }

        @Override
        public void close() {
        }
    }
}
