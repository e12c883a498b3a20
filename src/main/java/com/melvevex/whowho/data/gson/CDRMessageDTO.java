/*
 * Immutable payload of twenty-eight values for a message event, with user, card, spam, location
 * and keyword fields, mostly strings. The main constructor null-checks every argument in parameter
 * order and assigns each one unchanged, and the getters hand the values back. The second
 * constructor takes a defaults mask and, for the twenty arguments from phoneBookFlag onward, swaps
 * in a default before delegating. Defaults are the empty string, except "N" for textWindow, the
 * current epoch milliseconds as text for receiveDateTime, and an empty list for hashKeyWord.
 */
package com.melvevex.whowho.data.gson;

import com.google.errorprone.annotations.Keep;
import com.melvevex.whowho.data.dto.CommonParam;

import java.util.List;

import kotlin.collections.CollectionsKt;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and assigned once in the main constructor, so an instance never changes
 * after construction, though hashKeyWord still points at the caller's list.
 */
@Keep
public final class CDRMessageDTO {
    private final String adFreeYn;
    private final String cardName;
    private final String cardNum;
    private final String cardSubType;
    private final String cardType;
    /**
     * Parameter block of type CommonParam, also carried by the other payload classes here; stored
     * as given.
     */
    private final CommonParam commonParam;
    private final String dwType;
    /**
     * The only collection field; it becomes an empty list when left out through the mask
     * constructor.
     */
    private final List<String> hashKeyWord;
    private final String keyWord;
    private final String messageType;
    private final String phoneBookFlag;
    private final String pubName;
    /**
     * Kept as text. When defaulted, it holds System.currentTimeMillis() at construction, written
     * in decimal, not a formatted date.
     */
    private final String receiveDateTime;
    private final String safeCount;
    private final String safeTypeCode;
    private final String searchPhoneNumber;
    private final String senderPhoneNum;
    /**
     * This count, safeCount, spentMoney and the coordinates are strings whose default is the empty
     * string rather than "0", so code reading them must handle "".
     */
    private final String spamCount;
    private final String spamTypeCode;
    private final String spentMoney;
    /**
     * The only string field whose default is "N" instead of the empty string.
     */
    private final String textWindow;
    private final String tradeName;
    /**
     * userId, userPh and the other fields passed before phoneBookFlag have no default in the mask
     * constructor, so callers must always supply them non-null.
     */
    private final String userId;
    private final String userLatitude;
    private final String userLongitude;
    private final String userMode;
    private final String userPh;
    /**
     * userSeqId is the second constructor argument, right after commonParam, even though it is
     * declared last here. Mask bits follow parameter order, not field order.
     */
    private final String userSeqId;

