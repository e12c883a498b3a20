package com.vp.whowho.smishing.library.process;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One JSON POST to the W2S server for ServerRequest: connect, send the body, then read the body or
 * the error body, and disconnect. Bodies are UTF-8 both ways; every failure is thrown to the caller,
 * which maps it to its -901 error.
 */
final class HttpRequester {
    /** Connect and read limits, so a server that never answers still ends in an error. */
    private static final int TIMEOUT_MILLIS = 10000;

    private HttpURLConnection connection;

    void connect(String url) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Accept", "application/json");
    }

    /**
     * Writes the body and returns the HTTP status code of the reply.
     */
    int send(String body) throws IOException {
        byte[] data = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        connection.setFixedLengthStreamingMode(data.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(data);
        }
        return connection.getResponseCode();
    }

    String readResponse() throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return readAll(in);
        }
    }

    /**
     * The error body of a failed reply; "" when the server sent none.
     */
    String readErrorResponse() throws IOException {
        InputStream in = connection.getErrorStream();
        if (in == null) {
            return "";
        }
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
