/*
 * Holds mutable static settings: timeouts, polling, retry, cache and splash delays in
 * milliseconds, plus a placeholder text and a config version string; any code can reassign them.
 */
package one.adconnection.sdk.internal;

// 설정 및 타임아웃 값
public class TimeoutConfig {
    public static int requestTimeoutMs = 60000;
    public static long connectTimeoutMs = 10000;
    public static long readTimeoutMs = 10000;
    public static long writeTimeoutMs = 10000;
    public static int pollIntervalMs = 60000;
    public static int retryIntervalMs = 60000;
    public static int cacheTimeoutMs = 60000;
    public static int splashDelayMs = 3000;
    public static String placeholderText = "";

    public static String configVersion = "2";
}
