/*
 * Holds what is known about one phone number: its data string, international flag, spam level,
 * info text, grade, and like and dislike counts. The six-argument constructor rejects null strings
 * and always sets grade to "" instead of taking it from the caller. Every string setter also
 * rejects null, so no string field is ever null. The no-argument constructor goes through the mask
 * constructor with every default selected.
 */
package com.vp.whowho.smishing.library.model.app;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class W2SPhoneNumberInfo {
    private int dislikeCnt;
    private String grade;
    private String info;
    private String internationalFlag;
    private int likeCnt;
    private String spamLevel;

    public final String getData() {
        return this.data;
    }

    public final int getDislikeCnt() {
        return this.dislikeCnt;
    }

    public final String getGrade() {
        return this.grade;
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

    public final void setGrade(String grade) {
        Intrinsics.checkNotNullParameter(grade, "<set-?>");
        this.grade = grade;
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

    public final void setSpamLevel(String spamLevel) {
        Intrinsics.checkNotNullParameter(spamLevel, "<set-?>");
        this.spamLevel = spamLevel;
    }

    private String data;

    public W2SPhoneNumberInfo() {
        // Mask 63 is binary 111111, one bit per argument, so all four nulls become "" and both
        // counts become 0 before the null checks run.
        this((String) null, (String) null, (String) null, (String) null, 0, 0, 63, (DefaultConstructorMarker) null);
    }

    public W2SPhoneNumberInfo(String data, String internationalFlag, String spamLevel, String info, int likeCnt, int dislikeCnt) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(internationalFlag, "internationalFlag");
        Intrinsics.checkNotNullParameter(spamLevel, "spamLevel");
        Intrinsics.checkNotNullParameter(info, "info");
        this.data = data;
        this.internationalFlag = internationalFlag;
        this.spamLevel = spamLevel;
        this.info = info;
        this.likeCnt = likeCnt;
        this.dislikeCnt = dislikeCnt;
        // grade is not a parameter; only setGrade can change it from "".
        this.grade = "";
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public W2SPhoneNumberInfo(String data, String internationalFlag, String spamLevel, String info, int likeCnt, int dislikeCnt, int mask, DefaultConstructorMarker marker) {
        // Bit values are 1 data, 2 internationalFlag, 4 spamLevel, 8 info, 16 likeCnt and 32
        // dislikeCnt. For example, mask 48 keeps the four strings and sets both counts to 0.
        // marker is never read.
        this((mask & 1) != 0 ? "" : data, (mask & 2) != 0 ? "" : internationalFlag, (mask & 4) != 0 ? "" : spamLevel, (mask & 8) == 0 ? info : "", (mask & 16) != 0 ? 0 : likeCnt, (mask & 32) != 0 ? 0 : dislikeCnt);
    }
}
