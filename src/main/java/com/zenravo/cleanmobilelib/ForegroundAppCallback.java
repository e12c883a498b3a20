/*
 * Listener for a category lookup on the foreground package. It compares the returned categories
 * with the service's block categories, or with the current mode's resource list when none are
 * loaded. On the first match, a new thread clears the service's pending query and calls
 * onGuardResult for the package.
 */
package com.zenravo.cleanmobilelib;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * ForegroundAppCallback - GuardQueryThread 조회 결과 콜백
 * 결과 목록에 차단 카테고리가 포함되어 있으면 별도 스레드에서 해당 패키지를 처리합니다.
 */
class ForegroundAppCallback implements GuardQueryThread.ResultListener {
  final MonitorService service;
  final String packageName;

  ForegroundAppCallback(MonitorService service, String packageName) {
    this.service = service;
    this.packageName = packageName;
  }

  @Override
  public void onResult(ArrayList packageList) {
    ArrayList targetList = MonitorService.blockCategories;

    // Without loaded block categories, the mode's resource array is used for this check only; the
    // shared field is not updated.
    if ((targetList == null || targetList.isEmpty()) && MonitorService.currentMode != null) {
      targetList = new ArrayList<String>(Arrays.asList(service.context.getResources().getStringArray(MonitorService.currentMode.getCategoryArrayId())));
    }

    if (packageList == null || packageList.isEmpty()) {
      return;
    }

    for (int i = 0; i < packageList.size(); i++) {
      // Only the first matching category triggers the guard, and the loop stops, so onGuardResult
      // runs at most once per result.
      if (targetList.contains(packageList.get(i))) {
        new Thread(new Runnable() {
          @Override
          public void run() {
            service.pendingQuery = null;
            service.onGuardResult(packageName);
          }
        }).start();
        break;
      } else if (i + 1 == packageList.size()) {
        break;
      }
    }
  }
}
