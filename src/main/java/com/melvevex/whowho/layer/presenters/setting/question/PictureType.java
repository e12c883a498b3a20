package com.melvevex.whowho.layer.presenters.setting.question;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 1:1문의 타입 종류
 * - PICTURE_TYPE_NONE : 없음
 * - PICTURE_TYPE_NORMAL : 일반 타입
 * - PICTURE_TYPE_BUSINESS_REGIDOC : 문서 타입 (사업자등록증)
 * - PICTURE_TYPE_BUSINESS_CERTI : 문서 타입 (사업자증명원)
 */
public enum PictureType {
    /**
     * 없음
     */
    PICTURE_TYPE_NONE(-1),
    /**
     * 일반 타입
     */
    PICTURE_TYPE_NORMAL(0),
    /**
     * 문서 타입(사업자등록증)
     */
    PICTURE_TYPE_BUSINESS_REGIDOC(1),
    /**
     * 문서 타입(사업자증명원)
     */
    PICTURE_TYPE_BUSINESS_CERTI(2);

    /**
     * Entries follow declaration order, so the values run -1, 0, 1, 2.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * -1 marks no picture; 0 and up are the actual picture types.
     */
    private final int value;

    PictureType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}
