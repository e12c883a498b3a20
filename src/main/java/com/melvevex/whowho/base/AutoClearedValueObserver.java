/*
 * Adapts an ActionCallback to a LiveData Observer. Each onChanged value is passed straight to the
 * callback. Equality and hashing both go through the wrapped callback, so two wrappers around the
 * same callback count as the same observer.
 */
package com.melvevex.whowho.base;

import androidx.lifecycle.Observer;

import one.adconnection.sdk.internal.FunctionDelegate;
import one.adconnection.sdk.internal.ActionCallback;
import one.adconnection.sdk.internal.FunctionDelegateHolder;
import kotlin.jvm.internal.Intrinsics;

final class AutoClearedValueObserver implements Observer, FunctionDelegateHolder {
    private final ActionCallback function;

    AutoClearedValueObserver(ActionCallback function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        return this.function;
    }

    /**
     * True only when the other object is both an Observer and a FunctionDelegateHolder whose
     * delegate equals this one's; any other type gives false.
     */
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionDelegateHolder)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
