/*
 * Holds an account number together with a result string, where the account number may be null but
 * the result must be non-null.
 */
package com.vp.whowho.smishing.library.database.tables.collect;

import kotlin.jvm.internal.Intrinsics;

public final class TableCollectedAccountNo {
    private String accountNo;
    private String res;

    public TableCollectedAccountNo(String accountNo, String res) {
        // Only res is checked, so a null accountNo is accepted here and also through setAccountNo.
        Intrinsics.checkNotNullParameter(res, "res");
        this.accountNo = accountNo;
        this.res = res;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final String getRes() {
        return this.res;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public final void setRes(String res) {
        Intrinsics.checkNotNullParameter(res, "<set-?>");
        this.res = res;
    }
}
