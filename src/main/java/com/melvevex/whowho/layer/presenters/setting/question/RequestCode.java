package com.melvevex.whowho.layer.presenters.setting.question;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 1:1문의 이미지관련 피커 요청 코드
 * - PICK_FROM_CAMERA : 카메라 촬영
 * - PICK_FROM_ALBUM : 앨범 선택
 * - CROP_FROM_CAMERA : 이미지 편집
 */
public enum RequestCode {

    /**
     * 기본
     */
    NONE,
    /**
     * 카메라 촬영
     */
    PICK_FROM_CAMERA,
    /**
     * 앨범 선택
     */
    PICK_FROM_ALBUM,
    /**
     * 이미지 편집
     */
    CROP_FROM_CAMERA;

    /**
     * Entries follow declaration order; NONE comes first, with ordinal 0.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
