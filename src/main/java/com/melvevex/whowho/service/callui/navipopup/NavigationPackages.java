/*
 * Lists navigation apps by their Android package names. Each constant holds one name, which
 * getPackageName returns.
 */
package com.melvevex.whowho.service.callui.navipopup;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NavigationPackages {
    TMAP("com.skt.tmap"),
    MAPPY("com.mnsoft.mappy"),
    ONE_NAVI("kt.navi"),
    ATLAN("kr.mappers.AtlanSmart"),
    KAKAO_MAP("net.daum.android.map"),
    KAKAO_NAVI("com.locnall.KimGiSa"),
    NAVER_MAP("com.nhn.android.nmap"),
    INAVI("com.thinkware.inaviair"),
    GOOGLE_MAP("com.google.android.apps.maps");

    /**
     * Built once from values(), so getEntries returns the same list of all nine constants in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String packageName;

    NavigationPackages(String packageName) {
        this.packageName = packageName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPackageName() {
        return packageName;
    }
}
