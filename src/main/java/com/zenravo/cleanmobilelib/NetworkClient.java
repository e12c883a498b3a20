package com.zenravo.cleanmobilelib;

import com.melvevex.whowho.di.module.ApiModule;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The library's calls to its server: a GET, or a POST of a JSON body, answered with a JSON body.
 */
final class NetworkClient {
  private static final int TIMEOUT_MILLIS = 10000;

  private NetworkClient() {
  }

  /**
   * Returns the reply body; any status other than 200 or a network failure is thrown, so callers
   * treat it like an unreadable reply.
   */
  static String request(String url, String body, boolean post) throws IOException {
    // The app's local-server setting (ApiModule.LOCAL_SERVER_PROPERTY) reaches this client too.
    HttpURLConnection connection = (HttpURLConnection) new URL(ApiModule.localOr(url)).openConnection();
    try {
      connection.setConnectTimeout(TIMEOUT_MILLIS);
      connection.setReadTimeout(TIMEOUT_MILLIS);
      if (post) {
        byte[] data = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setFixedLengthStreamingMode(data.length);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(data);
        }
      } else {
        connection.setRequestMethod("GET");
      }
      int code = connection.getResponseCode();
      if (code != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + code);
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = in.read(chunk)) != -1) {
          buffer.write(chunk, 0, read);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
      }
    } finally {
      connection.disconnect();
    }
  }
}
