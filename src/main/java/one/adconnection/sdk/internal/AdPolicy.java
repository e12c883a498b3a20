package one.adconnection.sdk.internal;

import android.content.Context;

public interface AdPolicy {
   /**
    * Opens an ad's landing page. Varargs, so callers may pass several URLs (tried in order) or
    * one; true when one was opened.
    */
   boolean handleClick(Context context, String... urls);
}
