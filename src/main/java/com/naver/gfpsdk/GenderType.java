package com.naver.gfpsdk;

/**
 * The user's gender as the app knows it; the code is what the ad call sends.
 */
public enum GenderType {
    MALE("M"),
    FEMALE("F"),
    OTHER("O");

    private final String code;

    GenderType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
