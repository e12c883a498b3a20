/*
 * Passes SMS Retriever broadcasts to a registered listener. A SMS_RETRIEVED intent with extras
 * calls onSuccess with the message text when it is non-empty and onTimeout otherwise, and every
 * other intent is ignored.
 */
package com.melvevex.whowho.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SafeValuesKt;

public final class SmsAuthReceiver extends BroadcastReceiver {

    public interface SmsAuthListener {
        void onSuccess(String message);

        void onTimeout();
    }

    /**
     * Stays null until setListener is called, and results that arrive before then are dropped
     * without notice.
     */
    private SmsAuthListener listener;

    public final void setListener(SmsAuthListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, another action or missing extras leaves the method with no callback.
        if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent != null ? intent.getAction() : null) && intent.getExtras() != null) {
            BaseBundle extras = intent.getExtras();
            // An empty retrieved message is reported as a timeout
            if (SafeValuesKt.stringOrDefault$default(extras != null ? extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null, (String) null, 1, (Object) null).length() > 0) {
                SmsAuthListener smsAuthListener = listener;
                if (smsAuthListener != null) {
                    // The message is read and defaulted again rather than reused, so the text
                    // passed on is the same value that was tested.
                    smsAuthListener.onSuccess(SafeValuesKt.stringOrDefault$default(extras != null ? extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null, (String) null, 1, (Object) null));
                }
            } else {
                SmsAuthListener smsAuthListener2 = listener;
                if(smsAuthListener2 != null) {
                    smsAuthListener2.onTimeout();
                }
            }
        }
    }
}
