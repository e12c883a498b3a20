/*
 * Eight filter choices, each paired with a fixed Korean display label returned by getText;
 * getEntries exposes an entries list built once from values() in declaration order.
 */
package com.melvevex.whowho.layer.presenters.recent;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PhishingFilter {
    Total("전체"),
    Safe("안전"),
    Doubt("주의"),
    Spam("스팸"),
    Danger("위험"),
    Analyzing("미확인"),
    Url("URL 포함"),
    Keyword("문자 내용 포함");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String text;

    PhishingFilter(String text) {
        this.text = text;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getText() {
        return this.text;
    }
}
