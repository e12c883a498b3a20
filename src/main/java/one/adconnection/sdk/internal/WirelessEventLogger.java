package one.adconnection.sdk.internal;

/**
 * Logging hooks for wireless quality: quality cases, period and voice results, part reports and results.
 */
public interface WirelessEventLogger {
  void logQuality(int type, String caseName);
  void logPeriodResult(String firebaseValue);
  void reportPart(String part, String success);
  void logWirelessQuality(String className, int eventType, int resultType);
  void logVoiceEvent(String firebaseValue);
  void reportResult(int eventType, int resultType);
}
