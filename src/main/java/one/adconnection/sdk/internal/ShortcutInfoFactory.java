/*
 * Static helper that returns a new ShortcutInfo.Builder for the given context and shortcut id, for
 * the caller to configure and build.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoFactory {
    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
