package one.adconnection.sdk.internal;

import android.content.Context;

public interface AdPolicy {
   /**
    * Varargs, so callers may pass any number of permissions, including none.
    */
   boolean hasPermissions(Context context, String... permissions);
}
