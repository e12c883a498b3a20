/*
 * Checks that both the context and the message are non-null, then returns without doing anything
 * else.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class LogUtil2 {
    public static final void log(Context context, String logInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logInfo, "logInfo");
    }
}
