package one.adconnection.sdk.internal;

/**
 * Logging hooks for ad events, screens, errors, sizes and counts.
 */
public interface WirelessEventLogger {
  void logEvent(int type, String eventName);
  void logScreen(String screenName);
  void logError(String errorCode, String errorMessage);
  void logSize(String tag, int width, int height);
  void logMessage(String message);
  void logCount(int min, int max);
}
