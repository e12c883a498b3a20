/*
 * Holds the request for a regex update from the server. It reuses the app-side
 * W2SRequestWarningLevelParam only for its App, Device and Mode fields and adds a version and a
 * test flag; checkRequiredField applies the same version-then-parts check as the warning-level
 * request.
 */
package com.vp.whowho.smishing.library.model.server;

import com.vp.whowho.smishing.library.model.W2SDefaultParam;
import com.vp.whowho.smishing.library.model.app.W2SRequestWarningLevelParam;

import kotlin.jvm.internal.Intrinsics;

public final class W2SUpdateRegexServerParam extends W2SDefaultParam {
    private String version;
    private boolean isTest;

    public W2SUpdateRegexServerParam(String version, W2SRequestWarningLevelParam param) {
        // The call-specific fields callType, phoneBookFlag, inOutType and requestType are passed
        // as null, since this request carries none of them.
        super(new App(param.userEmail, param.userPhoneNumber, param.appVersion, param.countryCode),
                new Device(param.osVersion, param.telecom, param.model, param.vender, param.languageCode),
                new Mode(param.group, param.division),
                null, null, null, null);
        Intrinsics.checkNotNullParameter(param, "param");
        // version is stored unchecked; a null or empty value is caught only by checkRequiredField.
        this.version = version;
    }

    /**
     * Returns false for a null or "" version, or when App, Device or Mode fails its own check,
     * stopping at the first failure.
     */
    public final boolean checkRequiredField() {
        CharSequence version;
        version = this.version;
        if (!(version == null)) {
            Intrinsics.checkNotNull(version);
            if (version.length() == 0 ? true : false) {
                return false;
            }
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

    public final String getVersion() {
        return this.version;
    }

    /**
     * Defaults to false because no constructor sets it.
     */
    public final boolean isTest() {
        return this.isTest;
    }

    public final void setTest(boolean isTest) {
        this.isTest = isTest;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
