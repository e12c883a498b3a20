package com.zenravo.cleanmobilelib;

import android.content.Context;

import java.util.ArrayList;

/**
 * Reads one answer from the cache database off the caller's thread and hands it to its listener:
 * either the blocked categories of a mode (tbl_block_policy) or the categories recorded for a
 * package (tbl_cache_defend_list).
 */
class GuardQueryThread extends Thread {
  interface ResultListener {
    @SuppressWarnings("rawtypes")
    void onResult(ArrayList result);
  }

  private final Context context;
  private final String modeName;
  private final String packageName;
  private final ResultListener listener;

  private GuardQueryThread(Context context, String modeName, String packageName, ResultListener listener) {
    this.context = context;
    this.modeName = modeName;
    this.packageName = packageName;
    this.listener = listener;
  }

  static GuardQueryThread forBlockPolicy(Context context, String modeName, ResultListener listener) {
    return new GuardQueryThread(context, modeName, null, listener);
  }

  static GuardQueryThread forPackage(Context context, String packageName, ResultListener listener) {
    return new GuardQueryThread(context, null, packageName, listener);
  }

  @Override
  public void run() {
    // A failed read reaches the listener as null, which it treats like an empty answer.
    if (packageName != null) {
      listener.onResult(CacheDao.getDefendList(context, packageName, "Y"));
    } else {
      listener.onResult(CacheDao.getBlockPolicy(context, modeName));
    }
  }
}
