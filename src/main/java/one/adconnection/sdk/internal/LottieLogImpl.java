/*
 * Sends Lottie log output to Android Log under the LOTTIE tag: debug and error calls write at
 * debug level only while DebugFlags.debugEnabled is set, while warnings are written regardless of
 * that flag but only once for each distinct text.
 */
package one.adconnection.sdk.internal;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class LottieLogImpl implements LottieLogger {
    /**
     * Static, so the once-only rule for warning texts spans every instance and lasts as long as
     * the class stays loaded.
     */
    private static final Set<String> loggedMessages = new HashSet();

    @Override
    public void debug(String str) {
        debug(str, (Throwable) null);
    }

    @Override
    public void error(String str, Throwable th) {
        if (DebugFlags.debugEnabled) {
            Log.d("LOTTIE", str, th);
        }
    }

    @Override
    public void warning(String str) {
        warning(str, (Throwable) null);
    }

    @Override
    public void warning(String str, Throwable th) {
        if (loggedMessages.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str, th);
        loggedMessages.add(str);
    }

    public void debug(String str, Throwable th) {
        if (DebugFlags.debugEnabled) {
            Log.d("LOTTIE", str, th);
        }
    }
}
