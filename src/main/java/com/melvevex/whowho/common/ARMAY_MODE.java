/*
 * Pairs each constant with a four-digit code string and a Korean name string; getters read both
 * and setters replace them.
 */
package com.melvevex.whowho.common;

public enum ARMAY_MODE {
    ARMY("0001", "육군"),
    CONSCRIPTED_POLICE("0002", "의경"),
    NAVY("0003", "해군"),
    MARITIME_POLIECE("0004", "해양의무경찰"),
    AIR_FORCE("0005", "공군"),
    MARINE("0006", "해병"),
    SOCIAL_SERVICE_AGENT("0007", "사회복무요원"),
    CONSCRIPTED_FIRE_MAN("0008", "의무소방");

    private String code;
    private String soldierName;

    private ARMAY_MODE(String code, String soldierName) {
        this.code = code;
        this.soldierName = soldierName;
    }

    public final String getCode() {
        return code;
    }

    public final String getSoldierName() {
        return soldierName;
    }

    /**
     * Each enum constant exists once per process, so a value set here replaces it for every caller
     * that uses that constant.
     */
    public final void setCode(String code) {
        this.code = code;
    }

    public final void setSoldierName(String soldierName) {
        this.soldierName = soldierName;
    }
}
