/*
 * Request body that Gson serializes under the annotated names: common parameters, the user's id
 * and phone, and a batch of text messages. Callers build it, append messages with addTextMessage
 * or addAllTextMessage, may replace userId, and can call sort to put the latest send dates first.
 * The stored message list is the same ArrayList that was passed in, so appends also appear through
 * the caller's reference.
 */
package com.melvevex.whowho.data.gson;

import com.google.gson.annotations.SerializedName;
import com.melvevex.whowho.data.dto.CommonParam;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequestTextMessageLog {
    @SerializedName("commonParam")
    private final CommonParam commonParam;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userPh")
    private final String userPh;
    @SerializedName("messageList")
    private final ArrayList<TextMessageInfo> messageList;

    public RequestTextMessageLog(CommonParam commonParam, String userId, String userPh,
            ArrayList<TextMessageInfo> messageList) {
        Intrinsics.checkNotNullParameter(commonParam, "commonParam");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        this.commonParam = commonParam;
        this.userId = userId;
        this.userPh = userPh;
        this.messageList = messageList;
    }

    /**
     * Bit 8 of mask covers the fourth argument. When it is set, messageList starts as a new empty
     * ArrayList, and the other arguments pass through unchanged.
     */
    public RequestTextMessageLog(CommonParam commonParam, String userId, String userPh,
            ArrayList<TextMessageInfo> messageList, int mask, DefaultConstructorMarker marker) {
        this(commonParam, userId, userPh, (mask & 8) != 0 ? new ArrayList<TextMessageInfo>() : messageList);
    }

    public final CommonParam getCommonParam() {
        return commonParam;
    }

    public final ArrayList<TextMessageInfo> getMessageList() {
        return messageList;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserPh() {
        return userPh;
    }

    /**
     * True once at least one message was passed in or added.
     */
    public final boolean hasTextMessages() {
        return !messageList.isEmpty();
    }

    public final void setUserId(String userId) {
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.userId = userId;
    }

    public final void addTextMessage(TextMessageInfo textMessageInfo) {
        Intrinsics.checkNotNullParameter(textMessageInfo, "textMessageInfo");
        messageList.add(textMessageInfo);
    }

    public final void addAllTextMessage(List<TextMessageInfo> textMessageInfoList) {
        Intrinsics.checkNotNullParameter(textMessageInfoList, "textMessageInfoList");
        messageList.addAll(textMessageInfoList);
    }

    /**
     * Sorts in place with SendDateDescendingComparator, so later send dates come first. Lists of
     * zero or one element are left untouched.
     */
    @SuppressWarnings("unchecked")
    public final void sort() {
        if (messageList.size() > 1) {
            CollectionsKt.sortWith(messageList, new SendDateDescendingComparator<>());
        }
    }
}
