/*
 * Base for recording errors. The no-argument constructor is private, so subclasses must use the
 * public one, and each subclass supplies getProtocolMessage.
 */
package com.melvevex.whowho.ibkvoicephishing.error;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public abstract class RecordError extends Throwable {
    private RecordError() {
    }

    public RecordError(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract String getProtocolMessage();
}
