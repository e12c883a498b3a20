/*
 * Declares a single protect type, BASIC, and exposes all of its constants as a Kotlin EnumEntries
 * list through getEntries().
 */
package com.melvevex.whowho.layer.presenters.setting.protect;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 안심케어 타입
 * - BASIC :  기본
 */
@Keep
public enum PROTECT_TYPE {
    BASIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
