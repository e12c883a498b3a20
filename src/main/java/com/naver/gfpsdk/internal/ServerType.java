/*
 * Names the two server types and gives each a lowercase wire name string.
 */
package com.naver.gfpsdk.internal;

public enum ServerType {
    C2S("c2s"),
    S2S("s2s");

    public final String wireName;

    private ServerType(String wireName) {
        this.wireName = wireName;
    }

    /**
     * Matches the constant name such as "C2S", not the wire name "c2s", and throws on no match.
     */
    public static ServerType fromName(String name) {
        return valueOf(ServerType.class, name);
    }

    public String getWireName() {
        return this.wireName;
    }
}