    /**
     * Requires all twenty-eight arguments to be non-null. The first null found, in parameter
     * order, throws before any field is assigned, so a half-built object is never returned.
     */
    public CDRMessageDTO(CommonParam commonParam, String userSeqId, String userId, String userPh, String userMode, String adFreeYn, String searchPhoneNumber, String messageType, String phoneBookFlag, String spamTypeCode, String spamCount, String safeCount, String pubName, String textWindow, String dwType, String cardType, String cardSubType, String spentMoney, String cardName, String cardNum, String senderPhoneNum, String keyWord, String userLatitude, String userLongitude, String tradeName, String safeTypeCode, String receiveDateTime, List<String> hashKeyWord) {
        Intrinsics.checkNotNullParameter(commonParam, "commonParam");
        Intrinsics.checkNotNullParameter(userSeqId, "userSeqId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userPh, "userPh");
        Intrinsics.checkNotNullParameter(userMode, "userMode");
        Intrinsics.checkNotNullParameter(adFreeYn, "adFreeYn");
        Intrinsics.checkNotNullParameter(searchPhoneNumber, "searchPhoneNumber");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(phoneBookFlag, "phoneBookFlag");
        Intrinsics.checkNotNullParameter(spamTypeCode, "spamTypeCode");
        Intrinsics.checkNotNullParameter(spamCount, "spamCount");
        Intrinsics.checkNotNullParameter(safeCount, "safeCount");
        Intrinsics.checkNotNullParameter(pubName, "pubName");
        Intrinsics.checkNotNullParameter(textWindow, "textWindow");
        Intrinsics.checkNotNullParameter(dwType, "dwType");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(cardSubType, "cardSubType");
        Intrinsics.checkNotNullParameter(spentMoney, "spentMoney");
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        Intrinsics.checkNotNullParameter(cardNum, "cardNum");
        Intrinsics.checkNotNullParameter(senderPhoneNum, "senderPhoneNum");
        Intrinsics.checkNotNullParameter(keyWord, "keyWord");
        Intrinsics.checkNotNullParameter(userLatitude, "userLatitude");
        Intrinsics.checkNotNullParameter(userLongitude, "userLongitude");
        Intrinsics.checkNotNullParameter(tradeName, "tradeName");
        Intrinsics.checkNotNullParameter(safeTypeCode, "safeTypeCode");
        Intrinsics.checkNotNullParameter(receiveDateTime, "receiveDateTime");
        Intrinsics.checkNotNullParameter(hashKeyWord, "hashKeyWord");
        // Assignments pass references straight through with no trimming or format checks, so empty
        // or malformed strings are stored as given.
        this.commonParam = commonParam;
        this.userSeqId = userSeqId;
        this.userId = userId;
        this.userPh = userPh;
        this.userMode = userMode;
        this.adFreeYn = adFreeYn;
        this.searchPhoneNumber = searchPhoneNumber;
        this.messageType = messageType;
        this.phoneBookFlag = phoneBookFlag;
        this.spamTypeCode = spamTypeCode;
        this.spamCount = spamCount;
        this.safeCount = safeCount;
        this.pubName = pubName;
        this.textWindow = textWindow;
        this.dwType = dwType;
        this.cardType = cardType;
        this.cardSubType = cardSubType;
        this.spentMoney = spentMoney;
        this.cardName = cardName;
        this.cardNum = cardNum;
        this.senderPhoneNum = senderPhoneNum;
        this.keyWord = keyWord;
        this.userLatitude = userLatitude;
        this.userLongitude = userLongitude;
        this.tradeName = tradeName;
        this.safeTypeCode = safeTypeCode;
        this.receiveDateTime = receiveDateTime;
        this.hashKeyWord = hashKeyWord;
    }

    public final String getAdFreeYn() {
        return this.adFreeYn;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getCardNum() {
        return this.cardNum;
    }

    public final String getCardSubType() {
        return this.cardSubType;
    }

    public final String getCardType() {
        return this.cardType;
    }

    public final CommonParam getCommonParam() {
        return this.commonParam;
    }

    public final String getDwType() {
        return this.dwType;
    }

    /**
     * Returns the list reference that was handed to the constructor.
     */
    public final List<String> getHashKeyWord() {
        return this.hashKeyWord;
    }

    public final String getKeyWord() {
        return this.keyWord;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final String getPhoneBookFlag() {
        return this.phoneBookFlag;
    }

    public final String getPubName() {
        return this.pubName;
    }

    public final String getReceiveDateTime() {
        return this.receiveDateTime;
    }

    public final String getSafeCount() {
        return this.safeCount;
    }

    public final String getSafeTypeCode() {
        return this.safeTypeCode;
    }

    public final String getSearchPhoneNumber() {
        return this.searchPhoneNumber;
    }

    public final String getSenderPhoneNum() {
        return this.senderPhoneNum;
    }

    public final String getSpamCount() {
        return this.spamCount;
    }

    public final String getSpamTypeCode() {
        return this.spamTypeCode;
    }

    public final String getSpentMoney() {
        return this.spentMoney;
    }

    public final String getTextWindow() {
        return this.textWindow;
    }

    public final String getTradeName() {
        return this.tradeName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserLatitude() {
        return this.userLatitude;
    }

    public final String getUserLongitude() {
        return this.userLongitude;
    }

    public final String getUserMode() {
        return this.userMode;
    }

    public final String getUserPh() {
        return this.userPh;
    }

    public final String getUserSeqId() {
        return this.userSeqId;
    }

    // Substitutes the default for each argument whose bit is set in defaultsMask.
    public CDRMessageDTO(CommonParam commonParam, String userSeqId, String userId, String userPh, String userMode, String adFreeYn, String searchPhoneNumber, String messageType, String phoneBookFlag, String spamTypeCode, String spamCount, String safeCount, String pubName, String textWindow, String dwType, String cardType, String cardSubType, String spentMoney, String cardName, String cardNum, String senderPhoneNum, String keyWord, String userLatitude, String userLongitude, String tradeName, String safeTypeCode, String receiveDateTime, List hashKeyWord, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 << n stands for parameter n, counted from zero. Bits 1 through 128 (commonParam to
        // messageType) have no default and pass through; bit 256 is phoneBookFlag and bit
        // 134217728 is hashKeyWord. A set bit overrides the passed value, even a non-null one.
        // Example: mask 8192 | 67108864 = 67117056 sets textWindow to "N" and receiveDateTime to
        // the current milliseconds string, and keeps every other argument. Mask 0 behaves exactly
        // like the main constructor.
        this(commonParam, userSeqId, userId, userPh, userMode, adFreeYn, searchPhoneNumber, messageType, (defaultsMask & 256) != 0 ? "" : phoneBookFlag, (defaultsMask & 512) != 0 ? "" : spamTypeCode, (defaultsMask & 1024) != 0 ? "" : spamCount, (defaultsMask & 2048) != 0 ? "" : safeCount, (defaultsMask & 4096) != 0 ? "" : pubName, (defaultsMask & 8192) != 0 ? "N" : textWindow, (defaultsMask & 16384) != 0 ? "" : dwType, (defaultsMask & 32768) != 0 ? "" : cardType, (defaultsMask & 65536) != 0 ? "" : cardSubType, (defaultsMask & 131072) != 0 ? "" : spentMoney, (defaultsMask & 262144) != 0 ? "" : cardName, (defaultsMask & 524288) != 0 ? "" : cardNum, (defaultsMask & 1048576) != 0 ? "" : senderPhoneNum, (defaultsMask & 2097152) != 0 ? "" : keyWord, (defaultsMask & 4194304) != 0 ? "" : userLatitude, (defaultsMask & 8388608) != 0 ? "" : userLongitude, (defaultsMask & 16777216) != 0 ? "" : tradeName, (defaultsMask & 33554432) != 0 ? "" : safeTypeCode, (defaultsMask & 67108864) != 0 ? String.valueOf(System.currentTimeMillis()) : receiveDateTime, (defaultsMask & 134217728) != 0 ? CollectionsKt.emptyList() : hashKeyWord);
    }
}
