package com.melvevex.whowho.layer.presenters.setting.smishing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 스미싱 위험 감지 알림 설정 레벨
 * - DOUBT_DANGER : "의심" 또는 "위험" 으로 판단되는 문자에 대해 알려줍니다. (전체 알림)
 * - DANGER : "위험"으로 판단되는 문자에 대해서만 알려줍니다.
 */
public enum DetectionNotiLevel {
    /**
     * "의심" 또는 "위험" 으로 판단되는 문자에 대해 알려줍니다. (전체 알림)
     */
    DOUBT_DANGER,
    /**
     * "위험"으로 판단되는 문자에 대해서만 알려줍니다.
     */
    DANGER;

    /**
     * Declaration order puts the wider level, DOUBT_DANGER, first with ordinal 0.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
