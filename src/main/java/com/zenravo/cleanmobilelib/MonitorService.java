package com.zenravo.cleanmobilelib;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The launch guard: checks an app that comes to the front against the categories the current mode
 * blocks, and sends the user back to the home screen when it falls in one. The mode's blocked
 * categories come from the cache database (BlockPolicyCallback) or, failing that, from the mode's
 * category resource.
 */
class MonitorService {
  /** The mode the guard applies, set by UrlSafetyChecker.enable. */
  static volatile Mode currentMode;

  /** The current mode's blocked categories; null until loaded. */
  @SuppressWarnings("rawtypes")
  static volatile ArrayList blockCategories;

  /** True when the mode's categories lack "MNS". */
  private static volatile boolean mnsAbsent = true;

  final Context context;

  /** What DelayedLaunchTask starts after the guard has run. */
  Intent launchIntent;

  /** The package query in flight, cleared when its answer is handled. */
  volatile GuardQueryThread pendingQuery;

  volatile boolean blockPolicyReady;
  volatile boolean similarBrowsersReady;

  MonitorService(Context context) {
    this.context = context;
  }

  static void setMnsAbsent(boolean absent) {
    mnsAbsent = absent;
  }

  /**
   * Looks up the categories of the package that was launched; ForegroundAppCallback acts on a
   * blocked one. A query already in flight is not doubled.
   */
  void ThirdPartyLaunchGuard(String packageName) {
    if (pendingQuery != null) {
      return;
    }
    GuardQueryThread query = GuardQueryThread.forPackage(context, packageName, new ForegroundAppCallback(this, packageName));
    pendingQuery = query;
    query.start();
  }

  /**
   * The package falls in a blocked category: the home screen is brought to the front over it.
   */
  void onGuardResult(String packageName) {
    Intent home = new Intent(Intent.ACTION_MAIN);
    home.addCategory(Intent.CATEGORY_HOME);
    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(home);
  }

  /**
   * A mode the guard can apply: its name in the cache tables and the string-array resource with
   * its default blocked categories.
   */
  static final class Mode {
    private final String modeName;
    private final int categoryArrayId;

    Mode(String modeName, int categoryArrayId) {
      this.modeName = modeName;
      this.categoryArrayId = categoryArrayId;
    }

    String getModeName() {
      return modeName;
    }

    int getCategoryArrayId() {
      return categoryArrayId;
    }
  }
}
