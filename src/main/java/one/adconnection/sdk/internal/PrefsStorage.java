/*
 * Opens a named SharedPreferences file in private mode, defaulting the name to the app package
 * name plus "_preferences". When asked, and on API 24 or later, the file is first moved into
 * device protected storage and opened there.
 */
package one.adconnection.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import splitties.init.DirectBootCtxKt;

public abstract class PrefsStorage {
    public static final SharedPreferences openPreferences(String name, boolean deviceProtectedStorage) {
        if (name == null) {
            name = KotlinRuntime.concat(AppContextHolder.getAppContext().getPackageName(), "_preferences");
        }
        Context context;
        // Device protected storage only applies from API 24 here; otherwise the regular app
        // context is used.
        if (deviceProtectedStorage && Build.VERSION.SDK_INT >= 24) {
            // move the file into device protected storage before opening it there
            context = (Context)DirectBootCtxKt.a().getValue();
            KotlinRuntime.checkNotNullValue(context, "deviceProtectedStorageCtx.value");
            context.moveSharedPreferencesFrom(AppContextHolder.getAppContext(), name);
            // The context is fetched and null-checked again after the move, and that result is the
            // one used to open the file.
            context = (Context)DirectBootCtxKt.a().getValue();
            KotlinRuntime.checkNotNullValue(context, "deviceProtectedStorageCtx.value");
        } else {
            context = AppContextHolder.getAppContext();
        }

        Context storageCtx = context;
        // Mode 0 equals Context.MODE_PRIVATE, as the check message names it; a null result fails
        // the check.
        SharedPreferences preferences = storageCtx.getSharedPreferences(name, 0);
        KotlinRuntime.checkNotNullValue(preferences, "storageCtx.getSharedPreferences(actualName, Context.MODE_PRIVATE)");
        return preferences;
    }
}
