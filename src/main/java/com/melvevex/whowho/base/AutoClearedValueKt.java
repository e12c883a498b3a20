package com.melvevex.whowho.base;

import androidx.fragment.app.Fragment;

import one.adconnection.sdk.internal.KotlinIntrinsics;

/**
 * Extension-style factory: the receiver check means a null fragment fails at once instead of later
 * in AutoClearedValue.
 */
public final class AutoClearedValueKt {
    public static final <T> AutoClearedValue<T> autoCleared(Fragment fragment) {
        KotlinIntrinsics.checkNotNullParameter(fragment, "<this>");
        return new AutoClearedValue<>(fragment);
    }
}
