package com.melvevex.whowho.data.vo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 악성 앱 패키지명 정보를 하나의 오브젝트로 만들어서 사용하기 위한 클래스
 */
public final class PackageItem {
    /**
     * Starts empty, not null.
     */
    private ArrayList<String> badPackages = new ArrayList<>();

    public final ArrayList<String> getBadPackages() {
        return badPackages;
    }

    public final void setBadPackages(ArrayList<String> badPackages) {
        Intrinsics.checkNotNullParameter(badPackages, "<set-?>");
        this.badPackages = badPackages;
    }
}
