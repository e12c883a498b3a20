/*
 * Holds Android resource ids for four colors named by their hex values; the class cannot be
 * instantiated.
 */
package com.vp.whowho.smishing.library;

public final class R$color {
    public static final int color_039C65 = 2131099838;
    public static final int color_F14247 = 2131099915;
    public static final int color_FF7043 = 2131099916;
    public static final int color_FFA800 = 2131099917;

    private R$color() {
    }
}
