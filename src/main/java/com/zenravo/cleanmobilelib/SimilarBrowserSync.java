/*
 * Runnable that keeps the similar-browser table in step with the server by comparing a stored
 * version number with the server's. When they differ, it downloads the browser list, then saves
 * the new version, clears the table and inserts the list. Whatever happens, it publishes the
 * stored packages flagged "Y" to PackageListSink and then sets similarBrowsersReady.
 */
package com.zenravo.cleanmobilelib;

import android.content.Context;

import java.util.ArrayList;

import one.adconnection.sdk.internal.BrowserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SimilarBrowserSync - 유사 브라우저 목록을 서버와 동기화합니다.
 * 버전이 다르면 브라우저 목록을 다시 받아 저장하고, 완료 후 similarBrowsersReady를 true로 설정합니다.
 */
class SimilarBrowserSync implements Runnable {
  final MonitorService service;

  SimilarBrowserSync(MonitorService service) {
    this.service = service;
  }

  @Override
  public void run() {
    // A missing version reads as 0.
    int currentVersion = service.context.getSharedPreferences("zenravo.cleanmobilelib", Context.MODE_PRIVATE).getInt("key_similar_browser_version", 0);
    // Stays 0 when the version request fails or lacks a version. For example, a stored version of
    // 3 and a failed request compare as 3 against 0, and the list is fetched again.
    int remoteVersion = 0;

    Context context = service.context;
    if (context != null) {
      String url = context.getString(R.string.server_host) + context.getString(R.string.server_path_bunker) + context.getString(R.string.api_getBrowserInfo);
      try {
        String responseBody = NetworkClient.request(url, "", false);
        JSONObject responseJson = new JSONObject(responseBody);
        if (responseJson.getInt("code") == 200 && !responseJson.isNull("data")) {
          JSONObject data = responseJson.getJSONObject("data");
          if (!data.isNull("version")) {
            remoteVersion = data.getInt("version");
          }
        }
      } catch (Exception e) {
        // 네트워크 오류 등 - remoteVersion = 0
      }
    }

    // Equal versions skip both the list download and the table rewrite.
    if (currentVersion != remoteVersion) {
      boolean fetched = false;
      ArrayList browserCollection = null;
      Context browserContext = service.context;
      if (browserContext != null) {
        String listUrl = browserContext.getString(R.string.server_host) +
                         browserContext.getString(R.string.server_path_bunker) +
                         browserContext.getString(R.string.api_getBrowserList);
        try {
          String responseBody = NetworkClient.request(listUrl, "", false);
          JSONObject responseJson = new JSONObject(responseBody);
          if (responseJson.getInt("code") == 200 && !responseJson.isNull("data")) {
            JSONObject data = responseJson.getJSONObject("data");
            if (!data.isNull("browser")) {
              JSONArray jsonArray = data.getJSONArray("browser");
              ArrayList result = new ArrayList();
              // 모든 항목을 읽은 뒤에만 목록을 저장
              browserCollection = result;
              for (int i = 0; i < jsonArray.length(); i++) {
                BrowserInfo item = new BrowserInfo();
                JSONObject obj_tmp = jsonArray.getJSONObject(i);
                item.setBlockYn(obj_tmp.getString("blockYn"));
                item.setPackageName(obj_tmp.getString("packageName"));
                result.add(item);
              }
            }
            // Set for any code-200 response with data, even one without a browser array;
            // browserCollection is then null, the table is cleared, and insertSimilarBrowsers
            // rejects null and inserts nothing.
            fetched = true;
          }
        } catch (Exception e) {
          // 네트워크 오류 등
        }
      }

      // Version is saved and the table replaced only after a complete fetch, so a failed fetch
      // keeps the old list and is retried on the next run.
      if (fetched) {
        UrlUtils.putPreference(service.context, "key_similar_browser_version", remoteVersion);
        CacheDao.clearTable(service.context, "tbl_similar_browser_list");
        CacheDao.insertSimilarBrowsers(service.context, browserCollection);
      }
    }

    // Reads from the table, not from the download, so the old list is published when no new one
    // was stored.
    PackageListSink.setPackages(CacheDao.getSimilarBrowserPackages(service.context, "Y"));
    service.similarBrowsersReady = true;
  }
}
