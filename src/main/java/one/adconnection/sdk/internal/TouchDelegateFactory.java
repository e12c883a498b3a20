package one.adconnection.sdk.internal;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

/**
 * Static helper for making accessibility touch delegate info from a region map.
 */
public abstract class TouchDelegateFactory {
  /**
   * Creates a new {@link android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo}
   * instance with the provided {@code targetMap}.
   *
   * @param targetMap a map of touch regions to their target views
   * @return a new {@link android.view.accessibility.AccessibilityNodeInfo.TouchDelegateInfo}
   *     instance with the provided {@code targetMap}.
   */
  public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map targetMap) {
    return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
  }
}
