/*
 * Groups label strings into three kinds. Each constant holds a list of one or more alternative
 * strings, and value() returns that list as given.
 */
package com.melvevex.whowho.util;

import kotlin.enums.EnumEntriesKt;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

public enum Keyword {
    COUPON_NUMBER(CollectionsKt.listOf("쿠폰번호")),
    EXPIRY_PERIOD(CollectionsKt.listOf("사용기간", "유효기간")),
    /**
     * Where a constant has two strings, both count as the same kind, and each list keeps the order
     * written here.
     */
    GOODS(CollectionsKt.listOf("상품명칭", "상품명"));

    private final List<String> keyword;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    Keyword(List<String> keyword) {
        this.keyword = keyword;
    }

    public final List<String> value() {
        return keyword;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
