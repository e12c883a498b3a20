package com.melvevex.whowho.layer.presenters.setting.question;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 1:1문의의 카테고리 코드
 * - CATEGORY_CODE_NORMAL : 일반
 * - CATEGORY_CODE_DELETE_SPAM : 스팸/광고 삭제 요청
 * - CATEGORY_CODE_BUG : 버그/장애
 * - CATEGORY_CODE_ADD_BUSINESSNAME : 사업체명 등록
 * - CATEGORY_CODE_MODIFY_BUSINESSNAME : 사업체명 정정
 * - CATEGORY_CODE_DELETE_BUSINESSNAME : 사업체 삭제
 */
public enum CategoryType {
    /**
     * 일반
     */
    CATEGORY_CODE_NORMAL("1"),
    /**
     * 스팸/광고 삭제 요청
     */
    CATEGORY_CODE_DELETE_SPAM("2"),
    /**
     * 버그/장애
     */
    CATEGORY_CODE_BUG("3"),
    /**
     * 사업체명 등록
     */
    CATEGORY_CODE_ADD_BUSINESSNAME("4"),
    /**
     * 사업체명 정정
     */
    CATEGORY_CODE_MODIFY_BUSINESSNAME("5"),
    /**
     * 사업체 삭제
     */
    CATEGORY_CODE_DELETE_BUSINESSNAME("6");

    /**
     * Entries follow declaration order, which also matches the ascending codes "1" to "6".
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Category code as a string, for example "2" for the spam/ad deletion request.
     */
    private final String value;

    CategoryType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
