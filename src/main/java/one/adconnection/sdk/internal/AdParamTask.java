/*
 * Packages one call to AdParam.a, with a fixed AdParam, Context and callback, as a Callable so it
 * can be run later, for example on an executor thread.
 */
package one.adconnection.sdk.internal;

import android.content.Context;

import com.naver.gfpsdk.AdParam;

import java.util.concurrent.Callable;

public final class AdParamTask implements Callable {
    public final AdParam adParam;
    public final Context context;
    private final AdParam.a_2 adCallback;

    public AdParamTask(AdParam adParam, Context context, AdParam.a_2 adCallback) {
        this.adParam = adParam;
        this.context = context;
        this.adCallback = adCallback;
    }

    @Override
    public final Object call() {
        // Whatever AdParam.a returns or throws becomes this Callable's result.
        return AdParam.a(adParam, context, adCallback);
    }
}
