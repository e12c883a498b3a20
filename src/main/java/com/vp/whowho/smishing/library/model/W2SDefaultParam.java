/*
 * Groups request parameters into three required parts, App, Device and Mode, plus four optional
 * strings held on the outer object. Each part is a mutable holder whose checkRequiredField reports
 * whether every one of its strings is present and non-empty. The outer constructor and the setApp,
 * setDevice and setMode setters refuse null parts. Nothing here calls checkRequiredField, so a
 * caller that needs complete data must run it on each part itself.
 */
package com.vp.whowho.smishing.library.model;

import kotlin.jvm.internal.Intrinsics;

public class W2SDefaultParam {
    /**
     * app, device and mode are never null, because both the constructor and the matching setters
     * reject null.
     */
    private App app;
    /**
     * callType, phoneBookFlag, inOutType and requestType are optional; they are never checked and
     * may stay null.
     */
    private String callType;
    private Device device;
    private String inOutType;
    private Mode mode;
    private String phoneBookFlag;
    private String requestType;

    /**
     * Device fields are all nullable strings, and whether they are complete is judged only by
     * checkRequiredField.
     */
    public static final class Device {
        private String languageCode;
        private String model;
        private String osVersion;
        private String telecom;
        private String vender;

        /**
         * Stores the arguments as given with no checks, so a device with missing values can be
         * built and only shows up through checkRequiredField.
         */
        public Device(String osVersion, String telecom, String model, String vender, String languageCode) {
            this.osVersion = osVersion;
            this.telecom = telecom;
            this.model = model;
            this.vender = vender;
            this.languageCode = languageCode;
        }

        public final String getLanguageCode() {
            return this.languageCode;
        }

        public final String getModel() {
            return this.model;
        }

        public final String getOsVersion() {
            return this.osVersion;
        }

        public final String getTelecom() {
            return this.telecom;
        }

        public final String getVender() {
            return this.vender;
        }

        public final void setLanguageCode(String languageCode) {
            this.languageCode = languageCode;
        }

        public final void setModel(String model) {
            this.model = model;
        }

        public final void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public final void setTelecom(String telecom) {
            this.telecom = telecom;
        }

        public final void setVender(String vender) {
            this.vender = vender;
        }

