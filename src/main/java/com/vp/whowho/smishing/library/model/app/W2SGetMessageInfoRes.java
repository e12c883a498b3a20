/*
 * Holds the reply to a message-information request: the message's own info, its grades and alert,
 * keyword categories, group ids, phone-number and URL lists, the request time, and retry and
 * pattern-detection flags. Arrays and strings start empty rather than null, appMessageInfo starts
 * null, and isExecutedPatternDetection stays null until set, which gives it three states. Getters
 * return the stored arrays themselves, so a caller that changes an element changes this object.
 */
package com.vp.whowho.smishing.library.model.app;

import kotlin.jvm.internal.Intrinsics;

public final class W2SGetMessageInfoRes {
    private W2SAppMessageInfo appMessageInfo;
    private String[] keywordCategoryList = new String[0];
    /**
     * messageGrade, messageGroupIds and appMessageId are public fields with no accessors and are
     * read and written directly, so unlike the setter-guarded fields nothing stops them from being
     * set to null.
     */
    public String messageGrade = "";
    private String messageGradeAlert = "";
    public String[] messageGroupIds = new String[0];
    private W2SPhoneNumberInfo[] phoneNumberList = new W2SPhoneNumberInfo[0];
    /**
     * requestTime stays 0 until setRequestTime is called.
     */
    private long requestTime;
    private boolean isRetryRequired;
    /**
     * Boxed Boolean: null means no value has been recorded, which is distinct from false.
     */
    private Boolean isExecutedPatternDetection;

    public final W2SAppMessageInfo getAppMessageInfo() {
        return this.appMessageInfo;
    }

    public final String[] getKeywordCategoryList() {
        return this.keywordCategoryList;
    }

    public final String getMessageGradeAlert() {
        return this.messageGradeAlert;
    }

    public final W2SPhoneNumberInfo[] getPhoneNumberList() {
        return this.phoneNumberList;
    }

    public final long getRequestTime() {
        return this.requestTime;
    }

    public final boolean isRetryRequired() {
        return this.isRetryRequired;
    }

    /**
     * appMessageInfo is null by default, and this setter also accepts null.
     */
    public final void setAppMessageInfo(W2SAppMessageInfo appMessageInfo) {
        this.appMessageInfo = appMessageInfo;
    }

    public final void setKeywordCategoryList(String[] keywordCategoryList) {
        Intrinsics.checkNotNullParameter(keywordCategoryList, "<set-?>");
        this.keywordCategoryList = keywordCategoryList;
    }

    public final void setMessageGradeAlert(String messageGradeAlert) {
        Intrinsics.checkNotNullParameter(messageGradeAlert, "<set-?>");
        this.messageGradeAlert = messageGradeAlert;
    }

    public final void setPhoneNumberList(W2SPhoneNumberInfo[] phoneNumberList) {
        Intrinsics.checkNotNullParameter(phoneNumberList, "<set-?>");
        this.phoneNumberList = phoneNumberList;
    }

    public final void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public final void setRetryRequired(boolean isRetryRequired) {
        this.isRetryRequired = isRetryRequired;
    }

    public String appMessageId = "";
    private String snsSender = "";
    private String totalGrade = "";
    private UrlInfo[] urlInfoList = new UrlInfo[0];

    /**
     * UrlInfo pairs a URL with its grade; both start as "" and their setters reject null.
     */
    public static final class UrlInfo {
        private String grade = "";
        private String url = "";

        public final String getGrade() {
            return this.grade;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setGrade(String grade) {
            Intrinsics.checkNotNullParameter(grade, "<set-?>");
            this.grade = grade;
        }

        public final void setUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "<set-?>");
            this.url = url;
        }
    }

    public final Boolean isExecutedPatternDetection() {
        return this.isExecutedPatternDetection;
    }

    public final void setExecutedPatternDetection(Boolean isExecutedPatternDetection) {
        this.isExecutedPatternDetection = isExecutedPatternDetection;
    }

    public final String getSnsSender() {
        return this.snsSender;
    }

    /**
     * Unlike totalGrade, snsSender's setter accepts null, so getSnsSender can return null after
     * such a call.
     */
    public final void setSnsSender(String snsSender) {
        this.snsSender = snsSender;
    }

    public final String getTotalGrade() {
        return this.totalGrade;
    }

    public final void setTotalGrade(String totalGrade) {
        Intrinsics.checkNotNullParameter(totalGrade, "<set-?>");
        this.totalGrade = totalGrade;
    }

    public final UrlInfo[] getUrlInfoList() {
        return this.urlInfoList;
    }

    public final void setUrlInfoList(UrlInfo[] urlInfoList) {
        Intrinsics.checkNotNullParameter(urlInfoList, "<set-?>");
        this.urlInfoList = urlInfoList;
    }
}
