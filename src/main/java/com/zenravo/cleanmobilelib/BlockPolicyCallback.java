package com.zenravo.cleanmobilelib;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * BlockPolicyCallback - 정책차단 카테고리 조회 결과 콜백
 * 빈 결과 처리:
 *   1. DB에서 getBlockPolicy(context, currentMode.getModeName()) 로드 시도
 *   2. 그래도 비면 currentMode.getCategoryArrayId() 리소스 fallback
 * "MNS" 포함 시 setMnsAbsent(false), 없으면 setMnsAbsent(true)
 * 완료 후 blockPolicyReady=true
 */
class BlockPolicyCallback implements GuardQueryThread.ResultListener {
  final MonitorService service;

  BlockPolicyCallback(MonitorService service) {
    this.service = service;
  }

  @Override
  public void onResult(ArrayList result) {
    if (result == null || result.isEmpty()) {
      // currentMode must be set here, or this throws.
      ArrayList fallbackList = CacheDao.getBlockPolicy(service.context, MonitorService.currentMode.getModeName());
      if (fallbackList == null || fallbackList.isEmpty()) {
        result = new ArrayList(Arrays.asList(service.context.getResources().getStringArray(MonitorService.currentMode.getCategoryArrayId())));
      } else {
        result = fallbackList;
      }
    }

    // MNS present clears the absent flag; missing sets it.
    if (result.contains("MNS")) {
      MonitorService.setMnsAbsent(false);
    } else {
      MonitorService.setMnsAbsent(true);
    }

    // Categories are published before the ready flag.
    MonitorService.blockCategories = result;

    service.blockPolicyReady = true;
  }
}
