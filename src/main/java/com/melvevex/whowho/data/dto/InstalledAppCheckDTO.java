/*
 * Immutable payload of a common parameter block, a user id, a user phone, a list of
 * PackageListInfo and a first-installed timestamp string, each null-checked on construction. A
 * second constructor takes a defaults mask, so the list can be omitted and replaced by an empty
 * list.
 */
package com.melvevex.whowho.data.dto;

import com.google.errorprone.annotations.Keep;
import com.melvevex.whowho.data.vo.PackageListInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class InstalledAppCheckDTO {
    private final CommonParam commonParam;
    private final String firstInstalledDatetime;
    private final List<PackageListInfo> packageList;
    private final String userId;
    private final String userPh;

    /**
     * Each null argument throws before any field is assigned; the list reference is stored as
     * passed, not copied.
     */
    public InstalledAppCheckDTO(CommonParam commonParam, String userId, String userPh, List<PackageListInfo> packageList, String firstInstalledDatetime) {
        Intrinsics.checkNotNullParameter(commonParam, "commonParam");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");
        Intrinsics.checkNotNullParameter(packageList, "packageList");
        Intrinsics.checkNotNullParameter(firstInstalledDatetime, "firstInstalledDatetime");
        this.commonParam = commonParam;
        this.userId = userId;
        this.userPh = userPh;
        this.packageList = packageList;
        this.firstInstalledDatetime = firstInstalledDatetime;
    }

    public final CommonParam getCommonParam() {
        return this.commonParam;
    }

    public final String getFirstInstalledDatetime() {
        return this.firstInstalledDatetime;
    }

    public final List<PackageListInfo> getPackageList() {
        return this.packageList;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserPh() {
        return this.userPh;
    }

    // Substitutes the default for each argument whose bit is set in defaultsMask.
    public InstalledAppCheckDTO(CommonParam commonParam, String userId, String userPh, List packageList, String firstInstalledDatetime, int defaultsMask, DefaultConstructorMarker marker) {
        // Only bit 8, the fourth argument, has a default. With mask 8, a null packageList becomes
        // an empty list and passes the check. Other set bits change nothing, and a null in any
        // other argument still throws.
        this(commonParam, userId, userPh, (defaultsMask & 8) != 0 ? CollectionsKt.emptyList() : packageList, firstInstalledDatetime);
    }
}
