/*
 * Holds one record pairing an integer id with a regular-expression string; the pattern is only
 * stored here and is never compiled or matched.
 */
package com.vp.whowho.smishing.library.database.tables.base.regex;

import kotlin.jvm.internal.Intrinsics;

public final class TableMarketingKeyword {
    private int id;
    private String regEx;

    public TableMarketingKeyword(int id, String regEx) {
        // A null pattern fails this check before any field is set, and setRegEx repeats it, so
        // regEx is never null.
        Intrinsics.checkNotNullParameter(regEx, "regEx");
        this.id = id;
        this.regEx = regEx;
    }

    public final int getId() {
        return this.id;
    }

    public final String getRegEx() {
        return this.regEx;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setRegEx(String regEx) {
        Intrinsics.checkNotNullParameter(regEx, "<set-?>");
        this.regEx = regEx;
    }
}
