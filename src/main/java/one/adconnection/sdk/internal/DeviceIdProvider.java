/*
 * String factory that rejects a null context and otherwise returns the device id that
 * DeviceIdUtils derives from that context.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdProvider implements StringFactory {
    @Override
    public String create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return DeviceIdUtils.getDeviceId(context);
    }
}
