/*
 * Pairs a message id with its text contents. The id is required at construction and can never be
 * null, while contents starts null and stays null until setContents is called.
 */
package com.vp.whowho.smishing.library.model.app;

import kotlin.jvm.internal.Intrinsics;

public final class W2SMessageContents {
    private String appMessageId;
    private String contents;

    public W2SMessageContents(String appMessageId) {
        Intrinsics.checkNotNullParameter(appMessageId, "appMessageId");
        this.appMessageId = appMessageId;
    }

    public final String getAppMessageId() {
        return this.appMessageId;
    }

    public final String getContents() {
        return this.contents;
    }

    public final void setAppMessageId(String appMessageId) {
        Intrinsics.checkNotNullParameter(appMessageId, "<set-?>");
        this.appMessageId = appMessageId;
    }

    /**
     * Accepts null, so contents can be reset to null.
     */
    public final void setContents(String contents) {
        this.contents = contents;
    }
}
