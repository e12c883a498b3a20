/*
 * Immutable payload of a common parameter block, a user id and a user phone. The constructor
 * throws on any null, so the three getters return what was passed and never null.
 */
package com.melvevex.whowho.data.dto;

import com.google.errorprone.annotations.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class RegExModelDTO {
    private final CommonParam commonParam;
    private final String userId;
    private final String userPh;

    /**
     * The checks run in parameter order, so when several arguments are null the first one is named
     * in the exception.
     */
    public RegExModelDTO(CommonParam commonParam, String userId, String userPh) {
        Intrinsics.checkNotNullParameter(commonParam, "commonParam");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");
        this.commonParam = commonParam;
        this.userId = userId;
        this.userPh = userPh;
    }

    public final CommonParam getCommonParam() {
        return this.commonParam;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserPh() {
        return this.userPh;
    }
}
