// Stand-in for Coupang Ads' CLog (not served by any registry): only the logger interface the app implements.
package com.coupang.ads.clog;

/**
 * The SDK's log switchboard. The app only implements its logger interface, whose name and method
 * are the ones the callers use.
 */
public final class CLog {

    private CLog() {
    }

    /** Receives one log line with an android.util.Log priority. */
    public interface a_2 {
        void a(int level, String tag, String msg);
    }
}
