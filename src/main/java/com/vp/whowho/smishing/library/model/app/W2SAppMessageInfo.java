/*
 * Holds the information attached to one message: sender, contents, arrival time, package name,
 * spam level, grade, like and dislike counts, and other text fields. Every string except grade is
 * non-null, because the full constructor and each other string setter reject null, while grade and
 * setGrade accept it. The no-argument constructor goes through the mask constructor, which swaps
 * every argument for a default before the null checks can run.
 */
package com.vp.whowho.smishing.library.model.app;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class W2SAppMessageInfo {
    private int dislikeCnt;
    private String grade;
    private String inTime;
    private String info;
    private String internationalFlag;
    private int likeCnt;
    private String messageContents;
    private String packageName;
    private String senderName;
    private String spamLevel;

    /**
     * Mask 2047 is binary 11111111111, one bit for each of the eleven arguments, so every null
     * passed here is replaced: strings become "", counts become 0 and inTime becomes "0". The
     * nulls therefore never reach the checks in the full constructor.
     */
    public W2SAppMessageInfo() {
        this((String) null, (String) null, (String) null, (String) null, 0, 0, (String) null, (String) null, (String) null, (String) null, (String) null, 2047, (DefaultConstructorMarker) null);
    }

    public final String getData() {
        return this.data;
    }

    public final int getDislikeCnt() {
        return this.dislikeCnt;
    }

    public final String getGrade() {
        return this.grade;
    }

    public final String getInTime() {
        return this.inTime;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getInternationalFlag() {
        return this.internationalFlag;
    }

    public final int getLikeCnt() {
        return this.likeCnt;
    }

    public final String getMessageContents() {
        return this.messageContents;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final String getSpamLevel() {
        return this.spamLevel;
    }

    public final void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setDislikeCnt(int dislikeCnt) {
        this.dislikeCnt = dislikeCnt;
    }

    /**
     * grade is the only string setter without a null check, so getGrade may return null.
     */
    public final void setGrade(String grade) {
        this.grade = grade;
    }

    public final void setInTime(String inTime) {
        Intrinsics.checkNotNullParameter(inTime, "<set-?>");
        this.inTime = inTime;
    }

    public final void setInfo(String info) {
        Intrinsics.checkNotNullParameter(info, "<set-?>");
        this.info = info;
    }

    public final void setInternationalFlag(String internationalFlag) {
        Intrinsics.checkNotNullParameter(internationalFlag, "<set-?>");
        this.internationalFlag = internationalFlag;
    }

    public final void setLikeCnt(int likeCnt) {
        this.likeCnt = likeCnt;
    }

    public final void setMessageContents(String messageContents) {
        Intrinsics.checkNotNullParameter(messageContents, "<set-?>");
        this.messageContents = messageContents;
    }

    public final void setPackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setSenderName(String senderName) {
        Intrinsics.checkNotNullParameter(senderName, "<set-?>");
        this.senderName = senderName;
    }

    public final void setSpamLevel(String spamLevel) {
        Intrinsics.checkNotNullParameter(spamLevel, "<set-?>");
        this.spamLevel = spamLevel;
    }

    /**
     * data is declared after the accessors, but the constructor always assigns it and setData
     * rejects null.
     */
    private String data;

    /**
     * Eight strings are null-checked in parameter order before any field is assigned. grade is not
     * checked, and likeCnt and dislikeCnt are plain ints with no range limit.
     */
    public W2SAppMessageInfo(String data, String internationalFlag, String spamLevel, String info, int likeCnt, int dislikeCnt, String grade, String inTime, String messageContents, String senderName, String packageName) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(internationalFlag, "internationalFlag");
        Intrinsics.checkNotNullParameter(spamLevel, "spamLevel");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(inTime, "inTime");
        Intrinsics.checkNotNullParameter(messageContents, "messageContents");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.data = data;
        this.internationalFlag = internationalFlag;
        this.spamLevel = spamLevel;
        this.info = info;
        this.likeCnt = likeCnt;
        this.dislikeCnt = dislikeCnt;
        this.grade = grade;
        this.inTime = inTime;
        this.messageContents = messageContents;
        this.senderName = senderName;
        this.packageName = packageName;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public W2SAppMessageInfo(String data, String internationalFlag, String spamLevel, String info, int likeCnt, int dislikeCnt, String grade, String inTime, String messageContents, String senderName, String packageName, int mask, DefaultConstructorMarker marker) {
        // Bit values are 1 data, 2 internationalFlag, 4 spamLevel, 8 info, 16 likeCnt, 32
        // dislikeCnt, 64 grade, 128 inTime, 256 messageContents, 512 senderName and 1024
        // packageName. For example, mask 129 (1+128) gives data "" and inTime "0" and keeps the
        // rest. inTime defaults to "0" while the other strings default to "". marker is never read
        // and only sets this signature apart.
        this((mask & 1) != 0 ? "" : data, (mask & 2) != 0 ? "" : internationalFlag, (mask & 4) != 0 ? "" : spamLevel, (mask & 8) != 0 ? "" : info, (mask & 16) != 0 ? 0 : likeCnt, (mask & 32) == 0 ? dislikeCnt : 0, (mask & 64) != 0 ? "" : grade, (mask & 128) != 0 ? "0" : inTime, (mask & 256) != 0 ? "" : messageContents, (mask & 512) != 0 ? "" : senderName, (mask & 1024) == 0 ? packageName : "");
    }
}
