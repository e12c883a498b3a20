/*
 * Provides autoCleared, a generic factory that rejects a null fragment and returns a new
 * AutoClearedValue tied to that fragment.
 */
package com.melvevex.whowho.base;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class AutoClearedValueKt {
    public static final <T> AutoClearedValue<T> autoCleared(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new AutoClearedValue<>(fragment);
    }
}
