/*
 * Holds the request sent to the server for a warning-level lookup. It is built from an app-side
 * W2SRequestWarningLevelParam, whose fields are regrouped into the App, Device and Mode objects of
 * W2SDefaultParam, plus a version and the phone numbers, link URLs, keyword codes and account
 * numbers to check. checkRequiredField is the gate a caller can use before sending; it needs a
 * non-empty version and valid App, Device and Mode parts.
 */
package com.vp.whowho.smishing.library.model.server;

import com.vp.whowho.smishing.library.model.W2SDefaultParam;
import com.vp.whowho.smishing.library.model.app.W2SRequestWarningLevelParam;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class W2SRequestWarningLevelServerParam extends W2SDefaultParam {
    private String version;
    private String[] phoneNumber;
    private String[] linkUrl;
    private int[] keyword;
    private String[] accountNo;
    /**
     * Neither constructor sets this, so it stays false until setTest is called.
     */
    private boolean test;

    public W2SRequestWarningLevelServerParam(W2SRequestWarningLevelParam param,
                                             String version,
                                             String[] phoneNumber,
                                             String[] linkUrl,
                                             int[] keyword,
                                             String[] accountNo) {
        // The superclass receives copies of the param's individual fields grouped into three
        // objects, plus callType, phoneBookFlag, inOutType and requestType unchanged.
        super(new App(param.userEmail, param.userPhoneNumber, param.appVersion, param.countryCode),
                new Device(param.osVersion, param.telecom, param.model, param.vender, param.languageCode),
                new Mode(param.group, param.division),
                param.callType,
                param.phoneBookFlag,
                param.inOutType,
                param.requestType);
        // Only param, keyword and accountNo are rejected when null; version, phoneNumber and
        // linkUrl may be null here.
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        this.version = version;
        this.phoneNumber = phoneNumber;
        this.linkUrl = linkUrl;
        this.keyword = keyword;
        this.accountNo = accountNo;
    }

    // Bit 0x20 of defaultsMask means accountNo was omitted and defaults to an empty array.
    public W2SRequestWarningLevelServerParam(W2SRequestWarningLevelParam param,
                                             String version,
                                             String[] phoneNumber,
                                             String[] linkUrl,
                                             int[] keyword,
                                             String[] accountNo,
                                             int defaultsMask,
                                             DefaultConstructorMarker defaultConstructorMarker) {
        // Only bit 0x20 is tested, so a mask of 0x21 also yields an empty accountNo, while a mask
        // of 0 passes the argument through; an empty array then passes the null check in the main
        // constructor.
        this(param, version, phoneNumber, linkUrl, keyword, (defaultsMask & 32) != 0 ? new String[0] : accountNo);
    }

    /**
     * Checks run in a fixed order (version, App, Device, Mode) and return false at the first
     * failure, so later parts are not checked once one fails.
     */
    public final boolean checkRequiredField() {
        CharSequence version;
        version = this.version;
        if (!(version == null)) {
            Intrinsics.checkNotNull(version);
            // A version of "" fails just like a null one.
            if (version.length() == 0 ? true : false) {
                return false;
            }

            // Each part's own checkRequiredField decides its rules; this method only combines
            // them.
            if (!getApp().checkRequiredField()) {
                return false;
            }

            if (!getDevice().checkRequiredField()) {
                return false;
            }

            if (!getMode().checkRequiredField()) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public final String[] getAccountNo() {
        return this.accountNo;
    }

    public final int[] getKeyword() {
        return this.keyword;
    }

    public final String[] getLinkUrl() {
        return this.linkUrl;
    }

    public final String[] getPhoneNumber() {
        return this.phoneNumber;
    }

    public final boolean getTest() {
        return this.test;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Like setKeyword, this rejects null, so keyword and accountNo stay non-null after
     * construction, unlike the other array fields.
     */
    public final void setAccountNo(String[] accountNo) {
        Intrinsics.checkNotNullParameter(accountNo, "<set-?>");
        this.accountNo = accountNo;
    }

    public final void setKeyword(int[] keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setLinkUrl(String[] linkUrl) {
        this.linkUrl = linkUrl;
    }

    public final void setPhoneNumber(String[] phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setTest(boolean test) {
        this.test = test;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