        /**
         * Returns true only when all five strings are non-null and non-empty, tested in the order
         * osVersion, telecom, model, vender, languageCode, and the first failing field returns
         * false at once. For example, osVersion "10" with telecom "" stops at telecom and returns
         * false without reading model. A string made only of spaces has a length above zero and
         * passes.
         */
        public final boolean checkRequiredField() {
            String osVersion = this.osVersion;
            if (osVersion != null) {
                // The null test just above already excludes null here, so this call never throws;
                // the same holds for the matching calls below.
                Intrinsics.checkNotNull(osVersion);
                if (osVersion.length() != 0) {
                    String telecom = this.telecom;
                    if (telecom != null) {
                        Intrinsics.checkNotNull(telecom);
                        if (telecom.length() != 0) {
                            String model = this.model;
                            if (model != null) {
                                Intrinsics.checkNotNull(model);
                                if (model.length() != 0) {
                                    String vender = this.vender;
                                    if (vender != null) {
                                        Intrinsics.checkNotNull(vender);
                                        if (vender.length() != 0) {
                                            String languageCode = this.languageCode;
                                            // languageCode is tested last, so once the other four
                                            // have passed its emptiness alone decides the result.
                                            if (languageCode == null) {
                                                return false;
                                            }
                                            Intrinsics.checkNotNull(languageCode);
                                            return languageCode.length() != 0;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Mode holds a group and a division string, both nullable until checked.
     */
    public static final class Mode {
        private String division;
        private String group;

        public Mode(String group, String division) {
            this.group = group;
            this.division = division;
        }

        public final String getDivision() {
            return this.division;
        }

        public final String getGroup() {
            return this.group;
        }

        public final void setDivision(String division) {
            this.division = division;
        }

        public final void setGroup(String group) {
            this.group = group;
        }

        /**
         * True only when group and division are both non-null and non-empty; group is tested
         * first, so a null or empty group returns false whatever division holds.
         */
        public final boolean checkRequiredField() {
            String group = this.group;
            if (group != null) {
                Intrinsics.checkNotNull(group);
                if (group.length() != 0) {
                    String division = this.division;
                    if (division == null) {
                        return false;
                    }
                    Intrinsics.checkNotNull(division);
                    return division.length() != 0;
                }
                return false;
            }
            return false;
        }
    }

    /**
     * App holds the user's email and phone number with the app version and country code, all
     * nullable strings.
     */
    public static final class App {
        private String appVersion;
        private String countryCode;
        private String userEmail;
        private String userPhoneNumber;

        public App(String userEmail, String userPhoneNumber, String appVersion, String countryCode) {
            this.userEmail = userEmail;
            this.userPhoneNumber = userPhoneNumber;
            this.appVersion = appVersion;
            this.countryCode = countryCode;
        }

        public final String getAppVersion() {
            return this.appVersion;
        }

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final String getUserEmail() {
            return this.userEmail;
        }

        public final String getUserPhoneNumber() {
            return this.userPhoneNumber;
        }

        public final void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public final void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public final void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public final void setUserPhoneNumber(String userPhoneNumber) {
            this.userPhoneNumber = userPhoneNumber;
        }

        /**
         * True only when userEmail, userPhoneNumber, appVersion and countryCode are all non-null
         * and non-empty, checked in that order with an early false on the first gap. For example,
         * all four set except countryCode "" gives false.
         */
        public final boolean checkRequiredField() {
            String userEmail = this.userEmail;
            if (userEmail != null) {
                Intrinsics.checkNotNull(userEmail);
                if (userEmail.length() != 0) {
                    String userPhoneNumber = this.userPhoneNumber;
                    if (userPhoneNumber != null) {
                        Intrinsics.checkNotNull(userPhoneNumber);
                        if (userPhoneNumber.length() != 0) {
                            String appVersion = this.appVersion;
                            if (appVersion != null) {
                                Intrinsics.checkNotNull(appVersion);
                                if (appVersion.length() != 0) {
                                    String countryCode = this.countryCode;
                                    if (countryCode == null) {
                                        return false;
                                    }
                                    Intrinsics.checkNotNull(countryCode);
                                    return countryCode.length() != 0;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
    }

    /**
     * The three parts are checked before any assignment, so a null part raises the exception
     * before any field is written; the four strings are stored unchecked and may be null.
     */
    public W2SDefaultParam(App app, Device device, Mode mode, String callType, String phoneBookFlag, String inOutType, String requestType) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.app = app;
        this.device = device;
        this.mode = mode;
        this.callType = callType;
        this.phoneBookFlag = phoneBookFlag;
        this.inOutType = inOutType;
        this.requestType = requestType;
    }

    /**
     * Returns the stored App instance itself, so changes made through it show up in this object;
     * getDevice and getMode behave the same way.
     */
    public final App getApp() {
        return this.app;
    }

    public final String getCallType() {
        return this.callType;
    }

    public final Device getDevice() {
        return this.device;
    }

    public final String getInOutType() {
        return this.inOutType;
    }

    public final Mode getMode() {
        return this.mode;
    }

    public final String getPhoneBookFlag() {
        return this.phoneBookFlag;
    }

    public final String getRequestType() {
        return this.requestType;
    }

    /**
     * The part setters keep the non-null rule from the constructor, while the setters for the four
     * optional strings accept null.
     */
    public final void setApp(App app) {
        Intrinsics.checkNotNullParameter(app, "<set-?>");
        this.app = app;
    }

    public final void setCallType(String callType) {
        this.callType = callType;
    }

    public final void setDevice(Device device) {
        Intrinsics.checkNotNullParameter(device, "<set-?>");
        this.device = device;
    }

    public final void setInOutType(String inOutType) {
        this.inOutType = inOutType;
    }

    public final void setMode(Mode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this.mode = mode;
    }

    public final void setPhoneBookFlag(String phoneBookFlag) {
        this.phoneBookFlag = phoneBookFlag;
    }

    public final void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
