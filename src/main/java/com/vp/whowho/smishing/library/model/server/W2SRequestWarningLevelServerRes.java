/*
 * Holds the server's warning-level reply: version, status code, message, a message grade, keyword
 * categories and per-number results as TableResultInfo.PhoneNumberInfo entries. Every field starts
 * as an empty string or empty array, so a fresh or partly filled instance returns no nulls from
 * its getters.
 */
package com.vp.whowho.smishing.library.model.server;

import com.vp.whowho.smishing.library.database.tables.result.TableResultInfo;

import kotlin.jvm.internal.Intrinsics;

public final class W2SRequestWarningLevelServerRes {
    private String version = "";
    private String statusCode = "";
    private String message = "";
    private TableResultInfo.PhoneNumberInfo[] phoneNumberList = new TableResultInfo.PhoneNumberInfo[0];

    public final String[] getKeywordCategoryList() {
        return this.keywordCategoryList;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessageGrade() {
        return this.messageGrade;
    }

    public final TableResultInfo.PhoneNumberInfo[] getPhoneNumberList() {
        return this.phoneNumberList;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setKeywordCategoryList(String[] keywordCategoryList) {
        Intrinsics.checkNotNullParameter(keywordCategoryList, "<set-?>");
        this.keywordCategoryList = keywordCategoryList;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setMessageGrade(String messageGrade) {
        Intrinsics.checkNotNullParameter(messageGrade, "<set-?>");
        this.messageGrade = messageGrade;
    }

    /**
     * Unlike the other setters this accepts null, so getPhoneNumberList can return null after
     * setPhoneNumberList(null).
     */
    public final void setPhoneNumberList(TableResultInfo.PhoneNumberInfo[] phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    public final void setStatusCode(String statusCode) {
        Intrinsics.checkNotNullParameter(statusCode, "<set-?>");
        this.statusCode = statusCode;
    }

    public final void setVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        this.version = version;
    }

    /**
     * These fields are declared below the accessors but are still initialized with the others when
     * an instance is created, so getMessageGrade returns "" and getKeywordCategoryList an empty
     * array on a new object.
     */
    private String messageGrade = "";
    private String[] keywordCategoryList = new String[0];

}
