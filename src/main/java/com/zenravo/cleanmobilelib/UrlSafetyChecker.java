package com.zenravo.cleanmobilelib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import one.adconnection.sdk.internal.ClassifyMessage;
import one.adconnection.sdk.internal.MessageUrl;
import one.adconnection.sdk.internal.SmishingDetectionRequest;

import org.json.JSONObject;

/**
 * Checks URLs against the clean-mobile server for the smishing screens. Each URL's answer (200
 * dangerous, 201 safe, 203 spam) is kept for the day in the cache database (tbl_smishing_log), so a
 * URL seen again the same day is answered from there. The checks run off the caller's thread; the
 * call itself only says whether the request was taken (100).
 */
public final class UrlSafetyChecker {
  /** The request was taken; the answer comes through the listener. */
  public static final int RESULT_ACCEPTED = 100;
  /** enable() was not called. */
  public static final int RESULT_NOT_ENABLED = 101;
  /** No context, no request, or no message in it. */
  public static final int RESULT_INVALID_REQUEST = 102;
  /** The messages hold no URL to check. */
  public static final int RESULT_NO_URL = 103;

  private static final String LOG_TABLE = "tbl_smishing_log";

  private static volatile String modeName;

  private UrlSafetyChecker() {
  }

  /**
   * Turns the checker on for the app's mode; the mode also becomes the launch guard's mode.
   */
  public static void enable(String mode) {
    modeName = mode;
    MonitorService.currentMode = new MonitorService.Mode(mode, R.array.zenravo_block_categories);
  }

  /**
   * Checks every URL of the request's messages and then calls the listener once with a copy of the
   * request whose URLs carry their answers. After request.timeout milliseconds (0 or less: no
   * limit) the listener is called with what has been answered; the rest keep 0.
   */
  public static int scanAsync(final Context context, SmishingDetectionRequest request, final String userId,
      final Function1<? super SmishingDetectionRequest, Unit> listener) {
    if (modeName == null) {
      return RESULT_NOT_ENABLED;
    }
    if (context == null || request == null || request.requestMessages == null || request.requestMessages.isEmpty()) {
      return RESULT_INVALID_REQUEST;
    }
    boolean hasUrl = false;
    for (ClassifyMessage message : request.requestMessages) {
      if (message.urls != null && !message.urls.isEmpty()) {
        hasUrl = true;
        break;
      }
    }
    if (!hasUrl) {
      return RESULT_NO_URL;
    }
    final SmishingDetectionRequest answer = request.copy();
    final long timeout = request.timeout;
    final boolean[] delivered = new boolean[1];
    final Thread worker = new Thread(new Runnable() {
      @Override
      public void run() {
        for (ClassifyMessage message : answer.requestMessages) {
          for (MessageUrl url : message.urls) {
            int result = checkUrl(context, url.url, userId, "MESSAGE", message.classifyId);
            synchronized (delivered) {
              if (delivered[0]) {
                return;
              }
              url.result = result;
            }
          }
        }
      }
    }, "UrlSafetyChecker");
    new Thread(new Runnable() {
      @Override
      public void run() {
        worker.start();
        try {
          if (timeout > 0) {
            worker.join(timeout);
          } else {
            worker.join();
          }
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        synchronized (delivered) {
          delivered[0] = true;
        }
        listener.invoke(answer);
      }
    }, "UrlSafetyCheckerWait").start();
    return RESULT_ACCEPTED;
  }

  /**
   * Checks one text (a URL the user typed) and calls back with the text and its answer; returns
   * RESULT_ACCEPTED when the check was started.
   */
  public static int checkText(final Context context, final String text, final String userId, final String requestType,
      final int messageType, final Function2<? super String, ? super Integer, Unit> callback) {
    if (modeName == null) {
      return RESULT_NOT_ENABLED;
    }
    if (context == null || TextUtils.isEmpty(text)) {
      return RESULT_INVALID_REQUEST;
    }
    new Thread(new Runnable() {
      @Override
      public void run() {
        callback.invoke(text, checkUrl(context, text, userId, requestType, messageType));
      }
    }, "UrlSafetyChecker").start();
    return RESULT_ACCEPTED;
  }

  /**
   * Today's kept answer, else the server's, which is then kept; 0 when neither is had.
   */
  private static int checkUrl(Context context, String url, String userId, String requestType, int messageType) {
    String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    int cached = readLog(context, url, today);
    if (cached != 0) {
      return cached;
    }
    int result = 0;
    try {
      JSONObject body = new JSONObject();
      body.put("url", url);
      body.put("userId", userId == null ? "" : userId);
      body.put("mode", modeName);
      body.put("requestType", requestType);
      body.put("messageType", messageType);
      String address = context.getString(R.string.server_host) + context.getString(R.string.server_path_bunker)
          + context.getString(R.string.api_checkUrl);
      JSONObject reply = new JSONObject(NetworkClient.request(address, body.toString(), true));
      if (reply.getInt("code") == 200 && !reply.isNull("data")) {
        result = reply.getJSONObject("data").getInt("result");
      }
    } catch (Exception e) {
      // No answer: the URL stays unanswered and is asked again next time.
      return 0;
    }
    if (result != 0) {
      writeLog(context, url, today, result, requestType);
    }
    return result;
  }

  private static int readLog(Context context, String url, String today) {
    CacheTable table = null;
    Cursor cursor = null;
    try {
      table = new CacheTable();
      table.openTable(context, 1, LOG_TABLE);
      cursor = table.queryRows(new String[] { "res_result" }, "req_data=" + DatabaseUtils.sqlEscapeString(url)
          + " and req_ymd=" + DatabaseUtils.sqlEscapeString(today), null, null);
      if (cursor != null && cursor.moveToFirst()) {
        return cursor.getInt(0);
      }
    } catch (Throwable e) {
    } finally {
      if (cursor != null)
        cursor.close();
      if (table != null)
        table.close();
    }
    return 0;
  }

  private static void writeLog(Context context, String url, String today, int result, String requestType) {
    CacheTable table = null;
    try {
      table = new CacheTable();
      table.openTable(context, 0, LOG_TABLE);
      ContentValues values = new ContentValues();
      values.put("req_data", url);
      values.put("req_ymd", today);
      values.put("res_result", result);
      values.put("req_type", requestType);
      table.insertRow(values);
    } catch (Throwable e) {
    } finally {
      if (table != null)
        table.close();
    }
  }
}
