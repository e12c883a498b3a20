/*
 * WebView subclass that, beyond the WebView it builds from the context, holds a URL string, a
 * TypeAD tag and a no-argument callback. All three are null-checked on construction and read back
 * through getters.
 */
package com.melvevex.whowho.data.callui;

import android.content.Context;
import android.webkit.WebView;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ADWebViewBanner extends WebView {

    private final String _url;
    private final TypeAD type;
    private final Function0 onFinished;

    /**
     * Three tag values; entries caches them once, in declaration order.
     */
    public enum TypeAD {
        VP,
        WEATHER,
        SMART;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return entries;
        }
    }


    public ADWebViewBanner(Context _context, String _url, TypeAD type, Function0 onFinished) {
        super(_context);
        // Java requires super(_context) to run first, so the null checks follow it; any null
        // argument then throws before a field is set.
        Intrinsics.checkNotNullParameter(_context, "_context");
        Intrinsics.checkNotNullParameter(_url, "_url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");

        this._url = _url;
        this.type = type;
        this.onFinished = onFinished;
    }

    public final Function0 getOnFinished() {
        return onFinished;
    }

    public final TypeAD getType() {
        return type;
    }

    public final String get_url() {
        return _url;
    }
}
