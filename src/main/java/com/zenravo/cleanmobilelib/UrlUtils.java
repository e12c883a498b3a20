package com.zenravo.cleanmobilelib;

import android.content.Context;

/**
 * The library's own preferences file, the one SimilarBrowserSync reads its version from.
 */
final class UrlUtils {
  static final String PREFS_NAME = "zenravo.cleanmobilelib";

  private UrlUtils() {
  }

  static void putPreference(Context context, String key, int value) {
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
  }
}
