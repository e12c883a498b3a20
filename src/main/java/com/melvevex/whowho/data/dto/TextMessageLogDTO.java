/*
 * Immutable payload bundling a common parameter block, a user id, a user phone and a list of
 * TextMessageInfo entries. All four are null-checked on construction and returned as stored.
 */
package com.melvevex.whowho.data.dto;

import com.google.errorprone.annotations.Keep;
import com.melvevex.whowho.data.gson.TextMessageInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TextMessageLogDTO {
    private final CommonParam commonParam;
    private final List<TextMessageInfo> messageList;
    private final String userId;
    private final String userPh;

    public TextMessageLogDTO(CommonParam commonParam, String userId, String userPh, List<TextMessageInfo> messageList) {
        Intrinsics.checkNotNullParameter(commonParam, "commonParam");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        this.commonParam = commonParam;
        this.userId = userId;
        this.userPh = userPh;
        // Keeps the caller's list reference, so if that list is mutable, later additions or
        // removals made through it show up in getMessageList.
        this.messageList = messageList;
    }

    public final CommonParam getCommonParam() {
        return this.commonParam;
    }

    public final List<TextMessageInfo> getMessageList() {
        return this.messageList;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserPh() {
        return this.userPh;
    }
}
